/*
 * Room DAO for DatabaseFormOptionItemCrossRef rows; its only operations are those it inherits from
 * UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef

@Dao
abstract class FormOptionItemCrossRefDao : UpsertBaseDao<DatabaseFormOptionItemCrossRef>() {
}
