/*
 * Holds one feature flag's enabled state and its variable values in a map keyed by variable; each
 * typed getter returns null when the key is missing or the stored value has another type.
 */
package com.torrovik.managers.remoteconfig

import com.torrovik.managers.remoteconfig.featureflags.FeatureFlagVariable

class FeatureFlagCache {

    val variables = HashMap<FeatureFlagVariable, Any>()

    var isEnabled: Boolean = false

    fun saveToCache(key: FeatureFlagVariable, value: Any) {
        variables[key] = value
    }

    fun getIntVariable(key: FeatureFlagVariable): Int? {
        // For example, a value saved as the Long 5 reads back as null here, not 5.
        return variables[key] as? Int
    }

    fun getStringVariable(key: FeatureFlagVariable): String? {
        return variables[key] as? String
    }

    fun getBooleanVariable(key: FeatureFlagVariable): Boolean? {
        return variables[key] as? Boolean
    }

    fun getDoubleVariable(key: FeatureFlagVariable): Double? {
        return variables[key] as? Double
    }
}
