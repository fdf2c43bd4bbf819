/*
 * Declares the feature-flag contract: callers initialize it once, may attach or clear a user email
 * as a targeting signal, read flags and typed variables, and either refresh values remotely with
 * update or pin them with applyStaticConfig. The companion's getInstance is the only shown way to
 * obtain an implementation, and it always returns the Firebase Remote Config backed one.
 */
package com.torrovik.managers.remoteconfig

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlagVariable

interface FeatureFlagManager {
    suspend fun initialize()
    fun setEmail(emailAddress: String?)
    /**
     * Clearing user data just removes the email signal by passing null to setEmail, so
     * implementations get it for free unless they override it.
     */
    fun clearUserData() {
        setEmail(null)
    }

    fun isFeatureFlagEnabled(featureFlag: FeatureFlag<out FeatureFlagVariable>): Boolean

    fun <V : FeatureFlagVariable> getStringFeatureFlagVariable(featureVariable: V): String?
    fun <V : FeatureFlagVariable> getIntegerFeatureFlagVariable(featureVariable: V): Int?
    fun <V : FeatureFlagVariable> getBooleanFeatureFlagVariable(featureVariable: V): Boolean?
    fun <V : FeatureFlagVariable> getDoubleFeatureFlagVariable(featureVariable: V): Double?

    suspend fun applyStaticConfig(map: Map<String, Any>)
    suspend fun update()

    companion object {
        // Binds the implementation to the default Firebase.remoteConfig instance; each call builds
        // a new manager object around that shared instance.
        fun getInstance(
            remoteConfigDefaultsResId: Int,
            minimumFetchIntervalSeconds: Int,
        ): FeatureFlagManager {
            return FirebaseRemoteConfigManager(
                Firebase.remoteConfig,
                remoteConfigDefaultsResId,
                minimumFetchIntervalSeconds,
            )
        }
    }
}
