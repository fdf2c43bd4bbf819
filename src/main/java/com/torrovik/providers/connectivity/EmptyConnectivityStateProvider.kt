/*
 * Connectivity provider whose streams never report changes: each emits a single UNDEFINED and
 * completes, while the one-shot query checks the system ConnectivityManager for an active network.
 */
package com.torrovik.providers.connectivity

import android.content.Context
import android.net.ConnectivityManager
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class EmptyConnectivityStateProvider(
    context: Context
) : ConnectivityStateProvider {

    /**
     * Looked up once at construction; the cast throws if the service lookup returns null.
     */
    private val connectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager

    override fun getConnectivityStatePublisher(): Observable<ConnectivityStateProvider.ConnectivityState> =
        Observable.just(ConnectivityStateProvider.ConnectivityState.UNDEFINED)
    override fun getConnectivityStateFlow(): Flow<ConnectivityStateProvider.ConnectivityState> = flowOf(
        ConnectivityStateProvider.ConnectivityState.UNDEFINED
    )

    override fun getConnectivityState(): ConnectivityStateProvider.ConnectivityState
        {
            // Any active network counts as AVAILABLE; its capabilities, such as internet
            // validation, are not checked.
            return if (connectivityManager.activeNetwork == null) {
                ConnectivityStateProvider.ConnectivityState.LOST
            } else {
                ConnectivityStateProvider.ConnectivityState.AVAILABLE
            }
        }
}
