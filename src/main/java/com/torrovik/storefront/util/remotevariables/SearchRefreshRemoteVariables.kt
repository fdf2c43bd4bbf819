/*
 * Decides when cached search data should be refreshed, using an Optimizely feature flag whose
 * integer variable is the refresh interval in minutes. The outer class re-evaluates the flag on
 * every read against the analytics anonymous ID and user traits. It yields 0 when no client is set
 * or the flag is off. RefreshHandler keeps the time of the last refresh and the data it produced,
 * and reports whether the interval has elapsed. It clears both whenever a present user is
 * published.
 */
package com.torrovik.storefront.util.remotevariables

import com.google.common.base.Optional
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.StorefrontAnalytics
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.concurrent.TimeUnit

class SearchRefreshRemoteVariables(private val analytics: StorefrontAnalytics) {
    var optimizelyClient: OptimizelyClient? = null
    private val userTraits: Map<String, Any> get() = analytics.userTraits

    private val isSearchRefreshEnabled: Boolean
        get() = optimizelyClient?.isFeatureEnabled(
            SEARCH_REFRESH_ENABLED,
            analytics.anonymousID,
            userTraits
        ) ?: false

    val refreshIntervalMinutes: Long
        get() =
            if (isSearchRefreshEnabled)
                /**
                 * A null variable value also falls back to 0.
                 */
                optimizelyClient?.getFeatureVariableInteger(
                    SEARCH_REFRESH_ENABLED,
                    REFRESH_INTERVAL,
                    analytics.anonymousID,
                    userTraits
                )?.toLong() ?: 0
            else 0

    class RefreshHandler<T>(
        private val searchRefreshRemoteVariables: SearchRefreshRemoteVariables,
        application: StorefrontApplication? = null,
        disposable: CompositeDisposable? = null
    ) {
        var lastRefreshTimeInMills: Long = 0L
        var cachedData: T? = null

        /**
         * Subscribes only when an application is given. Publisher errors are ignored, and the
         * subscription is added to the disposable, when one is passed, so it can be disposed with
         * it.
         */
        init {
            application?.userManager?.userPublisher?.subscribe({ user ->
                onUserChanged(user)
            }, {})?.let {
                disposable?.add(it)
            }
        }

        private fun onUserChanged(optionalUser: Optional<*>) {
            if (optionalUser.isPresent) {
                reset()
            }
        }

        val isRefreshNeeded: Boolean
            get() {
                return isRefreshIntervalPassed
            }

        private val isRefreshIntervalPassed: Boolean
            get() {
                // Zero means no refresh has been recorded. Both times are truncated to whole
                // minutes. With the last refresh at minute 100 and an interval of 5, minute 105
                // gives 0 (not passed) and minute 106 gives -1 (passed). An interval of 0 passes
                // at the next minute.
                return if (lastRefreshTimeInMills == 0L) true
                else
                    TimeUnit.MILLISECONDS.toMinutes(lastRefreshTimeInMills) + searchRefreshRemoteVariables.refreshIntervalMinutes -
                        TimeUnit.MILLISECONDS.toMinutes(
                            Calendar.getInstance().timeInMillis
                        ) < 0
            }

        /**
         * The timestamp is recorded even when data is null, so a null result still counts as a
         * refresh.
         */
        fun setRefreshExecuted(data: T?) {
            cachedData = data
            lastRefreshTimeInMills = Calendar.getInstance().timeInMillis
        }

        fun reset() {
            lastRefreshTimeInMills = 0L
            cachedData = null
        }
    }

    companion object {
        private const val SEARCH_REFRESH_ENABLED = "android_search_refresh_enabled"
        private const val REFRESH_INTERVAL = "interval_minutes"
    }
}
