/*
 * Answers feature-flag queries from RemoteConfigCache first and falls back to the Optimizely
 * client for the anonymous analytics user, writing each non-null client answer back to the cache.
 * Each client call merges the analytics user traits with the caller's attributes. Only
 * enabled-state decisions are reported to analytics. Cached answers are returned whatever
 * attributes are passed, until a reset or refresh clears them.
 */
package com.torrovik.storefront.managers.remoteconfig.featureflag

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.torrovik.storefront.managers.remoteconfig.RemoteConfigCache
import com.torrovik.storefront.managers.remoteconfig.featureflag.keys.FeatureFlag
import com.torrovik.storefront.managers.remoteconfig.featureflag.keys.FeatureFlagVariable
import com.torrovik.storefront.util.StorefrontAnalytics

class OptimizelyFeatureFlagManager(
    private val remoteConfigCache: RemoteConfigCache,
    private val optimizelyManager: OptimizelyManager,
    private val analytics: StorefrontAnalytics
) : FeatureFlagManager {

    /**
     * Fetched from optimizelyManager on every use rather than captured once.
     */
    private val client: OptimizelyClient
        get() = optimizelyManager.optimizely

    override fun isFeatureFlagEnabled(
        featureFlag: FeatureFlag<FeatureFlagVariable>,
        attributes: Map<String, Any>
    ): Boolean {
        // The cached isEnabled wins when the flag has an entry. Otherwise the client's decision is
        // tracked and then stored with setFeatureEnabled.
        return remoteConfigCache.getFeatureFlag(featureFlag)?.isEnabled ?: client.isFeatureEnabled(
            featureFlag.key,
            analytics.getAnonymousID(),
            getOptimizelyAttributes(attributes)
        ).let {
            // Example: a true decision is tracked as "enabled" under "feature_test" with the
            // flag's key.
            val decision = if (it) ENABLED else DISABLED
            analytics.trackSplitTestingDecisionForExperiment("feature_test", featureFlag.key, decision)
            remoteConfigCache.setFeatureEnabled(featureFlag, it)
            it
        }
    }

    /**
     * A cache miss, meaning no entry, no key or a non-Int value, falls through to the client. A
     * null from the client is returned uncached, so it is requested again next time.
     */
    override fun <V: FeatureFlagVariable> getIntegerFeatureFlagVariable(
        featureFlag: FeatureFlag<V>,
        featureVariable: V,
        attributes: Map<String, Any>
    ): Int? =
        remoteConfigCache.getFeatureFlag(featureFlag)?.getIntVariable(featureVariable)?.toInt()
            ?: client.getFeatureVariableInteger(
                featureFlag.key,
                featureVariable.key,
                analytics.getAnonymousID(),
                getOptimizelyAttributes(attributes)
            )?.let {
                // Variable lookups are cached but never tracked.
                remoteConfigCache.saveFeatureFlagVariable(featureFlag, featureVariable, it)
                it
            }

    override fun <V: FeatureFlagVariable> getStringFeatureFlagVariable(
        featureFlag: FeatureFlag<V>,
        featureVariable: V,
        attributes: Map<String, Any>
    ): String? =
        remoteConfigCache.getFeatureFlag(featureFlag)?.getStringVariable(featureVariable)
            ?: client.getFeatureVariableString(
                featureFlag.key,
                featureVariable.key,
                analytics.getAnonymousID(),
                getOptimizelyAttributes(attributes)
            )?.let {
                remoteConfigCache.saveFeatureFlagVariable(featureFlag, featureVariable, it)
                it
            }

    override fun <V: FeatureFlagVariable> getBooleanFeatureFlagVariable(
        featureFlag: FeatureFlag<V>,
        featureVariable: V,
        attributes: Map<String, Any>
    ): Boolean? =
        remoteConfigCache.getFeatureFlag(featureFlag)?.getBooleanVariable(featureVariable)
            ?: client.getFeatureVariableBoolean(
                featureFlag.key,
                featureVariable.key,
                analytics.getAnonymousID(),
                getOptimizelyAttributes(attributes)
            )?.let {
                remoteConfigCache.saveFeatureFlagVariable(featureFlag, featureVariable, it)
                it
            }

    /**
     * The client's Double is cached unchanged, which matches the as? Double read in
     * FeatureFlagCache.
     */
    override fun <V: FeatureFlagVariable> getDoubleFeatureFlagVariable(
        featureFlag: FeatureFlag<V>,
        featureVariable: V,
        attributes: Map<String, Any>
    ): Double? =
        remoteConfigCache.getFeatureFlag(featureFlag)?.getDoubleVariable(featureVariable)
            ?: client.getFeatureVariableDouble(
                featureFlag.key,
                featureVariable.key,
                analytics.getAnonymousID(),
                getOptimizelyAttributes(attributes)
            )?.let {
                remoteConfigCache.saveFeatureFlagVariable(featureFlag, featureVariable, it)
                it
            }

    override fun resetFeatureFlags() {
        remoteConfigCache.clearAllFeatureFlags()
    }

    override fun resetFeatureFlag(featureFlag: FeatureFlag<FeatureFlagVariable>) {
        remoteConfigCache.clearFeatureFlag(featureFlag)
    }

    /**
     * After clearing, only the enabled state of each flag in requiredFeatureFlags is decided
     * again, with tracking. Variable values are not prefetched here.
     */
    override fun refresh() {
        resetFeatureFlags()
        FeatureFlag.requiredFeatureFlags.forEach {
            isFeatureFlagEnabled(it)
        }
    }

    /**
     * Traits are added first, so a caller attribute with the same key overrides the trait. For
     * example, traits {tier=a} and attributes {tier=b} give {tier=b}.
     */
    private fun getOptimizelyAttributes(attributes: Map<String, Any>): Map<String, Any> {
        val allAttributes = mutableMapOf<String, Any>()
        allAttributes.putAll(analytics.getUserTraits())
        allAttributes.putAll(attributes)
        return allAttributes
    }


    /**
     * Decision labels that isFeatureFlagEnabled sends to analytics.
     */
    companion object {
        const val ENABLED: String = "enabled"
        const val DISABLED: String = "disabled"
    }
}
