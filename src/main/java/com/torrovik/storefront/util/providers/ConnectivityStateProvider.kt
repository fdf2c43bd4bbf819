/*
 * Publishes network availability changes as an RxJava stream of AVAILABLE and LOST states. The
 * private implementation registers a ConnectivityManager callback when it is constructed. That
 * callback runs on a main-thread handler and pushes each state through the emitter captured when
 * the shared observable gains its first subscriber. Consecutive repeats of a state are dropped,
 * and below API 26 registration is skipped, so nothing is emitted.
 */
package com.torrovik.storefront.util.providers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.torrovik.storefront.StorefrontApplication
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

interface ConnectivityStateProvider {

    companion object {
        fun getNewInstance(application: StorefrontApplication): ConnectivityStateProvider {
            return ConnectivityStateProviderImpl(application)
        }
    }

    val connectivityStatePublisher: Observable<ConnectivityState>

    enum class ConnectivityState {
        AVAILABLE,
        LOST
    }

    private class ConnectivityStateProviderImpl(application: StorefrontApplication) : ConnectivityStateProvider {

        private val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        @VisibleForTesting
        var lastEmittedState: ConnectivityState? = null

        @VisibleForTesting
        var connectionEmitter: ObservableEmitter<ConnectivityState>? = null

        /**
         * Availability means only that some active network exists; tests can replace this lambda.
         */
        @VisibleForTesting
        var isConnectionAvailableLambda: () -> Boolean = { connectivityManager.activeNetwork != null }

        /**
         * Shared, so connectionEmitter is set once for all current subscribers and each of them
         * receives the states. Every read of this property adds observeOn(io), so items are
         * delivered on an io thread.
         */
        override val connectivityStatePublisher: Observable<ConnectivityState> =
                Observable.create<ConnectivityState> { emitter -> connectionEmitter = emitter }.share()
            get() = field.observeOn(Schedulers.io())
        /**
         * Passed to registerNetworkCallback so onAvailable and onLost run on the main thread.
         */
        private val handler = Handler(Looper.getMainLooper())

        init {
            registerNetworkConnectivityCallback()
        }

        private fun registerNetworkConnectivityCallback() {
            // The Handler overload of registerNetworkCallback needs API 26, so older devices
            // register no callback.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }

            val networkRequestBuilder = NetworkRequest.Builder()
            val networkRequest = networkRequestBuilder.build()

            @Suppress("RedundantCompanionReference")
            val networkCallback =
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        emmitNextConnectionIfNotEmittedPreviously(ConnectivityState.AVAILABLE)
                    }

                    override fun onLost(network: Network) {
                        emmitNextConnectionIfNotEmittedPreviously(ConnectivityState.LOST)
                    }
                }
            this.connectivityManager.registerNetworkCallback(networkRequest, networkCallback, handler)
        }

        /**
         * For the sequence AVAILABLE, AVAILABLE, LOST, only AVAILABLE then LOST are emitted. With
         * no subscriber yet, connectionEmitter is null, so the state is recorded but not
         * delivered.
         */
        fun emmitNextConnectionIfNotEmittedPreviously(connectivityState: ConnectivityState) {
            if (lastEmittedState != connectivityState) {
                lastEmittedState = connectivityState
                connectionEmitter?.onNext(connectivityState)
            }
        }

        /**
         * Recomputed on every read from isConnectionAvailableLambda rather than lastEmittedState,
         * so it can differ from the last emitted value.
         */
        @VisibleForTesting
        val connectivityState: ConnectivityState
            get() = if (isConnectionAvailableLambda()) {
                ConnectivityState.AVAILABLE
            } else {
                ConnectivityState.LOST
            }
    }
}
