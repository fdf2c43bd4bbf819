/*
 * Keeps one deployment's conversations in memory and answers every list, flow and page query from
 * that map. start loads the map from the messaging service, and create and close write the
 * service's answers back into it. A failed service call marks connectivity Disconnected, and only
 * a later successful start sets it back to Connected. The companion object acts across every
 * client the factory holds: it stores the push token, registers it with connected clients and
 * clears or deletes conversations in all of them.
 */
package com.salesforce.android.smi.core.internal

import android.content.Context
import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.Core
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.Event
import com.salesforce.android.smi.core.LogCategory
import com.salesforce.android.smi.core.NetworkConnectivity
import com.salesforce.android.smi.core.Outcome
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.core.RealtimeConnectionState
import com.salesforce.android.smi.core.TemplatedUrlValuesProvider
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The core client. It keeps the conversations it knows of and the providers the app registers.
 * Conversations and push-device registrations go to the deployment's conversation service
 * ([InternalMessagingService], the stand-in in stubs/server.py); the calls that service doesn't
 * offer (remote configuration, business hours, entries) go to [serviceUnavailable] and return its
 * error.
 */
internal class InternalCoreClient(
    private val context: Context,
    private val coreConfiguration: Configuration,
) : CoreClient {

    /**
     * There is no replay, so events emitted while nobody collects are lost. The 64 extra slots
     * only let an emitter run ahead of slow collectors before emit suspends.
     */
    private val eventFlow = MutableSharedFlow<Event>(extraBufferCapacity = EVENT_BUFFER)
    override val events: SharedFlow<Event> = eventFlow.asSharedFlow()

    /**
     * Set by start and cleared by stop, so that stop cancels the work start launched.
     */
    private var scope: CoroutineScope? = null
    private val service = InternalMessagingService(coreConfiguration)
    /**
     * The id the service returned at the last successful registration. It is sent back on the next
     * registration, and deregisterDevice needs it.
     */
    private var deviceId: String? = null
    internal var userVerificationProvider: UserVerificationProvider? = null
        private set
    internal var hiddenPreChatValuesProvider: PreChatValuesProvider? = null
        private set
    internal var templatedUrlValuesProvider: TemplatedUrlValuesProvider? = null
        private set

    /**
     * Keyed by conversation identifier. Every write replaces the whole map with a new one, so the
     * StateFlow sees a new value and all the flows mapped from it emit again.
     */
    internal val conversationsState = MutableStateFlow<Map<UUID, Conversation>>(emptyMap())
    private val connectivity = MutableStateFlow(NetworkConnectivity.Disconnected)
    private val realtimeState = MutableStateFlow(RealtimeConnectionState.Disconnected)

    override fun start(scope: CoroutineScope) {
        // CoroutineScope.cancel throws when the context has no Job, so stop would fail later.
        // Checking here fails at start instead.
        require(scope.coroutineContext[Job] != null) { "The scope has no job." }
        this.scope = scope
        // Stays Connecting until the launched load succeeds or fails.
        realtimeState.value = RealtimeConnectionState.Connecting
        scope.launch {
            // Connecting loads the deployment's conversations; a token provided before the start
            // is registered then.
            when (val result = service.conversations()) {
                is Result.Success -> {
                    // Replaces the whole map with the service's list. associateBy keeps the last
                    // conversation when two share an identifier.
                    conversationsState.value = result.data.associateBy { it.identifier }
                    // This success path is the only place that sets connectivity back to Connected
                    // after any failure.
                    connectivity.value = NetworkConnectivity.Connected
                    realtimeState.value = RealtimeConnectionState.Connected
                    // Registers a push token that the companion stored before this client
                    // connected. Its result is not checked here.
                    deviceToken?.let { registerDevice(context, it) }
                }
                else -> {
                    // Logs the failure and marks connectivity Disconnected. The returned error is
                    // dropped because the launched block has no caller to answer.
                    unreachable<Unit>("connect", result)
                    realtimeState.value = RealtimeConnectionState.Disconnected
                }
            }
        }
    }

    /**
     * Cancelling the scope also stops a connect that is still in flight. The conversation map is
     * kept; only destroy clears it.
     */
    override fun stop() {
        scope?.cancel()
        scope = null
        realtimeState.value = RealtimeConnectionState.Disconnected
    }

    override fun registerUserVerificationProvider(provider: UserVerificationProvider) {
        userVerificationProvider = provider
    }

    override fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
        hiddenPreChatValuesProvider = provider
    }

    override fun registerTemplatedUrlValuesProvider(provider: TemplatedUrlValuesProvider) {
        templatedUrlValuesProvider = provider
    }

    /**
     * On success the id the service answers replaces any earlier one. On failure the previous id
     * is kept and connectivity drops to Disconnected.
     */
    override suspend fun registerDevice(context: Context, deviceToken: String): Result<Unit> =
        when (val result = service.registerDevice(deviceToken, deviceId)) {
            is Result.Success -> {
                deviceId = result.data
                Result.Success(Unit)
            }
            else -> unreachable("registerDevice", result)
        }

    /** With no device registered through this client there is nothing to deregister. */
    override suspend fun deregisterDevice(): Result<Unit> {
        // With no registered id this answers success without any service call.
        val id = deviceId ?: return Result.Success(Unit)
        return when (val result = service.deregisterDevice(id)) {
            is Result.Success -> {
                // The id is cleared only after the service confirms, so a failed deregistration
                // can be tried again with the same id.
                deviceId = null
                result
            }
            else -> unreachable("deregisterDevice", result)
        }
    }

    /** No user verification token is held, so revoking leaves only the device to deregister. */
    override suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit> =
        if (deregisterDevice) deregisterDevice() else Result.Success(Unit)

    /**
     * Removing the client from the factory means the next create for the same deployment builds a
     * new client instead of returning this one.
     */
    override fun destroy() {
        stop()
        conversationsState.value = emptyMap()
        InternalCoreClientFactory.remove(this)
    }

    override suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration> =
        serviceUnavailable("retrieveRemoteConfiguration")

    /**
     * Reads the same connectivity state as networkConnectivityStatusFlow, offered as a read-only
     * StateFlow whose current value can be read directly.
     */
    @Deprecated("Use `configuration` with the Configuration object.")
    override val networkConnectivityState: StateFlow<NetworkConnectivity> = connectivity.asStateFlow()

    override val networkConnectivityStatusFlow: Flow<NetworkConnectivity> = connectivity

    override val configuration: Configuration get() = coreConfiguration

    override suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo> =
        serviceUnavailable("retrieveBusinessHours")

    /**
     * Exposes the state that start and stop set, as a flow that replays the current value to each
     * new collector.
     */
    override val realtimeConnectionState: Flow<RealtimeConnectionState> = realtimeState

    /**
     * Builds a new wrapper on every call. Wrappers for the same id share state through this
     * client.
     */
    override fun conversationClient(conversationId: UUID): ConversationClient =
        InternalConversationClient(this, conversationId)

    /**
     * Answers from the local map without a service call, sorted newest activity first. For
     * example, timestamps 5, 9 and 3 with a limit of 2 give 9 and then 5.
     */
    override suspend fun conversations(
        limit: Int,
        olderThanConversation: Conversation?,
        conversationId: UUID?,
        forceRefresh: Boolean,
    ): Result<List<Conversation>> =
        Result.Success(localConversations(limit, true, olderThanConversation, conversationId))

    /**
     * Keeps the newest-first order and filters by olderThanConversation, using the same mapped
     * flow as conversationsFlow.
     */
    @Deprecated("Flow is now deprecated, use the suspended method conversations and lifecycle configuration")
    override fun conversations(
        limit: Int,
        olderThanConversation: Conversation?,
    ): Flow<Outcome<List<Conversation>>> = conversationsFlow(limit, true, olderThanConversation)

    @Deprecated("Use suspendable list of conversations")
    override fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean,
    ): Flow<Outcome<List<Conversation>>> = conversationsFlow(limit, sortedByActivityDescending, null)

    /**
     * Reads the local map once. Unlike conversationsFlow, the answer does not follow later
     * changes.
     */
    override suspend fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean,
        olderThanConversation: Conversation?,
    ): Result<List<Conversation>> =
        Result.Success(localConversations(limit, sortedByActivityDescending, olderThanConversation, null))

    /**
     * Recomputes the list from the map on every change, so callers see conversations that are
     * created, closed or deleted afterwards.
     */
    override fun conversationsFlow(
        limit: Int,
        olderThanConversation: Conversation?,
        conversationId: UUID?,
        forceRefresh: Boolean,
    ): Flow<Outcome<List<Conversation>>> = conversationsState.map {
        Outcome.Success(localConversations(limit, true, olderThanConversation, conversationId))
    }

    override fun conversationsFlow(
        limit: Int,
        sortedByActivityDescending: Boolean,
        olderThanConversation: Conversation?,
    ): Flow<Outcome<List<Conversation>>> = conversationsState.map {
        Outcome.Success(localConversations(limit, sortedByActivityDescending, olderThanConversation, null))
    }

    override fun conversationsPaged(pageSize: Int): Flow<PagingData<Conversation>> =
        conversationsPaged(pageSize, true)

    /**
     * Emits one snapshot of all held conversations (Int.MAX_VALUE removes the limit) and never
     * updates it afterwards.
     */
    override fun conversationsPaged(
        pageSize: Int,
        sortedByActivityDescending: Boolean,
    ): Flow<PagingData<Conversation>> =
        flowOf(PagingData.from(localConversations(Int.MAX_VALUE, sortedByActivityDescending, null, null)))

    /**
     * The service answers the closed conversation, and saving it replaces the open copy under the
     * same identifier.
     */
    override suspend fun closeConversation(conversationId: UUID): Result<Unit> =
        when (val result = service.closeConversation(conversationId)) {
            is Result.Success -> {
                saveConversation(result.data)
                Result.Success(Unit)
            }
            else -> unreachable("closeConversation", result)
        }

    /**
     * Removes the conversation only from this client's map and answers 1 if it was held, otherwise
     * 0.
     */
    override suspend fun deleteConversation(conversationId: UUID): Int = removeConversation(conversationId)

    override suspend fun createConversation(
        conversationId: UUID,
        remoteConfiguration: RemoteConfiguration?,
    ): Result<Conversation> {
        // The hidden pre-chat fields of the deployment's form, filled by the app's provider, route
        // the conversation.
        val hidden = remoteConfiguration?.forms?.flatMap { it.hiddenFormFields }.orEmpty()
        // Without a registered provider the fields are used unfilled, so their own userInput
        // decides what is sent.
        val filled = hiddenPreChatValuesProvider?.setValues(hidden) ?: hidden
        // Only fields with input become routing attributes, and associate keeps the last value for
        // a repeated name. For example, fields a="x", b="" and a="y" give {a=y}.
        val routing = filled.filter { it.userInput.isNotEmpty() }.associate { it.name to it.userInput }
        return when (val result = service.createConversation(conversationId, routing)) {
            is Result.Success -> {
                saveConversation(result.data)
                result
            }
            else -> unreachable("createConversation", result)
        }
    }

    /** The service offers no transcripts. */
    internal suspend fun retrieveTranscript(conversationId: UUID): Result<InputStream> =
        serviceUnavailable("retrieveTranscript")

    /**
     * Entry operations are not backed by the messaging service and always answer
     * serviceUnavailable's error.
     */
    override suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry> =
        serviceUnavailable("markAsRead")

    @Deprecated("Ambigously similar to markAsRead")
    override suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry> =
        serviceUnavailable("retryEntry")

    override val salesforceAuthenticationRequestPath: String
        get() = URL_AUTHENTICATION_REQUEST_PATH

    /** Keeps a conversation the service handed back, so the lists and flows show it. */
    internal fun saveConversation(conversation: CoreConversation) {
        // Adding a pair whose identifier is already present replaces that entry.
        conversationsState.value = conversationsState.value + (conversation.identifier to conversation)
    }

    /**
     * Answers a count so that the companion's delete can sum the removals across all clients.
     */
    private fun removeConversation(conversationId: UUID): Int {
        val before = conversationsState.value
        conversationsState.value = before - conversationId
        return if (before.containsKey(conversationId)) 1 else 0
    }

    /**
     * The steps run in this order: filter by id, keep only timestamps strictly older than the
     * given conversation, sort ascending, reverse when descending is asked, then take the limit.
     * For example, timestamps 5, 9 and 3, older than 9 and descending, give 5 then 3; a
     * conversation with an equal timestamp is left out. A negative limit makes take throw
     * IllegalArgumentException.
     */
    private fun localConversations(
        limit: Int,
        sortedByActivityDescending: Boolean,
        olderThanConversation: Conversation?,
        conversationId: UUID?,
    ): List<Conversation> = conversationsState.value.values
        .filter { conversationId == null || it.identifier == conversationId }
        .filter { olderThanConversation == null || it.lastActivityTimestamp < olderThanConversation.lastActivityTimestamp }
        .sortedBy { it.lastActivityTimestamp }
        .let { if (sortedByActivityDescending) it.reversed() else it }
        .take(limit)

    /** Logs a failed service call and answers its error. */
    private fun <T> unreachable(operation: String, result: Result<*>): Result<T> {
        // A result that is not an Error, such as Empty, still becomes an error here, carrying a
        // new IOException that names the operation.
        val exception = (result as? Result.Error)?.exception ?: IOException("$operation: no answer")
        logger.log(Level.WARNING, "$operation: ${exception.message}")
        // Every failed service call marks the client Disconnected until the next successful start.
        connectivity.value = NetworkConnectivity.Disconnected
        return Result.Error(exception)
    }

    private fun <T> serviceUnavailable(operation: String): Result<T> {
        // Unlike unreachable, this leaves connectivity as it is, because no request was sent.
        val exception = IOException("$operation: the messaging service at ${coreConfiguration.serviceAPI} is not reachable")
        logger.log(Level.WARNING, exception.message)
        return Result.Error(exception)
    }

    /**
     * The process-wide entry points. They act on every client the factory currently holds, not on
     * one instance.
     */
    companion object : Core {
        private const val EVENT_BUFFER = 64
        private const val URL_AUTHENTICATION_REQUEST_PATH = "authorization"
        private val logger = Logger.getLogger(InternalCoreClient::class.java.name)

        /** Clients are kept per deployment, whatever kind of configuration names it. */
        internal fun key(configuration: Configuration): Configuration = CoreConfiguration(
            configuration.serviceAPI,
            configuration.organizationId,
            configuration.developerName,
            configuration.isUserVerificationRequired,
            configuration.remoteLocaleMap,
        )

        /**
         * Sets the level on the category's logger. Loggers below it in the dotted name hierarchy
         * that have no level of their own inherit it.
         */
        override fun setLogLevel(level: Level, logCategory: LogCategory) {
            Logger.getLogger("com.salesforce.android.${logCategory.packageName}").level = level
        }

        /** The push token; clients started later register it when they connect. */
        @Volatile
        private var deviceToken: String? = null

        /**
         * The token is stored before any registration, so clients that connect later register it
         * from start even when this call fails.
         */
        override suspend fun provideDeviceToken(context: Context, token: String): Result<String> {
            deviceToken = token
            // map is eager, so every connected client attempts registration even after one fails.
            // The first failure is then the answer.
            val failed = InternalCoreClientFactory.clients()
                .filter { it.realtimeState.value == RealtimeConnectionState.Connected }
                .map { it.registerDevice(context, token) }
                .firstOrNull { it is Result.Error } as Result.Error?
            return failed ?: Result.Success(token)
        }

        @Deprecated("Install-specific development flows are no longer supported.")
        override suspend fun provideDeviceToken(context: Context, token: String, developerName: String): Result<String> =
            provideDeviceToken(context, token)

        @Deprecated("Please clearStorage(Context) instead.")
        override suspend fun destroyStorage(context: Context): Result<Boolean> {
            // The result of clearStorage is ignored, and this always answers true.
            clearStorage(context, true)
            return Result.Success(true)
        }

        override suspend fun clearStorage(context: Context, clearAuthorization: Boolean): Result<Unit> {
            // Clears only the in-memory conversation maps of every held client.
            InternalCoreClientFactory.clients().forEach { it.conversationsState.value = emptyMap() }
            return Result.Success(Unit)
        }

        /**
         * Sums the removals across clients, so a conversation held by two clients gives 2.
         */
        override suspend fun delete(context: Context, conversationId: UUID): Int =
            InternalCoreClientFactory.clients().sumOf { it.removeConversation(conversationId) }
    }
}
