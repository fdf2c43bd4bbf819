/*
 * Answers feature-flag questions with an Optimizely client and reports the first bucketing into
 * each experiment to analytics. initialize tries a remote start limited to one second, then falls
 * back to the bundled datafile. It stores the client, publishes it to subscribers and hooks
 * decision notifications. Every query goes through requireClient, which builds a cached-datafile
 * client if none is set yet. Queries are evaluated with the analytics anonymous id plus the merged
 * traits and flag attributes.
 */
package com.torrovik.managers.remoteconfig

import android.content.Context

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.notification.DecisionNotification
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.UserBucketedIntoExperimentEvent
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlagVariable

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class OptimizelyFeatureFlagManager(
    private val context: Context,
    private val optimizelyManager: OptimizelyManager,
    private val analytics: Analytics,
    private val coroutineDispatcher: CoroutineDispatcher,
) : FeatureFlagManager {

    companion object {
        /**
         * Keys read from a decision's info map; a decision is tracked only when its source equals
         * FEATURE_TEST.
         */
        const val EXPERIMENT_KEY = "experimentKey"
        const val VARIATION_KEY = "variationKey"
        const val SOURCE = "source"
        const val SOURCE_INFO = "sourceInfo"
        const val FEATURE_TEST = "feature-test"

        private val INITIALIZATION_TIMEOUT: Duration = 1.toDuration(DurationUnit.SECONDS)
    }

    /**
     * Null until initialize or the first requireClient call; initialize replaces any client that
     * requireClient built earlier.
     */
    private var client: OptimizelyClient? = null
    /**
     * Maps each experiment key to the first variation logged for it, so each experiment is
     * reported at most once per manager instance.
     */
    private val existingExperiments = ConcurrentHashMap<String, String>()
    /**
     * As a PublishSubject it replays nothing: only observers subscribed when initialize emits
     * receive the client.
     */
    private val featureFlagsUpdatesSubject: PublishSubject<OptimizelyClient> = PublishSubject.create()

    override val featureFlagsUpdates: Observable<OptimizelyClient>
        get() = featureFlagsUpdatesSubject

    /**
     * Blocks the calling thread while the cached-datafile client is built on the dispatcher, so
     * synchronous flag reads work before initialize finishes.
     */
    private fun requireClient(): OptimizelyClient = runBlocking(coroutineDispatcher) {
        client ?: initialiseFromCache().also { client = it }
    }

    override val configFileRevision: String?
        get() = requireClient().projectConfig?.revision

    override suspend fun initialize() = withContext(coroutineDispatcher) {
        // Falls back to the bundled datafile when remote initialisation does not finish in time.
        val optimizelyClient: OptimizelyClient = withDurationOrNull(INITIALIZATION_TIMEOUT) {
            initialiseOptimizelyFromRemote()
        } ?: initialiseFromCache()

        // Assigned before emitting, so observers reacting to onNext read flags from this client
        // through requireClient.
        client = optimizelyClient

        featureFlagsUpdatesSubject.onNext(optimizelyClient)
        // Decisions from other sources are ignored; feature-test decisions go on to the one-time
        // bucketing log.
        optimizelyClient.addDecisionNotificationHandler { notification ->
            if (notification.decisionInfo[SOURCE] == FEATURE_TEST) {
                handleFeatureTestNotification(notification)
            }
        }
    }

    private fun handleFeatureTestNotification(decisionNotification: DecisionNotification) {
        // Returns silently when sourceInfo is missing or is not a HashMap.
        val sourceInfo = decisionNotification.decisionInfo[SOURCE_INFO] as? HashMap<*, *> ?: return
        trackUserBucketedIntoExperiment(sourceInfo)
    }

    private fun trackUserBucketedIntoExperiment(sourceInfo: HashMap<*, *>) {
        // A missing key still yields a string, because toString on null gives "null", so all such
        // decisions share the key "null".
        if (!existingExperiments.containsKey(sourceInfo[EXPERIMENT_KEY].toString())) {
            existingExperiments[sourceInfo[EXPERIMENT_KEY].toString()] = sourceInfo[VARIATION_KEY].toString()
            val userBucketedEvent = UserBucketedIntoExperimentEvent(
                sourceInfo[EXPERIMENT_KEY].toString(),
                sourceInfo[VARIATION_KEY].toString(),
            )
            analytics.logEvent(userBucketedEvent)
        }
    }

    /**
     * Suspends until the manager's initialisation callback hands back a client; withDurationOrNull
     * stops waiting after the timeout.
     */
    private suspend fun initialiseOptimizelyFromRemote() = suspendCancellableCoroutine { continuation ->
        optimizelyManager.initialize(
            context,
            R.raw.optimizely_data_file,
        ) { client: OptimizelyClient ->
            continuation.resume(client)
        }
    }

    /**
     * Initialises synchronously from the bundled raw datafile; used when the remote path times out
     * or when requireClient needs a client first.
     */
    private fun initialiseFromCache(): OptimizelyClient =
        optimizelyManager.initialize(context, R.raw.optimizely_data_file)

    override fun isFeatureFlagEnabled(featureFlag: FeatureFlag<out FeatureFlagVariable>): Boolean {
        // Checks the parent chain first: if any ancestor is disabled, the result is false without
        // asking Optimizely about this flag, so an enabled child under a disabled parent gives
        // false.
        featureFlag.parent?.let {
            if (!isFeatureFlagEnabled(it)) {
                return false
            }
        }
        return requireClient().isFeatureEnabled(
            featureFlag.key,
            analytics.getAnonymousId(),
            featureFlag.getOptimizelyAttributes(),
        )
    }

    /**
     * When the config has no feature with this key, or there is no config at all, the flag's
     * defaultFallbackValue is returned; otherwise the parent-aware check runs.
     */
    override fun isFeatureExistAndIsEnabled(featureFlag: FeatureFlag<out FeatureFlagVariable>): Boolean =
        if (requireClient().optimizelyConfig?.featuresMap?.get(featureFlag.key) == null) {
            featureFlag.defaultFallbackValue
        } else {
            isFeatureFlagEnabled(featureFlag)
        }

    override fun <V : FeatureFlagVariable> getIntegerFeatureFlagVariable(
        featureFlag: FeatureFlag<V>,
        featureVariable: V,
    ): Int? = requireClient().getFeatureVariableInteger(
        featureFlag.key,
        featureVariable.key,
        analytics.getAnonymousId(),
        featureFlag.getOptimizelyAttributes(),
    )

    override fun <V : FeatureFlagVariable> getStringFeatureFlagVariable(
        featureFlag: FeatureFlag<V>,
        featureVariable: V,
    ): String? = requireClient().getFeatureVariableString(
        featureFlag.key,
        featureVariable.key,
        analytics.getAnonymousId(),
        featureFlag.getOptimizelyAttributes(),
    )

    override fun <V : FeatureFlagVariable> getBooleanFeatureFlagVariable(
        featureFlag: FeatureFlag<V>,
        featureVariable: V,
    ): Boolean? = requireClient().getFeatureVariableBoolean(
        featureFlag.key,
        featureVariable.key,
        analytics.getAnonymousId(),
        featureFlag.getOptimizelyAttributes(),
    )

    override fun <V : FeatureFlagVariable> getDoubleFeatureFlagVariable(
        featureFlag: FeatureFlag<V>,
        featureVariable: V,
    ): Double? = requireClient().getFeatureVariableDouble(
        featureFlag.key,
        featureVariable.key,
        analytics.getAnonymousId(),
        featureFlag.getOptimizelyAttributes(),
    )

    override fun <V : FeatureFlagVariable> getAllFeatureFlagVariables(featureFlag: FeatureFlag<V>): Map<String, Any?>? {
        val response = requireClient().getAllFeatureVariables(
            featureFlag.key,
            analytics.getAnonymousId(),
            featureFlag.getOptimizelyAttributes(),
        )
        // A null response stays null; otherwise the variables are copied into a Kotlin map.
        return response?.toMap()
    }

    private fun FeatureFlag<out FeatureFlagVariable>.getOptimizelyAttributes(): Map<String, Any?> =
        analytics.traits.toMutableMap<String, Any?>().apply {
            putAll(attributes)
        }
}
