/*
 * Declares internal persistence for conversation entries. Entries are saved with a dirty flag and
 * a callback run alongside the write, and status or error can be updated by entry id. Entries for
 * one conversation can be read as a list, as a Flow or as remote-backed paging data.
 */
package com.salesforce.android.smi.database

import androidx.paging.PagingData
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView
import java.util.UUID
import kotlinx.coroutines.flow.Flow

internal interface ConversationEntryStore {
    /**
     * By default the entry is saved as dirty and the transaction block does nothing. The returned
     * id is nullable, so callers must handle a null result.
     */
    suspend fun save(result: ConversationEntry, isDirty: Boolean = true, transactionBlock: suspend () -> Unit = {}): String?
    suspend fun updateStatus(id: String, status: ConversationEntryStatus): Int
    suspend fun updateStatus(id: String, status: ConversationEntryStatus, transactionBlock: suspend () -> Unit): Int
    suspend fun updateError(id: String, message: String?, code: Int?): Int
    suspend fun readList(limit: Int, conversationId: UUID, timestamp: Long?, direction: QueryDirection): List<ConversationEntry>
    fun readListFlow(limit: Int, conversationId: UUID, timestamp: Long?, direction: QueryDirection): Flow<List<ConversationEntry>>

    /**
     * Unlike readList, paging depends on a caller-supplied GetConversationEntries source rather
     * than only on local arguments.
     */
    fun readRemotePagedList(pageSize: Int, conversationId: UUID, getConversationEntries: GetConversationEntries): Flow<PagingData<DataModel>>

    /**
     * Declared as var, so the TemplatedWebView handler can be replaced after the store exists.
     */
    var onSaveTemplatedWebView: suspend (templatedWebView: TemplatedWebView) -> TemplatedWebView?
}
