/*
 * Decides once per Optimizely client whether the announcement card feature is on for the current
 * anonymous user, logs that decision as a split-testing event and caches it. Assigning
 * optimizelyClient clears the cache, so the next getAnnouncementCardVariant call evaluates and
 * logs again against the new client. With no client it returns a disabled placeholder and caches
 * nothing.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables.FeatureTestVariant

class AnnouncementCardRemoteVariables (private val analytics: Analytics) {

    companion object {
        const val ANNOUNCEMENT_CARD_FEATURE_NAME = "android_announcement_card"
    }

    /**
     * Clearing the cached variant is what forces re-evaluation; without it, a decision made by an
     * earlier client would keep being returned.
     */
    var optimizelyClient: OptimizelyClient? = null
        public set(optimizelyClient) {
            field = optimizelyClient
            mAnnouncementCardVariant = null
        }

    private var mAnnouncementCardVariant: FeatureTestVariant<String>? = null

    private val userTraits: Map<String, Any>
        get() {
            return analytics.traits
        }

    /**
     * Optimizely is consulted and the event logged only on the first call after a client is set.
     * Example: feature on returns ("enabled", "", true) and logs one event, and a second call
     * returns the same object with no event.
     */
    fun getAnnouncementCardVariant(): FeatureTestVariant<String> {
        val optimizelyClient = optimizelyClient ?: return FeatureTestVariant("", "", false)
        if (mAnnouncementCardVariant == null) {
            val isFeatureEnabled = optimizelyClient.isFeatureEnabled(
                ANNOUNCEMENT_CARD_FEATURE_NAME,
                analytics.getAnonymousId(),
                userTraits
            )
            val variantName = if (isFeatureEnabled) "enabled" else "disabled"

            analytics.logEvent(
                SplitTestingDecisionForExperiment(ANNOUNCEMENT_CARD_FEATURE_NAME, variantName)
            )
            mAnnouncementCardVariant = FeatureTestVariant(
                variantName,
                "",
                isFeatureEnabled
            )
        }

        return mAnnouncementCardVariant as? FeatureTestVariant<String>
            ?: FeatureTestVariant("", "", false);
    }

}
