/*
 * Adds the AppsFlyer destination to Segment analytics at init. Later, it can re-apply the current
 * Segment settings to that destination.
 */
package com.torrovik.managers.deeplinking

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.destinations.appsflyer.AppsFlyerDestination
import com.torrovik.core.utils.di.ModuleInitializer

class DeepLinksStarter(
    private val appsFlyerDestination: AppsFlyerDestination,
    private val segmentCoreAnalytics: Analytics
) : ModuleInitializer {

    override fun init() {
        segmentCoreAnalytics.add(appsFlyerDestination)
    }

    suspend fun restart() {
        // Any failure while fetching settings, or null settings, makes restart a silent no-op.
        val settings: Settings = runCatching {
            segmentCoreAnalytics.settingsAsync()
        }.getOrNull() ?: return

        // Settings are passed as an Initial update type, not a refresh.
        appsFlyerDestination.update(settings, Plugin.UpdateType.Initial)
    }

    /**
     * Lets a component graph hand out the starter to callers that need restart.
     */
    interface Provider {
        fun deepLinksStarter(): DeepLinksStarter
    }
}
