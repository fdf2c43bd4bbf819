/*
 * Contract for reading a feature flag's enabled state and typed variables, optionally scoped by
 * targeting attributes, plus resetting and refreshing stored results.
 */
package com.torrovik.storefront.managers.remoteconfig.featureflag

import com.torrovik.storefront.managers.remoteconfig.featureflag.keys.FeatureFlag
import com.torrovik.storefront.managers.remoteconfig.featureflag.keys.FeatureFlagVariable

interface FeatureFlagManager {
    /**
     * The V bound ties featureVariable to the variable type declared by featureFlag, so a variable
     * from another flag's type does not compile. Attributes default to an empty map.
     */
    fun <V: FeatureFlagVariable> getIntegerFeatureFlagVariable(
        featureFlag: FeatureFlag<V>,
        featureVariable: V,
        attributes: Map<String, Any> = emptyMap()
    ): Int?
    fun <V: FeatureFlagVariable> getStringFeatureFlagVariable(
        featureFlag: FeatureFlag<V>,
        featureVariable: V,
        attributes: Map<String, Any> = emptyMap()
    ): String?
    fun <V: FeatureFlagVariable> getBooleanFeatureFlagVariable(
        featureFlag: FeatureFlag<V>,
        featureVariable: V,
        attributes: Map<String, Any> = emptyMap()
    ): Boolean?
    fun <V: FeatureFlagVariable> getDoubleFeatureFlagVariable(
        featureFlag: FeatureFlag<V>,
        featureVariable: V,
        attributes: Map<String, Any> = emptyMap()
    ): Double?
    fun isFeatureFlagEnabled(
        featureFlag: FeatureFlag<FeatureFlagVariable>,
        attributes: Map<String, Any> = emptyMap()
    ): Boolean
    fun resetFeatureFlags()
    fun resetFeatureFlag(featureFlag: FeatureFlag<FeatureFlagVariable>)
    fun refresh()
    }
