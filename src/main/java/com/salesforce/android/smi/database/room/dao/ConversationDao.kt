package com.salesforce.android.smi.database.room.dao

import androidx.paging.PagingSource
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update

import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationOutboundHighWatermarkUpdate

import java.util.UUID

import kotlinx.coroutines.flow.Flow

/**
 * Get, update, and delete from Conversation entity table
 */
public abstract class ConversationDao : UpsertBaseDao<DatabaseConversation>() {
    /**
     * Get Conversations FlowList limited to [limit]
     * Created date added for fall back order and filtering
     *
     * @param limit Limit of results to return, 0 for no limit
     * @param conversationId GUID for the conversation, [UUID], if specific
     * @param timestamp Oldest/Newest timestamp (epoch time in millis) to return
     * @param orderByActivityDescending Order by recent activity first
     * @param isOlderThanTimestamp Filter to newer or older based than [timestamp]
     */
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query(CONVERSATIONS_LIST_LIMIT_QUERY)
    public abstract fun readListAsFlow(
        limit: Int,
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true
    ): Flow<List<DatabaseConversationWithRelated>>

    /**
     * Get Conversations List limited to [limit]
     * Created date added for fall back order and filtering
     *
     * @param limit Limit of results to return, 0 for no limit
     * @param conversationId GUID for the conversation, [UUID], if specific
     * @param timestamp Oldest/Newest timestamp (epoch time in millis) to return
     * @param orderByActivityDescending Order by recent activity first
     * @param isOlderThanTimestamp Filter to newer or older based than [timestamp]
     */
    @Transaction
    @Query(CONVERSATIONS_LIST_LIMIT_QUERY)
    // Limit rewritten to Sqlite LIMIT clause
    @RewriteQueriesToDropUnusedColumns
    public abstract suspend fun readList(
        limit: Int,
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true
    ): List<DatabaseConversationWithRelated>

    /**
     * Get Conversations list and format as PagedLists of [DatabaseConversationWithRelated]
     * Created date added for fall back order and filtering
     *
     * @param conversationId UUID of the conversation
     * @param timestamp Oldest timestamp to return
     * @param orderByActivityDescending Order by recent activity first
     * @param isOlderThanTimestamp Filter Newer.older based than [timestamp]
     */
    @Query(
        """
            $CONVERSATIONS_LIST_QUERY
        """
    )
    // Limit rewritten to Sqlite LIMIT and OFFSET clauses
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    public abstract fun readPagedList(
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true
    ): PagingSource<Int, DatabaseConversationWithRelated>

    /**
     * Get [UUID] Conversation
     * @param conversationId UUID of the conversation
     */
    @Transaction
    @Query(
        """
            SELECT * FROM DatabaseConversation
            WHERE identifier = :conversationId
        """
    )
    /**
     * Null when no conversation has this identifier.
     */
    public abstract suspend fun read(conversationId: UUID): DatabaseConversationWithRelated?

    /**
     * Update Conversation [endedAt] timestamp
     * @param conversationId GUID for the conversation
     * @param endedAt Unix Epoch Timestamp
     */
    @Query("UPDATE DatabaseConversation SET endedAt = :endedAt WHERE identifier = :conversationId")
    public abstract suspend fun updateEndedAtTimestamp(conversationId: UUID, endedAt: Long): Int

    /**
     * Update Last Activity [lastActivityTimestamp] timestamp
     * @param conversationId GUID for the conversation
     * @param lastActivityTimestamp Unix Epoch Timestamp
     */
    @Query("UPDATE DatabaseConversation SET lastActivityTimestamp = :lastActivityTimestamp WHERE identifier = :conversationId")
    public abstract suspend fun updateLastActivityTimestamp(conversationId: UUID, lastActivityTimestamp: Long): Int

    /**
     * Update [highWatermarkInbound] marker using a Room Partial Entity
     * @param conversationInboundHighWatermarkUpdate Partial Entity containing only [highWatermarkInbound]
     * @see ConversationInboundHighWatermarkUpdate
     */
    @Update(entity = DatabaseConversation::class)
    public abstract suspend fun updatePartial(conversationInboundHighWatermarkUpdate: ConversationInboundHighWatermarkUpdate): Int

    /**
     * Update [highWatermarkOutbound] marker using a Room Partial Entity
     * @param conversationOutboundHighWatermarkUpdate Partial Entity containing only [highWatermarkOutbound]
     * @see ConversationOutboundHighWatermarkUpdate
     */
    @Update(entity = DatabaseConversation::class)
    public abstract suspend fun updatePartial(conversationOutboundHighWatermarkUpdate: ConversationOutboundHighWatermarkUpdate): Int

    /**
     * @param developerName The appParameter developer name for the conversation
     */
    @Query("DELETE FROM DatabaseConversation WHERE developerName = :developerName")
    public abstract suspend fun delete(developerName: String): Int

    /**
     * @param conversationId UUID of the conversation
     */
    @Query("DELETE FROM DatabaseConversation WHERE identifier = :conversationId")
    public abstract suspend fun delete(conversationId: UUID): Int

    /**
     * Shared SQL for readListAsFlow, readList and readPagedList, so their filtering and ordering
     * stay identical.
     */
    public companion object {
        /**
         * A NULL createdAt counts as 0, so with the defaults (timestamp Long.MAX_VALUE,
         * isOlderThanTimestamp true) every row passes. With isOlderThanTimestamp false, timestamp
         * 0 drops those rows because 0 > 0 is false. A null conversationId turns the second test
         * into identifier = identifier, which drops no row with a non-null identifier. When
         * orderByActivityDescending is false, the first sort key is NULL for every row, so
         * createdAt DESC decides the order alone, with NULL createdAt rows last.
         */
        private const val CONVERSATIONS_LIST_QUERY =
            """
            SELECT * FROM DatabaseConversation
            WHERE
                CASE WHEN :isOlderThanTimestamp THEN IFNULL(createdAt, 0) < :timestamp
                    ELSE IFNULL(createdAt, 0) > :timestamp END
                AND CASE WHEN :conversationId IS NOT NULL THEN identifier = :conversationId
                    ELSE identifier = identifier END
            ORDER BY
                CASE WHEN :orderByActivityDescending THEN lastActivityTimestamp END DESC,
                createdAt DESC
        """

        // A limit of 0 means no limit (-1 in SQLite)
        private const val CONVERSATIONS_LIST_LIMIT_QUERY =
            """
            $CONVERSATIONS_LIST_QUERY
            LIMIT CASE WHEN :limit = 0 THEN -1
                ELSE :limit END
        """
    }
}
