package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant

@Dao
abstract class ActiveParticipantDao {
    /** Every active participant of every conversation. Blocks the calling thread. */
    @Query("SELECT * FROM DatabaseActiveParticipant")
    abstract fun read(): List<DatabaseActiveParticipant>
}
