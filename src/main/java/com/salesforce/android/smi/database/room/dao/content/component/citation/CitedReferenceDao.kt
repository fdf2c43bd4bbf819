/*
 * Room DAO for DatabaseCitedReference rows; it adds no queries, so all its operations come from
 * UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference

@Dao
abstract class CitedReferenceDao : UpsertBaseDao<DatabaseCitedReference>() {
}
