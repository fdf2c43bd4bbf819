/*
 * Decides whether the feed shows a horizontal category scroller from one Optimizely flag. With a
 * client present, the first read asks Optimizely, reports the choice under feature_test and stores
 * it. Assigning optimizelyClient drops the stored value so the next read decides again. The
 * property is typed nullable, so callers have to deal with a nullable result.
 */
package com.torrovik.storefront.util.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

class FeedHorizontalCategoryScrollerRemoteVariables(private val analytics: StorefrontAnalytics) {

    /**
     * Cached decision; null means no decision has been made yet for the current client.
     */
    private var mFeedHorizontalCategoryScrollerVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? =
        null

    private val userTraits: Map<String, Any>
        get() = analytics.userTraits

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mFeedHorizontalCategoryScrollerVariant = null
        }

    val feedHorizontalCategoryScrollerVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>?
        get() {
            // With no client, a disabled variant with empty name and value is built anew each time
            // and is not cached.
            if (optimizelyClient == null) {
                return RemoteExperimentsAndVariables.FeatureTestVariant<String>(
                    "", "", false
                )
            }
            if (mFeedHorizontalCategoryScrollerVariant == null) {
                val feedHorizontalCategoryScrollerEnabled =
                    optimizelyClient!!.isFeatureEnabled(
                        FEED_HORIZONTAL_CATEGORY_SCROLLER_FEATURE_NAME,
                        analytics.anonymousID,
                        userTraits
                    )
                // The name follows only the flag result, e.g. true gives enabled; the value slot
                // stays empty because no flag variable is read here.
                val feedHorizontalCategoryScrollerVariantName =
                    if (feedHorizontalCategoryScrollerEnabled) "enabled" else "disabled"
                analytics.trackSplitTestingDecisionForExperiment(
                    "feature_test",
                    FEED_HORIZONTAL_CATEGORY_SCROLLER_FEATURE_NAME,
                    feedHorizontalCategoryScrollerVariantName
                )
                mFeedHorizontalCategoryScrollerVariant =
                    RemoteExperimentsAndVariables.FeatureTestVariant(
                        feedHorizontalCategoryScrollerVariantName,
                        "",
                        feedHorizontalCategoryScrollerEnabled
                    )
            }
            return mFeedHorizontalCategoryScrollerVariant
        }

    companion object {
        const val FEED_HORIZONTAL_CATEGORY_SCROLLER_FEATURE_NAME =
            "android_feed_horizontal_category_scroller_enabled"
    }
}
