package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries

@Dao
abstract class EntriesDao : UpsertBaseDao<DatabaseEntries>() {
    /** The participant changes of the entry with this id. Blocks the calling thread. */
    @Query("SELECT * FROM DatabaseEntries WHERE entryId = :entryId")
    abstract fun read(entryId: String): List<DatabaseEntries>
}
