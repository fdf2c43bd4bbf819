/*
 * Produces refresh signals for order tracking. They come from onStart and from broadcasts with the
 * NOTIFICATION_ORDER_RECEIVED action, and timeLeftToRefresh reports how long remains until the
 * next one is due. Each signal goes into a subject that feeds the public refresh stream, and that
 * stream records the time of the last refresh, which the countdown reads together with the remote
 * refresh interval. The receiver is registered in init, so onDestroy must be called to release it,
 * while saveTime and onTimeRestore carry the timestamp across saved instance state.
 */
package com.torrovik.storefront.delegates.tracking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date

class OrderTrackingRefreshDelegate(
    private val application: StorefrontApplication,
    private val remoteExperimentsAndVariables: RemoteExperimentsAndVariables
) {

    private companion object {
        @Deprecated("For backward compatibility")
        const val REFRESH_BUNDLE_KEY = "REFRESH_BUNDLE_KEY"
    }

    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives after onStart still
     * receives a refresh.
     */
    private val performRefresh = BehaviorSubject.create<Unit>()

    private val pushNotificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            performRefresh.onNext(Unit)
        }
    }

    val refresh: Observable<Unit>
    private var lastRefreshAt: Long? = null

    init {
        // serialize keeps emissions from the receiver and from onStart from running at the same
        // time; the timestamp is only updated while something subscribes to refresh.
        refresh = performRefresh.serialize()
                .doOnNext { lastRefreshAt = Date().time }

        application.registerReceiver(pushNotificationReceiver, IntentFilter("NOTIFICATION_ORDER_RECEIVED"))
    }

    fun timeLeftToRefresh(): Long {
        // With a 30 s interval and a last refresh 10,000 ms ago this gives 20,000 ms and returns
        // 20; a null timestamp counts as 0, so the result is 0.
        val microSecondsTillNextRefresh = ((lastRefreshAt ?: 0L) + getRefreshPeriod() * 1000) - Date().time
        return if (microSecondsTillNextRefresh > 0) microSecondsTillNextRefresh / 1000 else 0
    }

    fun onStart() {
        performRefresh.onNext(Unit)
    }

    fun onTimeRestore(savedInstanceState: Bundle?) {
        // A null bundle clears the timestamp, and a bundle without the key yields 0 from getLong.
        lastRefreshAt = savedInstanceState?.getLong(REFRESH_BUNDLE_KEY)
    }

    fun saveTime(outState: Bundle) {
        lastRefreshAt?.let { outState.putLong(REFRESH_BUNDLE_KEY, it) }
    }

    fun onDestroy() {
        try {
            // Unregistering a receiver that is not registered, for example on a second onDestroy
            // call, throws IllegalArgumentException, which is logged and not rethrown.
            application.unregisterReceiver(pushNotificationReceiver)
        } catch (e: IllegalArgumentException) {
            Logger.log {
                level = Level.ERROR
                message = "Can not unregister push notification receiver"
                throwable = e
            }
        }
    }

    private fun getRefreshPeriod(): Long {
        return remoteExperimentsAndVariables.orderTrackingRefresh.refreshIntervalSeconds
    }
}
