/*
 * Room DAO for DatabaseUnknownEntry rows; it declares no queries and takes all its operations from
 * UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry

@Dao
abstract class UnknownEntryDao : UpsertBaseDao<DatabaseUnknownEntry>() {
}
