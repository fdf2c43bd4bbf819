package com.salesforce.android.smi.database.storage

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

import java.util.UUID

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Remote first approach for querying ConversationEntries in a paged list.
 *
 * There are three sources of data needed to construct the complete set of ConversationEntries for
 * a Conversation so this approach utilizes a remote mediation to fetch the
 * ConversationEntries from the remote source and store them into the Room DB.  This then triggers
 * the Room DB flow to be updated, which will be emitted back through the Pager flow that will also
 * combine the local representations of the Outbound Watermark and Inbound Watermarks into
 * the Pager flow.
 *
 * @param conversationId The id of the Conversation to read entries from.
 * @param getConversationEntries The remote API operation to fetch the ConversationEntries.
 * @param pageSize The page size.
 */
internal fun InternalConversationEntryStore.readRemotePagedList(
    conversationId: UUID,
    getConversationEntries: RemotePagedListGetOperator,
    pageSize: Int
): Flow<Result<PagingData<ConversationEntry>>> = flow {
    // Shares the collector's Job, so the cachedIn cache is cancelled once collection of this flow
    // stops.
    val coroutineScope = CoroutineScope(coroutineContext)

    // Each page fetched remotely is written to Room one entry at a time; the Room-backed paging
    // source then delivers it.
    val remoteMediator = ConversationEntryRemoteMediator(
        conversationId,
        getConversationEntries,
        { conversationEntries: List<ConversationEntry> ->
            conversationEntries.forEach { conversationEntry ->
                save(conversationEntry, false)
            }
        }
    )

    // Returns a new PagingSource on each call, because Pager needs a fresh one after every
    // invalidation.
    val pagingSourceFactory = {
        coreDatabase.conversationEntryDao().readPagedList(conversationId)
    }

    // combine emits only after all three flows have emitted once, then again whenever any one
    // changes. With pageSize 20 the first load is 60 items, and more loads start within 40 items
    // of the loaded edge.
    val combinedFlow = combine(
        Pager(
            config = PagingConfig(
                pageSize = pageSize,
                // The distance before the current loaded data bounds from the user’s current scroll
                // position at which to start loading more data.
                // The default value is the page size, and this must be greater than 0.
                prefetchDistance = pageSize * 2,
                // Defines whether the PagingData should display not-loaded placeholders, when the data
                // is paged out of memory. It is enabled by default.
                enablePlaceholders = true,
                // The number of items that should be loaded on the initial load.
                initialLoadSize = pageSize * 3,
            ),
            remoteMediator = remoteMediator,
            pagingSourceFactory = pagingSourceFactory
        ).flow.cachedIn(coroutineScope),
        // We also need to monitor the Watermarks on the parent Conversation so that when they
        // change, the entries are mapped again with the new values.
        conversationStore.readOutboundWatermarkAsFlow(conversationId),
        conversationStore.readInboundWatermarkAsFlow(conversationId)
    ) { pagingData: PagingData<DatabaseConversationEntryWithRelated>,
        outboundWatermark: Long?,
        inboundWatermark: Long? ->
        // For each page of ConversationEntries read in from the Room DB
        // we can then map the related domain object.
        Result.Success(pagingData.map { mapDatabaseEntryToDomain(it, outboundWatermark, inboundWatermark) })
    }.catch { emit(Result.Error(Exception(it.message, it))) }

    // Collection runs in the caller's context, the same one the cachedIn scope above was built
    // from.
    emitAll(combinedFlow)
}
