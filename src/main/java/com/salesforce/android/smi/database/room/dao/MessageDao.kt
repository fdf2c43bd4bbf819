/*
 * Room access object for message rows. It inherits its write methods from UpsertBaseDao and adds a
 * lookup by entry id that returns null when no row matches.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage

@Dao
abstract class MessageDao : UpsertBaseDao<DatabaseMessage>() {
    @Query("SELECT * FROM DatabaseMessage WHERE entryId = :entryId")
    abstract fun read(entryId: String): DatabaseMessage?
}
