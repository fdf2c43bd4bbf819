package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef

/**
 * Database interface for the unique pairing of a [DatabaseConversationEntry]
 * and a [DatabaseConversationParticipant].
 */
@Dao
abstract class ConversationEntryParticipantCrossRefDao : UpsertBaseDao<DatabaseConversationEntryParticipantCrossRef>() {
    /**
     * Returns a [DatabaseConversationEntryParticipantCrossRef] associated with [entryId].
     */
    @Query("SELECT * FROM DatabaseConversationEntryParticipantCrossRef WHERE entryId = :entryId")
    abstract suspend fun read(entryId: String): DatabaseConversationEntryParticipantCrossRef

    /**
     * Returns many [DatabaseConversationEntryParticipantCrossRef].
     */
    @Query("SELECT * FROM DatabaseConversationEntryParticipantCrossRef")
    abstract suspend fun read(): List<DatabaseConversationEntryParticipantCrossRef>
}
