/*
 * Fetches the conversation list page by page from a remote call and saves each page locally,
 * leaving reads to the paging source over the store. A remote refresh runs when paging starts.
 * After that, load extends the list only toward older conversations, anchoring on the createdAt of
 * the last loaded item. loadPage calls getConversations, saves a non-empty success, ends paging on
 * Empty, and turns errors and exceptions into MediatorResult.Error.
 */
package com.salesforce.android.smi.database.storage

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.LoadType.APPEND
import androidx.paging.LoadType.PREPEND
import androidx.paging.LoadType.REFRESH
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import java.util.UUID
import java.util.logging.Level.INFO
import java.util.logging.Level.WARNING
import java.util.logging.Logger

@OptIn(ExperimentalPagingApi::class)
internal class ConversationRemoteMediator(
    private val getConversations: suspend (
        conversationId: UUID?,
        limit: Int,
        timestampLessThan: Long?,
    ) -> Result<List<Conversation>>,
    private val saveConversations: suspend (List<Conversation>) -> Unit,
) : RemoteMediator<Long, DatabaseConversationWithRelated>() {

    private val logger = Logger.getLogger(TAG)

    companion object {
        val TAG: String = ConversationRemoteMediator::class.java.name
    }

    /**
     * Paging runs a remote REFRESH as soon as it starts, before relying on locally stored
     * conversations.
     */
    override suspend fun initialize(): InitializeAction = LAUNCH_INITIAL_REFRESH

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Long, DatabaseConversationWithRelated>,
    ): MediatorResult {

        logger.log(INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")

        // Conversations are only paged towards older items
        val lastLoadedItem = when (loadType) {
            REFRESH -> null
            // PREPEND returns at once with endOfPaginationReached set to true, so no request is
            // ever made for the top of the list.
            PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // APPEND anchors on the last loaded item; with nothing loaded the anchor is null and
            // the query has no timestamp bound, as with REFRESH.
            APPEND -> state.lastItemOrNull()
        }

        val timestamp = lastLoadedItem?.conversation?.createdAt
        val loadSize = if (loadType == REFRESH) {
            state.config.initialLoadSize
        } else {
            state.config.pageSize
        }

        return loadPage(timestamp, loadSize)
    }

    private suspend fun loadPage(
        timestamp: Long?,
        limit: Int,
    ): MediatorResult {

        return try {

            logger.log(INFO, "Querying conversations - | timestamp: $timestamp")
            // The conversation id argument is always null here, and the anchor's createdAt is
            // passed as timestampLessThan with the page size as limit.
            val apiResponse = getConversations(null, limit, timestamp)

            when (apiResponse) {
                is Result.Success -> {

                    val convos = apiResponse.data

                    logger.log(INFO, "Query Success response: convos found - ${convos.size} | start: ${convos.first().createdAt} | end: ${convos.last().createdAt}")

                    saveConversations(convos)

                    // Pagination continues after every success and stops only on an Empty result.
                    MediatorResult.Success(endOfPaginationReached = false)
                }
                Result.Empty -> {
                    logger.log(INFO, "Query Empty response")
                    MediatorResult.Success(endOfPaginationReached = true)
                }
                is Result.Error -> {
                    logger.log(WARNING, "Query Error response: ${apiResponse.exception.message}")
                    MediatorResult.Error(apiResponse.exception)
                }
                else -> {
                    val error = MediatorResult.Error(Exception("Query unknown response"))
                    logger.log(WARNING, error.throwable.message)
                    error
                }
            }
        } catch (e: Exception) {
            logger.log(WARNING, "MediatorError: ${e.message}")
            MediatorResult.Error(e)
        }
    }
}
