/*
 * Defines how callers read network connectivity: as a one-off ConnectivityState, an RxJava
 * Observable or a coroutine Flow. The companion builds a new SliceConnectivityStateProvider for a
 * given context.
 */
package com.torrovik.providers.connectivity

import android.content.Context

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow

interface ConnectivityStateProvider {

    enum class ConnectivityState {
        AVAILABLE,
        LOST,
        UNDEFINED,
    }

    fun getConnectivityState(): ConnectivityState

    fun getConnectivityStatePublisher(): Observable<ConnectivityState>
    fun getConnectivityStateFlow(): Flow<ConnectivityState>

    companion object {
        fun getNewInstance(context: Context): ConnectivityStateProvider {
            return SliceConnectivityStateProvider(context = context)
        }
    }
}
