/*
 * Reports app settings on foregrounding only when the app was away longer than the session
 * timeout, measured from the last appBackgrounded call.
 */
package com.torrovik.storefront.util.preferences

import com.torrovik.core.usecases.ReportAppSettingsUseCase
import com.torrovik.core.utils.extensions.safeSubscribe

class AnalyticSessionController(private val reportSettings: ReportAppSettingsUseCase) {

    companion object {
        // Time for analytics session expires
        private const val BACKGROUNDED_TIME_TO_END_OF_ANALYTICS_SESSION: Long = 1000 * 60 * 2 // 2 minutes
    }

    /**
     * Set at construction, so a foreground call before any background call measures from creation.
     */
    private var appBackgroundedTime = System.currentTimeMillis()

    private fun isNewSession(): Boolean {
        val currentTime = System.currentTimeMillis()
        // The comparison is strict: away for 120000 ms stays in the same session, while 120001 ms
        // starts a new one.
        return currentTime - appBackgroundedTime > BACKGROUNDED_TIME_TO_END_OF_ANALYTICS_SESSION
    }

    fun appBackgrounded() {
        appBackgroundedTime = System.currentTimeMillis()
    }

    fun appForegrounded() {
        if (isNewSession()) {
            reportSettings().safeSubscribe()
        }
    }
}
