/*
 * Resolves the showcase feed experiment for the anonymous user, using the user traits plus the app
 * version name as targeting attributes, and exposes the feed key variable that applies when the
 * feature is on. feedVariant evaluates and logs the decision once and caches it until
 * optimizelyClient is reassigned. feedKey relies on that cached decision before it queries the
 * variable.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.providers.version.VersionProvider

class FeedRemoteVariables(
    private val analytics: Analytics,
    versionProvider: VersionProvider,
) {

    companion object {
        const val FEED_REMOTE_FEATURE_NAME = "android_my_slice_showcase"
        const val FEED_KEY = "feedKey"
    }

    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            field = value
            mFeedVariant = null
        }

    private var mFeedVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>? = null

    private val attributes: Map<String, Any?>
        get() = analytics.traits + appVersionMap

    /**
     * Built once at construction, so the version name stays fixed for this object while the traits
     * are re-read on every access.
     */
    private val appVersionMap: Map<String, String?> = mapOf("app_version_name" to versionProvider.versionName)
    val feedVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() {
            val optimizely = optimizelyClient
            if (optimizely == null) {
                return RemoteExperimentsAndVariables.FeatureTestVariant("", "", false)
            }

            return mFeedVariant ?: run {
                val enabled = optimizely.isFeatureEnabled(
                    FEED_REMOTE_FEATURE_NAME,
                    analytics.getAnonymousId(),
                    attributes,
                )!!

                val variantKey = if (enabled) "enabled" else "disabled"
                analytics.logEvent(
                    SplitTestingDecisionForExperiment(
                        experimentKey = FEED_REMOTE_FEATURE_NAME,
                        variantKey = variantKey,
                    )
                )
                RemoteExperimentsAndVariables.FeatureTestVariant(
                    key = variantKey,
                    value = "",
                    isFeatureEnabled = enabled
                ).also {
                    mFeedVariant = it
                }
            }
        }

    /**
     * Null when there is no client or the feature is disabled. Reading it may trigger the first
     * evaluation of feedVariant and its logging, and the variable itself is fetched again on every
     * read rather than cached.
     */
    val feedKey: String?
        get() = optimizelyClient?.takeIf { feedVariant.isFeatureEnabled }
            ?.getFeatureVariableString(
                FEED_REMOTE_FEATURE_NAME,
                FEED_KEY,
                analytics.getAnonymousId(),
                attributes,
            )
}
