/*
 * Reads error-message rows, either by parent entry id or the whole table, on top of the base DAO
 * it extends; the results typed WithRelated carry each message with its related data.
 */
package com.salesforce.android.smi.database.room.dao.content.component.errorMessage

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessage
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessageWithRelated

@Dao
public abstract class ErrorMessageDao : UpsertBaseDao<DatabaseErrorMessage>() {
    /**
     * Returns null when no row has this parentEntryId; if several match, Room maps only the first
     * row.
     */
    @Transaction
    @Query(value = "SELECT * FROM DatabaseErrorMessage WHERE parentEntryId = :parentEntryId")
    public abstract fun readWithRelatedByParentEntryId(parentEntryId: String): DatabaseErrorMessageWithRelated?

    @Transaction
    @Query(value = "SELECT * FROM DatabaseErrorMessage")
    public abstract fun readAll(): List<DatabaseErrorMessage>

    /**
     * Unlike readAll, each element bundles its related data, and an empty table yields an empty
     * list.
     */
    @Transaction
    @Query(value = "SELECT * FROM DatabaseErrorMessage")
    public abstract fun readAllWithRelated(): List<DatabaseErrorMessageWithRelated>
}
