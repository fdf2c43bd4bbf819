/*
 * Caches one value of type T together with the time it was stored, and decides when that value is
 * stale. Callers ask isRefreshNeeded, load fresh data if so, then hand it to setRefreshExecuted to
 * store it and stamp the time. Staleness compares whole minutes against a remote-config interval.
 * Whenever the user flow emits a present user, reset clears both the value and the timestamp, so
 * the next check forces a refresh.
 */
package com.torrovik.storefront.util

import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.RemoteConfigUtils
import com.torrovik.managers.remoteconfig.featureflags.GlobalVariables
import com.torrovik.repositories.user.UserRepository
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RefreshHandler<T>(
    private val featureFlagManager: FeatureFlagManager,
    private val userRepository: UserRepository,
    scope: CoroutineScope
) {
    var cachedData: T? = null
    var lastRefreshTimeInMills = 0L

    init {
        // Any newly present user invalidates the cached data
        scope.launch {
            userRepository.userFlow
                .filter { it.isPresent }
                .map { it.get() }
                .collect { reset() }
        }
    }

    fun isRefreshNeeded(): Boolean =
        isRefreshIntervalPassed()

    private fun isRefreshIntervalPassed(): Boolean {
        // Zero means nothing has been stored yet or reset ran, so a refresh is always needed.
        if (lastRefreshTimeInMills == 0L) {
            return true
        }

        val intervalMinutes = getSearchRefreshIntervalMinutes()
        val lastRefreshInMin = TimeUnit.MILLISECONDS.toMinutes(lastRefreshTimeInMills)
        val currentTimeInMin = TimeUnit.MILLISECONDS.toMinutes(Calendar.getInstance().timeInMillis)
        // Minutes are truncated. With a last refresh at minute 100 and a 10-minute interval,
        // minute 110 gives 0, which is not below zero, so no refresh; minute 111 gives -1, so
        // refresh.
        return (lastRefreshInMin + intervalMinutes - currentTimeInMin) < 0
    }

    /**
     * Falls back to 10 minutes when the flag lookup yields null.
     */
    private fun getSearchRefreshIntervalMinutes(): Int =
        with(RemoteConfigUtils) {
            featureFlagManager.getPositiveIntegerFeatureFlagVariable(
                GlobalVariables.SearchRefreshIntervalMinutes
            )
        } ?: 10

    fun setRefreshExecuted(data: T) {
        cachedData = data
        lastRefreshTimeInMills = Calendar.getInstance().timeInMillis
    }

    fun reset() {
        lastRefreshTimeInMills = 0L
        cachedData = null
    }
}
