/*
 * Decides once per client whether the horizontal category scroller feature is on for the current
 * anonymous user, logs that decision as a split-testing event, and caches the resulting variant.
 * Reading feedHorizontalCategoryScrollerVariant drives the whole flow, and assigning
 * optimizelyClient clears the cache so the next read asks the new client and logs again. Without a
 * client, a disabled placeholder is returned and nothing is cached or logged.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment

class FeedHorizontalCategoryScrollerRemoteVariables(private val analytics: Analytics) {

    companion object {
        const val FEED_HORIZONTAL_CATEGORY_SCROLLER_FEATURE_NAME =
            "android_feed_horizontal_category_scroller_enabled"
    }

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            // Dropping the cached decision forces the next variant read to evaluate against the
            // new client instead of serving the previous client's result; the user traits are also
            // re-read at that point.
            mFeedHorizontalCategoryScrollerVariant = null
        }

    private var mFeedHorizontalCategoryScrollerVariant:
            RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    private val userTraits: Map<String, Any>
        get() = analytics.traits

    val feedHorizontalCategoryScrollerVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            val optimizely = optimizelyClient
            if (optimizely == null) {
                return RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)
            }

            return mFeedHorizontalCategoryScrollerVariant ?: run {
                val enabled = optimizely.isFeatureEnabled(
                    FEED_HORIZONTAL_CATEGORY_SCROLLER_FEATURE_NAME,
                    analytics.getAnonymousId(),
                    userTraits
                )!!
                val variantKey = if (enabled) "enabled" else "disabled"

                analytics.logEvent(
                    SplitTestingDecisionForExperiment(
                        FEED_HORIZONTAL_CATEGORY_SCROLLER_FEATURE_NAME,
                        variantKey
                    )
                )
                RemoteExperimentsAndVariables
                    .FeatureTestVariant(variantKey, "", enabled)
                    .also { mFeedHorizontalCategoryScrollerVariant = it }
            }
        }
}
