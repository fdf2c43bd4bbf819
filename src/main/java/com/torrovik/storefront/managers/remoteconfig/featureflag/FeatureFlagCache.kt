/*
 * In-memory store for one flag's enabled state and typed variable values. The typed getters return
 * null when a key is absent or its value has a different type.
 */
package com.torrovik.storefront.managers.remoteconfig.featureflag

import com.torrovik.storefront.managers.remoteconfig.featureflag.keys.FeatureFlagVariable

class FeatureFlagCache {
    var isEnabled: Boolean = false
    val variables = hashMapOf<FeatureFlagVariable, Any>()

    fun saveToCache(key: FeatureFlagVariable, value: Any) {
        variables[key] = value
    }

    /**
     * The as? cast gives null for a value stored as Long or Short rather than converting it.
     */
    fun getIntVariable(key: FeatureFlagVariable): Int? = (variables[key] as? Int)

    fun getStringVariable(key: FeatureFlagVariable): String? = (variables[key] as? String)

    fun getBooleanVariable(key: FeatureFlagVariable): Boolean? = (variables[key] as? Boolean)

    fun getDoubleVariable(key: FeatureFlagVariable): Double? = (variables[key] as? Double)
}
