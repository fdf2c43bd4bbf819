package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken

@Dao
abstract class StreamingTokenDao : UpsertBaseDao<DatabaseStreamingToken>() {
    /** The tokens streamed so far for the message with this identifier. Blocks the calling thread. */
    @Query("SELECT * FROM DatabaseStreamingToken WHERE targetMessageIdentifier = :identifier")
    abstract fun read(identifier: String): List<DatabaseStreamingToken>
}
