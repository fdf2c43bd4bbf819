/*
 * Serves feature flags and typed variables from Firebase Remote Config, except for entries found
 * in FeatureFlag's deprecated maps, which are answered locally and never reach Firebase.
 * initialize loads bundled defaults, registers a listener for real-time updates and then runs one
 * fetch and activate through update. applyStaticConfig is the alternative path: it installs the
 * given map as defaults, activates it and turns off every later update through the shared
 * shouldUpdate field. Flag reads are logged through Logger, and fetch outcomes are logged without
 * ever throwing to the caller.
 */
package com.torrovik.managers.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.customSignals
import com.google.firebase.remoteconfig.setCustomSignals
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlagVariable
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.logWithSource
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlin.time.TimeSource

internal class FirebaseRemoteConfigManager(
    private val remoteConfig: FirebaseRemoteConfig,
    private val remoteConfigDefaultsResourceId: Int,
    private val minimumFetchIntervalSeconds: Int,
) : FeatureFlagManager {

    /**
     * Starts true and is only ever set to false by applyStaticConfig, after which update does
     * nothing; nothing here sets it back.
     */
    private var shouldUpdate: Boolean = true

    /**
     * No fetch happens here, so the map's values take effect once activate completes.
     */
    override suspend fun applyStaticConfig(map: Map<String, Any>) {
        shouldUpdate = false
        remoteConfig.setDefaultsAsync(map).await()
        remoteConfig.activate().await()
    }

    /**
     * Defaults are set first so reads made before or during the fetch fall back to the bundled
     * resource values rather than type defaults.
     */
    override suspend fun initialize() {
        remoteConfig.setDefaultsAsync(remoteConfigDefaultsResourceId).await()
        receiveBackgroundUpdates()
        update()
    }

    /**
     * Sends the email as the custom signal "email"; a null value is what clearUserData uses to
     * drop it.
     */
    override fun setEmail(emailAddress: String?) {
        remoteConfig.setCustomSignals(
            customSignals {
                put("email", emailAddress)
            },
        )
    }

    /**
     * The listener only logs; it does not activate the updated keys, so they take effect on the
     * next activate call.
     */
    private fun receiveBackgroundUpdates() {
        remoteConfig.addOnConfigUpdateListener(
            object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    this.logWithSource {
                        level = Level.INFO
                        message = getMessageWithLogSource("Update updated keys: ${configUpdate.updatedKeys}")
                    }
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                    this.logWithSource {
                        level = Level.INFO
                        message = getMessageWithLogSource("Update received error with code: ${error.code}")
                        throwable = error
                    }
                }
            },
        )
    }

    /**
     * Fetch failures and the 2500 ms timeout are caught by runCatching and logged, so this never
     * throws for them and still goes on to activate whatever config was fetched earlier.
     */
    override suspend fun update() {
        if (!shouldUpdate) return
        val startTime = TimeSource.Monotonic.markNow()
        runCatching {
            withTimeout(FETCH_TIMEOUT_MILLISECONDS) {
                remoteConfig
                    .fetch(minimumFetchIntervalSeconds.toLong())
                    .addOnSuccessListener {
                        this@withTimeout.logWithSource {
                            level = Level.INFO
                            message = getMessageWithLogSource("Config fetched after ${startTime.elapsedNow()}")
                        }
                    }.await()
                this@withTimeout.logWithSource {
                    level = Level.INFO
                    message = getMessageWithLogSource("Config fetched before 2500ms timeout")
                }
            }
        }.onFailure {
            this.logWithSource {
                level = Level.INFO
                message = getMessageWithLogSource("Fetch failed: ${it.message}")
                // A timeout is logged by message only, while any other failure also carries its
                // throwable.
                if (it !is TimeoutCancellationException) throwable = it
            }
        }
        // shouldUpdate is read again after the suspending fetch, so an applyStaticConfig call made
        // meanwhile stops this activation.
        if (shouldUpdate) remoteConfig.activate().await()
        this.logWithSource {
            level = Level.INFO
            message = getMessageWithLogSource("Config activated")
        }
    }

    /**
     * Deprecated flags are looked up by key in a local map instead of Firebase; either way the
     * resulting decision is logged.
     */
    override fun isFeatureFlagEnabled(featureFlag: FeatureFlag<out FeatureFlagVariable>): Boolean {
        val featureFlagValue = if (isDeprecatedFeatureFlag(featureFlag)) {
            getDeprecatedFeatureFlagValue(featureFlag)
        } else {
            remoteConfig.getBoolean(featureFlag.key)
        }
        return featureFlagValue.also {
            Logger.logFeatureFlagDecision(featureFlag.key, it)
        }
    }

    /**
     * Firebase returns a Long that is narrowed with toInt, so values outside Int range wrap. In
     * the deprecated branch, as? gives null when the stored value is not an Int, for example a
     * Long such as 5L.
     */
    override fun <V : FeatureFlagVariable> getIntegerFeatureFlagVariable(featureVariable: V): Int? {
        return if (isDeprecatedFeatureFlagVariable(featureVariable)) {
            FeatureFlag.deprecatedFeatureFlagVariables[featureVariable] as? Int
        } else {
            remoteConfig.getLong(featureVariable.key).toInt()
        }
    }

    /**
     * Only the deprecated branch can return null, when the stored value is not a String.
     */
    override fun <V : FeatureFlagVariable> getStringFeatureFlagVariable(featureVariable: V): String? {
        return if (isDeprecatedFeatureFlagVariable(featureVariable)) {
            FeatureFlag.deprecatedFeatureFlagVariables[featureVariable] as? String
        } else {
            remoteConfig.getString(featureVariable.key)
        }
    }

    override fun <V : FeatureFlagVariable> getBooleanFeatureFlagVariable(featureVariable: V): Boolean? {
        return if (isDeprecatedFeatureFlagVariable(featureVariable)) {
            FeatureFlag.deprecatedFeatureFlagVariables[featureVariable] as? Boolean
        } else {
            remoteConfig.getBoolean(featureVariable.key)
        }
    }

    override fun <V : FeatureFlagVariable> getDoubleFeatureFlagVariable(featureVariable: V): Double? {
        return if (isDeprecatedFeatureFlagVariable(featureVariable)) {
            FeatureFlag.deprecatedFeatureFlagVariables[featureVariable] as? Double
        } else {
            remoteConfig.getDouble(featureVariable.key)
        }
    }

    /**
     * Deprecated flags are matched by their key string, while deprecated variables are matched by
     * the variable object itself.
     */
    private fun isDeprecatedFeatureFlag(featureFlag: FeatureFlag<out FeatureFlagVariable>): Boolean =
        FeatureFlag.deprecatedFeatureFlags.containsKey(featureFlag.key)

    /**
     * A missing or null entry yields false; a stored value that is neither Boolean nor null makes
     * the cast throw.
     */
    private fun getDeprecatedFeatureFlagValue(featureFlag: FeatureFlag<out FeatureFlagVariable>): Boolean {
        return if (isDeprecatedFeatureFlag(featureFlag)) {
            (FeatureFlag.deprecatedFeatureFlags[featureFlag.key] as Boolean?) ?: false
        } else {
            false
        }
    }

    private fun isDeprecatedFeatureFlagVariable(featureFlagVariable: FeatureFlagVariable) =
        FeatureFlag.deprecatedFeatureFlagVariables.containsKey(featureFlagVariable)

    companion object {
        // Upper bound for a single fetch in update.
        const val FETCH_TIMEOUT_MILLISECONDS = 2500L
    }
}
