/*
 * Reads, saves and updates conversation entries through Room. Entries of one conversation come
 * back newest first in three forms: a paging source, a list of bounded size, or a flow that emits
 * again when the tables change. Single entries are looked up by identifier. Rows are inserted with
 * replace-on-conflict, and the status and error columns are updated in place. The list reads share
 * SQL built from the companion constants, so their filtering and ordering stay identical.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

import java.util.UUID

import kotlinx.coroutines.flow.Flow

@Dao
internal abstract class ConversationEntryDao : BaseDao<DatabaseConversationEntry> {
    @Transaction
    @Query(CONVERSATION_ENTRY_LIST_QUERY)
    abstract fun readPagedList(
        conversationId: UUID,
        timestamp: Long = Long.MAX_VALUE,
        isOlderThanTimestamp: Boolean = true
    ): PagingSource<Int, DatabaseConversationEntryWithRelated>

    @Transaction
    @Query(
        """
            $CONVERSATION_ENTRY_LIST_LIMIT_QUERY
            """
    )
    /**
     * A limit of 0 means no limit, as set by the LIMIT CASE in the companion. For example, limit
     * 20, timestamp T and isOlderThanTimestamp true return up to 20 entries strictly older than T,
     * newest first.
     */
    abstract suspend fun readList(
        limit: Int,
        conversationId: UUID,
        timestamp: Long,
        isOlderThanTimestamp: Boolean = true,
    ): List<DatabaseConversationEntryWithRelated>

    @Transaction
    @Query(
        """
            $CONVERSATION_ENTRY_LIST_LIMIT_QUERY
            """
    )
    /**
     * This runs the same SQL as readList, but as a Flow that Room runs again, emitting a fresh
     * list, whenever an observed table changes.
     */
    abstract fun readListAsFlow(
        limit: Int,
        conversationId: UUID,
        timestamp: Long,
        isOlderThanTimestamp: Boolean = true,
    ): Flow<List<DatabaseConversationEntryWithRelated>>

    @Transaction
    @Query("SELECT * FROM DatabaseConversationEntry ORDER BY timestamp DESC")
    abstract suspend fun readAllConversationEntries(): List<DatabaseConversationEntryWithRelated>

    @Transaction
    @Query("SELECT * FROM DatabaseConversationEntry WHERE DatabaseConversationEntry.identifier IN (:entryId) LIMIT 1")
    abstract suspend fun readConversationEntry(entryId: String): DatabaseConversationEntryWithRelated?

    @Query("SELECT * FROM DatabaseConversationEntry WHERE DatabaseConversationEntry.identifier IN (:id) LIMIT 1")
    abstract suspend fun readConversationEntryWithId(id: String): DatabaseConversationEntry?

    @Transaction
    @Query("SELECT * FROM DatabaseConversationEntry WHERE identifier = :identifier LIMIT 1")
    abstract suspend fun readConversationEntryByIdentifier(identifier: String): DatabaseConversationEntryWithRelated?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(entry: DatabaseConversationEntry): Long

    /**
     * REPLACE removes any row whose key conflicts and inserts the new one. The returned row ids
     * follow the order of the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(entries: List<DatabaseConversationEntry>): List<Long>

    /**
     * Returns the number of rows changed, so 0 means no entry has that identifier.
     */
    @Query("UPDATE DatabaseConversationEntry SET status = :status WHERE identifier = :entryId")
    abstract suspend fun updateStatus(entryId: String, status: ConversationEntryStatus): Int

    @Query("UPDATE DatabaseConversationEntry SET errorMessage = :errorMessage, errorCode = :errorCode WHERE identifier = :entryId")
    abstract suspend fun updateError(entryId: String, errorMessage: String?, errorCode: Int?): Int

    companion object {
        /**
         * isOlderThanTimestamp only picks the direction of a strict comparison. An entry whose
         * timestamp equals :timestamp is therefore returned in neither direction.
         */
        private const val CONVERSATION_ENTRY_LIST_QUERY = """
            SELECT * FROM DatabaseConversationEntry
            WHERE conversationId = :conversationId
                AND CASE WHEN :isOlderThanTimestamp THEN timestamp < :timestamp
                    ELSE timestamp > :timestamp END
            ORDER BY timestamp DESC
        """

        /**
         * SQLite treats a negative LIMIT as no limit. Mapping 0 to -1 therefore makes limit 0
         * return every matching row.
         */
        private const val CONVERSATION_ENTRY_LIST_LIMIT_QUERY = """
            $CONVERSATION_ENTRY_LIST_QUERY
            LIMIT CASE WHEN :limit = 0 THEN -1
                ELSE :limit END
        """
    }
}
