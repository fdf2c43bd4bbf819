package com.salesforce.android.smi.core

import android.content.Context
import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.core.internal.InternalCoreClientFactory
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.UUID
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The main core client for the SMI SDK.
 * Offers client capabilities for processing network requests and providing preChatFields.
 *
 */
public interface CoreClient {

    /**
     * A SharedFlow never completes, so a collector of this stream runs until its own coroutine is
     * cancelled, not when the client stops.
     */
    public val events: SharedFlow<Event>

    /**
     * Starts the core client and allows it to process requests.
     *
     * @param scope The lifecycle scope that for this implementation. Canceling the scope will
     *              destroy this implementation.
     * @throws [IllegalArgumentException] if this is invoked with a scope with no job.
     */
    public fun start(scope: CoroutineScope)

    /**
     * Stops this client and cancels any requests that were initiated.
     */
    public fun stop()

    /**
     * Registers a [UserVerificationProvider]
     * instance to handle user verification requests from the server.
     *
     * **WARNING:** The [UserVerificationProvider] passed to this method
     * must properly handle auth security such that
     * only a trusted server may invoke authenticate.
     *
     * @param provider A [UserVerificationProvider] implementation
     */
    public fun registerUserVerificationProvider(provider: UserVerificationProvider)

    /**
     * Registers a [PreChatValuesProvider] instance to handle pre chat fields that are hidden for the
     * user, but must be populated to the datasource.
     */
    public fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider)

    /**
     * Registers a [TemplatedUrlValuesProvider] instance to generate the map of required string values
     * for templated urls. If you don't configure these values, we will be unable to generate the
     * necessary url and it will not load.
     */
    public fun registerTemplatedUrlValuesProvider(provider: TemplatedUrlValuesProvider)

    /**
     * This just registers the device.
     * */
    public suspend fun registerDevice(
        context: Context,
        deviceToken: String,
    ): Result<Unit>

    /**
     * Deregisters the device associated with this installation of the application.
     */
    public suspend fun deregisterDevice(): Result<Unit>

    /**
     * Removes all traces of a user. This requires a new UserVerification handler
     * to be registered when creating a new [CoreClient] later.
     *
     * @param deregisterDevice a flag to deregister this device as well as obtain new access token.
     * Services initiated CORE token revocation if token's aren't cleared appropriately. That results in
     * users being unable to establish connections until we get new tokens.
     */
    public suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit>

    /**
     * Destroy the [CoreClient] and remove the data from it.
     *
     * WARNING: Once a Core Client is destroyed, calling any of it's methods
     * may throw an unrecoverable Exception.
     *
     * Best practices are for you to remove any references to the core client and re-initialize as
     * needed for a new session.
     */
    public fun destroy()

    /**
     * Retrieves the configuration necessary for the application.
     * */
    public suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration>

    /**
     * Gets the current network connectivity state.
     * */
    @Deprecated("Use `configuration` with the Configuration object.")
    public val networkConnectivityState: StateFlow<NetworkConnectivity>

    /**
     * Exposed as a plain Flow rather than a StateFlow, so there is no synchronous current value to
     * read. Collect it to observe connectivity.
     */
    public val networkConnectivityStatusFlow: Flow<NetworkConnectivity>

    /**
     * Gets the current remote configuration object.
     */
    public val configuration: Configuration

    /**
     * Retrieve the business hours info for an org.
     */
    public suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo>

    /**
     * A plain Flow like networkConnectivityStatusFlow, so the state is observed only by
     * collecting.
     */
    public val realtimeConnectionState: Flow<RealtimeConnectionState>

    /**
     * Retrieves a [ConversationClient] for the specified conversation id.
     *
     * @param conversationId The conversation id to get the [ConversationClient] for. If null, a
     * randomly generated UUID will be used.
     */
    public fun conversationClient(
        conversationId: UUID = UUID.randomUUID(),
    ): ConversationClient

    /**
     * Retrieves the conversations.
     *
     * @param limit The maximum number of conversations to load at once.
     * @param olderThanConversation The conversation to get entries older than in the paged list.
     * @param conversationId Filter by conversation id.
     * @param forceRefresh If true refresh tokens.
     */
    public suspend fun conversations(
        limit: Int,
        olderThanConversation: Conversation? = null,
        conversationId: UUID? = null,
        forceRefresh: Boolean = false,
    ): Result<List<Conversation>>

    /**
     * Retrieves a [Flow] of conversations sorted by most recent activity.
     *
     * @param limit The maximum number of conversations to load at once.
     */
    @Deprecated("Flow is now deprecated, use the suspended method conversations and lifecycle configuration")
    public fun conversations(limit: Int): Flow<Outcome<List<Conversation>>> =
        conversationsFlow(limit, true)

    /**
     * Retrieves the cached conversations from the database.
     *
     * @param limit The maximum number of conversations to load at once.
     * @param olderThanConversation The conversation to get entries older than in the paged list. If
     * this is null, we will return the most recent entries by what the API considers to be most
     * recent (insert time or newest changes to the end events?)
     */
    @Deprecated("Flow is now deprecated, use the suspended method conversations and lifecycle configuration")
    public fun conversations(
        limit: Int,
        olderThanConversation: Conversation? = null,
    ): Flow<Outcome<List<Conversation>>>

    /**
     * Retrieves the most recent conversations from the server. This is opinionated to enforce some
     * "user session" design. This will only support these CORE Api's:
     * 1. Register
     * 2. Deregister
     * 3. Authenticate
     * 4. List Conversations
     * 5. Create Conversation
     * 6. Retrieve Conversation
     *
     * @param limit The maximum number of conversations to load at once.
     * @param sortedByActivityDescending Whether the most recently active conversations come first.
     *
     * @throws IllegalStateException if a [CoreClient] is not active.
     */
    @Deprecated("Use suspendable list of conversations")
    public fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean = true,
    ): Flow<Outcome<List<Conversation>>>

    /**
     * Overload resolution matters here. conversations(limit) and conversations(limit, true) both
     * pick the deprecated Flow overloads, because those need no default values and this one would.
     * To get this suspending Result form, pass olderThanConversation, for example as a named
     * argument, even when it is null.
     */
    public suspend fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean = true,
        olderThanConversation: Conversation? = null,
    ): Result<List<Conversation>>

    /**
     * Retrieves a [Flow] of conversations.
     *
     * @param limit The maximum number of conversations to load at once.
     * @param olderThanConversation The conversation to get entries older than in the paged list.
     * @param conversationId Filter by conversation id.
     * @param forceRefresh If true refresh tokens.
     */
    public fun conversationsFlow(
        limit: Int,
        olderThanConversation: Conversation? = null,
        conversationId: UUID? = null,
        forceRefresh: Boolean = false,
    ): Flow<Outcome<List<Conversation>>>

    /**
     * Retrieves a [Flow] of conversations.
     *
     * @param limit The maximum number of conversations to load at once.
     * @param sortedByActivityDescending Whether the most recently active conversations come first.
     * @param olderThanConversation The conversation to get entries older than in the paged list.
     */
    public fun conversationsFlow(
        limit: Int,
        sortedByActivityDescending: Boolean = true,
        olderThanConversation: Conversation? = null,
    ): Flow<Outcome<List<Conversation>>>

    /**
     * Returns a [Flow] of [PagingData<Conversation>]
     */
    public fun conversationsPaged(
        pageSize: Int,
    ): Flow<PagingData<Conversation>>

    /**
     * Retrieves a [Flow] of [PagingData<Conversation>]
     */
    public fun conversationsPaged(
        pageSize: Int,
        sortedByActivityDescending: Boolean = true,
    ): Flow<PagingData<Conversation>>

    /**
     * Alternative response to closing a CoreClient.
     *
     * It's not recommended to use this and manage the CoreClient entirely.
     *
     * @param conversationId The unique id associated with events in the server.
     */
    public suspend fun closeConversation(
        conversationId: UUID,
    ): Result<Unit>

    /**
     * Delete a conversation.
     */
    public suspend fun deleteConversation(conversationId: UUID): Int

    /**
     * Manually create a conversation with a given ID.
     */
    public suspend fun createConversation(
        conversationId: UUID,
        remoteConfiguration: RemoteConfiguration? = null,
    ): Result<Conversation>

    /**
     * Mark a particular entry as read.
     */
    public suspend fun markAsRead(
        conversationEntry: ConversationEntry,
    ): Result<ConversationEntry>

    /**
     * Retries a particular entry.
     */
    @Deprecated("Ambigously similar to markAsRead")
    public suspend fun retryEntry(
        conversationEntry: ConversationEntry,
    ): Result<ConversationEntry>

    public val salesforceAuthenticationRequestPath: String

    /**
     * Every Core member not overridden below is forwarded to InternalCoreClient.Companion.
     * CoreClient therefore exposes the same Context-based operations without an instance.
     */
    public companion object : Core by InternalCoreClient.Companion {

        /**
         * Typed as the public CoreClientFactory while holding the single InternalCoreClientFactory
         * object, so every caller shares one factory instance.
         */
        public val factory: CoreClientFactory = InternalCoreClientFactory

        /**
         * An override cannot redeclare default values. When callers omit logCategory,
         * LogCategory.SMI from Core's declaration still applies.
         */
        override fun setLogLevel(level: Level, logCategory: LogCategory) {
            InternalCoreClient.setLogLevel(level, logCategory)
        }
    }
}
