/*
 * Listens for network changes through a ConnectivityManager callback that is registered on the
 * main looper when the object is built. It pushes AVAILABLE or LOST into a shared RxJava
 * Observable through a stored emitter. Readers subscribe via getConnectivityStatePublisher, which
 * moves delivery to the io scheduler, or via a Flow that debounces it. getConnectivityState
 * instead polls the active network on each call. lastEmittedState drops a state equal to the one
 * sent before, so only changes reach subscribers.
 */
package com.torrovik.providers.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import com.torrovik.providers.connectivity.ConnectivityStateProvider.ConnectivityState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.rx2.asFlow

class SliceConnectivityStateProvider(context: Context) : ConnectivityStateProvider {

    /**
     * Set by the create lambda on each upstream subscription of the shared Observable. While it is
     * null, states are still recorded in lastEmittedState but reach no one.
     */
    var connectionEmitter: ObservableEmitter<ConnectivityState>? = null
    /**
     * Shared, so the lambda runs once for all current subscribers and each of them receives the
     * states; it runs again only for a subscriber that comes after all earlier ones have gone.
     * Nothing is emitted before the first subscription.
     */
    private val connectivityStatePublisher = Observable.create { emitter: ObservableEmitter<ConnectivityState> ->
        connectionEmitter = emitter
    }.share()
    /**
     * Must be declared after connectivityStatePublisher, because property initializers run in
     * order and this one calls getConnectivityStatePublisher. With the 300 ms debounce, LOST
     * followed by AVAILABLE 100 ms later yields only AVAILABLE.
     */
    private val connectivityStateFlow = getConnectivityStatePublisher()
        .asFlow()
        .debounce(DEBOUNCE_TIME_MILLISECONDS)

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Declared as a var so the check can be swapped. The default treats any non-null active
     * network as available.
     */
    var isConnectionAvailableLambda: () -> Boolean = { connectivityManager.activeNetwork != null }

    private val handler = Handler(Looper.getMainLooper())
    var lastEmittedState: ConnectivityState? = null

    override fun getConnectivityStatePublisher(): Observable<ConnectivityState> {
        return connectivityStatePublisher.observeOn(Schedulers.io())
    }

    override fun getConnectivityStateFlow(): Flow<ConnectivityState> {
        return connectivityStateFlow
    }

    /**
     * Placed after connectivityManager and handler, so both are already initialized when the
     * callback is registered.
     */
    init {
        registerNetworkConnectivityCallback()
    }

    /**
     * Never returns UNDEFINED. The answer comes from the lambda at call time and does not depend
     * on the callback's last emitted state.
     */
    override fun getConnectivityState(): ConnectivityState {
        return if (isConnectionAvailableLambda()) {
            ConnectivityState.AVAILABLE
        } else {
            ConnectivityState.LOST
        }
    }

    private fun registerNetworkConnectivityCallback() {
        val networkRequest = NetworkRequest.Builder().build()
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            // Tracks every reported network, so losing one of several (Wi-Fi while cellular stays
            // up) sends no LOST. LOST is sent only when the set becomes empty.
            private val availableNetworks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                availableNetworks.add(network)
                emmitNextConnectionIfNotEmittedPreviously(ConnectivityState.AVAILABLE)
            }

            override fun onLost(network: Network) {
                availableNetworks.remove(network)
                if (availableNetworks.isEmpty()) {
                    emmitNextConnectionIfNotEmittedPreviously(ConnectivityState.LOST)
                }
            }
        }
        // Passing handler makes the callbacks run on the main looper, so the set and the emitted
        // states are updated on that thread.
        connectivityManager.registerNetworkCallback(
            networkRequest,
            networkCallback,
            handler
        )
    }

    fun emmitNextConnectionIfNotEmittedPreviously(connectivityState: ConnectivityState) {
        if (lastEmittedState != connectivityState) {
            lastEmittedState = connectivityState
            connectionEmitter?.onNext(connectivityState)
        }
    }

    companion object {
        private const val DEBOUNCE_TIME_MILLISECONDS = 300L
    }
}
