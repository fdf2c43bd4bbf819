/*
 * Adds lookups for DatabaseOptionItem rows to the write methods inherited from UpsertBaseDao. read
 * returns the row with the given optionId, or null when none matches, and readAll returns every
 * row.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem

@Dao
abstract class OptionItemDao : UpsertBaseDao<DatabaseOptionItem>() {
    @Query(value = "SELECT * FROM DatabaseOptionItem WHERE optionId = :optionId")
    abstract suspend fun read(optionId: String): DatabaseOptionItem?

    @Query(value = "SELECT * FROM DatabaseOptionItem")
    abstract suspend fun readAll(): List<DatabaseOptionItem>
}
