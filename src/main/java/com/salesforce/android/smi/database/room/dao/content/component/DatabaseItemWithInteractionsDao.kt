/*
 * Room DAO that loads DatabaseItemWithInteractions rows by itemId, by parentEntryId, or all at
 * once, each query run inside a transaction. Writes go through the inherited save, which updates
 * when insert reports -1.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions

@Keep
@Dao
abstract class DatabaseItemWithInteractionsDao : UpsertBaseDao<DatabaseItemWithInteractions>() {

    /**
     * Related rows are loaded by extra queries, and the transaction keeps them consistent with the
     * DatabaseItemWithInteractions row.
     */
    @Transaction
    @Query("SELECT * FROM DatabaseItemWithInteractions WHERE itemId = :itemId")
    abstract suspend fun read(itemId: Long): DatabaseItemWithInteractions

    /**
     * Several items can share one parentEntryId, so this overload returns a list, which is empty
     * when none match.
     */
    @Transaction
    @Query("SELECT * FROM DatabaseItemWithInteractions WHERE parentEntryId = :parentEntryId")
    abstract suspend fun read(parentEntryId: String): List<DatabaseItemWithInteractions>

    /**
     * Has no filter, so it loads every row in the table along with its related rows.
     */
    @Transaction
    @Query("SELECT * FROM DatabaseItemWithInteractions")
    abstract suspend fun readAll(): List<DatabaseItemWithInteractions>
}
