package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef
import java.util.UUID

/**
 * Database interface for the unique pairing of a conversation
 * and a [DatabaseConversationParticipant].
 */
@Dao
abstract class ConversationParticipantCrossRefDao : UpsertBaseDao<DatabaseConversationParticipantCrossRef>() {
    /**
     * Returns a [DatabaseConversationParticipantCrossRef] associated with [conversationId].
     */
    @Query("SELECT * FROM DatabaseConversationParticipantCrossRef WHERE identifier = :conversationId")
    abstract suspend fun read(conversationId: UUID): DatabaseConversationParticipantCrossRef

    /**
     * Returns many [DatabaseConversationParticipantCrossRef].
     */
    @Query("SELECT * FROM DatabaseConversationParticipantCrossRef")
    abstract suspend fun read(): List<DatabaseConversationParticipantCrossRef>
}
