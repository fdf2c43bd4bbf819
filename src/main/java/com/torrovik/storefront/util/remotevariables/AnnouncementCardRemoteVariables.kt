/*
 * Decides once per Optimizely client whether the announcement card feature is on for the current
 * anonymous user and traits, and caches the result. The first read of announcementCardVariant asks
 * the client, reports the enabled or disabled decision to analytics and stores the variant, and
 * later reads return it without tracking again.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class AnnouncementCardRemoteVariables(
    private val analytics: StorefrontAnalytics
) {

    private var mAnnouncementCardVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            // Clearing here forces a new decision, and a new analytics event, on the next read
            // after a client change.
            mAnnouncementCardVariant = null
        }

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    val announcementCardVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            // With no client, an empty disabled variant is returned and not cached, so a later
            // read with a client still decides.
            val optimizely = optimizelyClient
                ?: return RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)

            var announcementCardVariant = mAnnouncementCardVariant
            if (announcementCardVariant == null) {
                val announcementCardEnabled = optimizely.isFeatureEnabled(
                    ANNOUNCEMENT_CARD_FEATURE_NAME,
                    analytics.anonymousID,
                    userTraits
                )

                val testVariantName = if (announcementCardEnabled)
                    "enabled"
                else
                    "disabled"

                analytics.trackSplitTestingDecisionForExperiment(
                    "feature_test",
                    ANNOUNCEMENT_CARD_FEATURE_NAME,
                    testVariantName
                )

                announcementCardVariant =
                    RemoteExperimentsAndVariables.FeatureTestVariant(testVariantName, "", announcementCardEnabled)
                mAnnouncementCardVariant = announcementCardVariant
            }
            return announcementCardVariant
        }

    companion object {
        const val ANNOUNCEMENT_CARD_FEATURE_NAME = "android_announcement_card"
    }
}
