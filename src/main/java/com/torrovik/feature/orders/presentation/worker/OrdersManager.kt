/*
 * Ties the orders sync loop to the process lifecycle. init registers the manager as a process
 * lifecycle observer, so nothing runs until it is called. onResume starts one collection of the
 * sign-in state and the deep-linked order UUID, and onPause cancels it. Each change of either
 * input restarts syncOrders, which enqueues a worker request at once and then every 30 seconds
 * while tracking is active.
 */
package com.torrovik.feature.orders.presentation.worker

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.torrovik.core.utils.di.ModuleInitializer
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Keeps the orders and their live tracking fresh while the app is in the foreground, through
 * OrdersWorker: the signed-in user's orders, and the order a web-to-app deep link names (a guest
 * order too).
 */
class OrdersManager(
    private val appContext: Context,
    private val featureFlagManager: FeatureFlagManager,
    private val userRepository: UserRepository,
    private val ordersRepository: OrdersRepository,
    private val orderDetailsDeepLinkRepository: OrderDetailsDeepLinkRepository,
    private val applicationCoroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val workManagerDelegate: WorkManagerDelegate,
) : DefaultLifecycleObserver, ModuleInitializer {

    /**
     * Holds the single running collection. A null or inactive job means nothing is running, which
     * is how onResume decides whether to launch.
     */
    private var job: Job? = null

    override fun init() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A second onResume without a pause in between keeps the running job instead of starting a
        // duplicate loop.
        if (job?.isActive == true) return
        job = applicationCoroutineScope.launch(dispatchersProvider.default) { observeChanges() }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Cancelling the job also stops the delay loop inside syncOrders, so no syncs are enqueued
        // while the app is in the background.
        job?.cancel()
        job = null
    }

    private suspend fun observeChanges() {
        // Each input is deduplicated before combining, so only a real sign-in change or a new UUID
        // restarts the sync. collectLatest cancels the previous syncOrders loop, which otherwise
        // never returns.
        combine(
            userRepository.userFlow.map { it.isPresent }.distinctUntilChanged(),
            orderDetailsDeepLinkRepository.cachedOrderDetailsFlow.map { it.orNull()?.orderUuid }.distinctUntilChanged(),
        ) { isSignedIn, orderUuid -> isSignedIn to orderUuid }
            .collectLatest { (isSignedIn, orderUuid) -> syncOrders(syncAll = isSignedIn, orderUuid = orderUuid) }
    }

    /**
     * Syncs at once, then refreshes the tracking every interval while the last order is tracked.
     * A tracking sync loads the whole order (or list) when it is not cached yet.
     */
    private suspend fun syncOrders(syncAll: Boolean, orderUuid: String?) {
        // A signed-out user with no deep-linked order has nothing to sync, so this returns and
        // waits for the next input change.
        if (!syncAll && orderUuid == null) return
        enqueue(syncAll, orderUuid)
        // The loop ends only when it is cancelled by collectLatest or by onPause. With 30_000 ms,
        // a tracked order is refreshed about twice a minute.
        while (true) {
            delay(TRACKING_REFRESH_INTERVAL_MILLIS)
            if (ordersRepository.isOrderTrackingActive()) enqueue(syncAll, orderUuid)
        }
    }

    private fun enqueue(syncAll: Boolean, orderUuid: String?) {
        // A failed enqueue is logged and then swallowed, so the loop and the collection keep
        // running.
        runCatching {
            workManagerDelegate.enqueueWork(
                OrdersWorker.createRequestSyncOrders(syncAll = syncAll, refreshAll = false, orderUuid = orderUuid)
            )
        }.onFailure {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Error in OrdersManager enqueueing the orders sync")
                throwable = it
            }
        }
    }

    private companion object {
        const val TRACKING_REFRESH_INTERVAL_MILLIS = 30_000L
    }
}
