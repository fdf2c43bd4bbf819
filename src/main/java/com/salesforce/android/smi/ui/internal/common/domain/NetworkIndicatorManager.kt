/*
 * Reduces a connectivity flow to a two-state flow that a banner can observe, collected for as long
 * as the given scope lives.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.core.NetworkConnectivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Turns the connectivity status into the state of the chat feed's network banner, held in [scope].
 */
class NetworkIndicatorManager(
    scope: CoroutineScope,
    connectivity: Flow<NetworkConnectivity>,
) {
    enum class NetworkIndicatorState {
        Connected,
        Offline,
    }

    /**
     * Any status other than Connected maps to Offline. Eagerly starts collecting at construction,
     * and the flow reads Connected until the first status arrives.
     */
    val flow: StateFlow<NetworkIndicatorState> = connectivity
        .map { if (it == NetworkConnectivity.Connected) NetworkIndicatorState.Connected else NetworkIndicatorState.Offline }
        .stateIn(scope, SharingStarted.Eagerly, NetworkIndicatorState.Connected)
}
