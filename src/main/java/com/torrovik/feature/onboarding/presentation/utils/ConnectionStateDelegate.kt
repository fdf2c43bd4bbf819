/*
 * Mirrors the device connectivity state into a StateFlow and tells a handler when the connection
 * is lost or becomes available. The flow is seeded from a one-off read at construction and read
 * again when observation starts, then it follows the provider's flow inside the caller's scope.
 * Calling start again cancels the previous collection, so only one subscription feeds the flow and
 * the handler. The Factory binds the provider once, so callers supply only the handler.
 */
package com.torrovik.feature.onboarding.presentation.utils

import com.torrovik.providers.connectivity.ConnectivityStateProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConnectionStateDelegate(
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val connectionStateHandler: ConnectionStateHandler
) {
    private var connectionStateJob: Job? = null
    private val _connectionStateFlow = MutableStateFlow(connectivityStateProvider.getConnectivityState())

    val connectionStateFlow: StateFlow<ConnectivityStateProvider.ConnectivityState> =
        _connectionStateFlow.asStateFlow()

    fun startObserveConnectionState(coroutineScope: CoroutineScope) {
        // Refreshing the snapshot first lets collectors see the current state before the
        // provider's flow emits anything.
        setCurrentConnectionState()
        connectionStateJob?.cancel()
        connectionStateJob = connectivityStateProvider.getConnectivityStateFlow()
            .onEach { connectionState ->
                _connectionStateFlow.value = connectionState
                // The flow is updated before the handler runs, so a handler that reads
                // connectionStateFlow sees the new state.
                handleConnectionState(connectionState, connectionStateHandler)
            }
            .launchIn(coroutineScope)
    }

    private fun setCurrentConnectionState() {
        _connectionStateFlow.value = connectivityStateProvider.getConnectivityState()
    }

    private fun handleConnectionState(
        connectionState: ConnectivityStateProvider.ConnectivityState,
        connectionStateHandler: ConnectionStateHandler
    ) {
        // States other than LOST and AVAILABLE still update the flow but trigger no handler
        // callback.
        when (connectionState) {
            ConnectivityStateProvider.ConnectivityState.LOST -> connectionStateHandler.onConnectionLost()
            ConnectivityStateProvider.ConnectivityState.AVAILABLE -> connectionStateHandler.onConnectionAvailable()
            else -> Unit
        }
    }

    interface ConnectionStateHandler {
        fun onConnectionAvailable()
        fun onConnectionLost()
    }

    class Factory(
        private val connectivityStateProvider: ConnectivityStateProvider
    ) {
        fun create(
            connectionStateHandler: ConnectionStateHandler
        ) = ConnectionStateDelegate(connectivityStateProvider, connectionStateHandler)
    }
}
