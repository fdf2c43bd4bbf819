/*
 * Sets up the Optimizely client from the bundled datafile or a remote fetch, refreshes the A/B
 * test and remote variable holders, and publishes the outcome through a BehaviorSubject. The
 * constructor runs the cache path at once, so a client is in place before any remote attempt.
 * initialiseFromRemote turns the SDK callback into a Single with a timeout fallback and publishes
 * true or false on completion. Each applied client gets a decision listener that logs a bucketing
 * analytics event at most once per experiment key.
 */
package com.torrovik.managers.remoteconfig

import android.content.Context
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.notification.DecisionNotification
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.abtest.ABTestManager
import com.torrovik.managers.remoteconfig.analytics.UserBucketedIntoExperimentEvent
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.BehaviorSubject
import java.util.HashMap
import java.util.concurrent.TimeUnit

internal class OptimizelyRemoteConfigManager(
    private val context: Context,
    private val analytics: Analytics,
    private val optimizelyManager: OptimizelyManager,
    private val remoteExperimentsAndVariables: RemoteExperimentsAndVariables,
    private val featureFlagManager: FeatureFlagManager,
    private val abTestManager: ABTestManager
) : RemoteConfigManager {

    /**
     * Experiment keys already logged, mapped to their variation; it is never cleared, so each key
     * is reported once for the life of this instance.
     */
    private val existingExperiments = hashMapOf<String, String>()

    /**
     * Holds no value until a remote attempt ends, so isInitialised reports false before then; new
     * subscribers receive the latest value at once.
     */
    private val _initialisationState: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        initialiseFromCache()
    }

    override fun getFeatureFlagManager(): FeatureFlagManager = featureFlagManager

    override fun getAbTestManager(): ABTestManager = abTestManager

    override fun getInitialisationState(): Observable<Boolean> = _initialisationState

    override fun initialiseFromCache() {
        val optimizelyClient = optimizelyManager.initialize(context, R.raw.optimizely_data_file)
        applyRemoteConfigClient(optimizelyClient)
    }

    override fun initialiseFromRemote(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            initialiseFromRemote(emitter)
        }
            // On timeout, fall back to the bundled datafile and report a non-remote initialisation
            .timeout(RemoteConfigManager.INITIALIZATION_TIMEOUT, TimeUnit.MILLISECONDS, {
                initialiseFromCache()
                it.onSuccess(false)
            })
            .doOnSuccess({
                _initialisationState.onNext(it)
            })
            .doOnError({
                // False is published, but the error itself still reaches the subscriber of the
                // returned Single.
                _initialisationState.onNext(false)
            })
    }

    override fun isInitialised(): Boolean {
        return _initialisationState.value ?: false
    }

    private fun initialiseFromRemote(emitter: SingleEmitter<Boolean>) {
        optimizelyManager.initialize(context, R.raw.optimizely_data_file) { optimizelyClient ->
            applyRemoteConfigClient(optimizelyClient)
            // If the timeout has already fired, RxJava drops this true, yet the client above has
            // still been applied.
            emitter.onSuccess(true)
        }
    }

    private fun applyRemoteConfigClient(optimizelyClient: OptimizelyClient) {
        remoteExperimentsAndVariables.refresh()
        // The feature flag manager of this generation reads its values live: it has no refresh.
        abTestManager.refresh()
        addDecisionNotificationHandler(optimizelyClient)
    }

    private fun addDecisionNotificationHandler(optimizelyClient: OptimizelyClient) {
        optimizelyClient.addDecisionNotificationHandler { notification ->
            if (notification.decisionInfo[SOURCE] == FEATURE_TEST) {
                handleFeatureTestNotification(notification)
            }
        }
    }

    private fun handleFeatureTestNotification(notification: DecisionNotification) {
        (notification.decisionInfo[SOURCE_INFO] as? HashMap<*, *>)?.let {
            trackUserBucketedIntoExperiment(it)
        }
    }

    private fun trackUserBucketedIntoExperiment(map: HashMap<*, *>) {
        // A missing experiment key turns into the string "null" and is then tracked like any other
        // key.
        if (!existingExperiments.containsKey(map[EXPERIMENT_KEY].toString())) {
            existingExperiments[map[EXPERIMENT_KEY].toString()] = map[VARIATION_KEY].toString()
            analytics.logEvent(
                UserBucketedIntoExperimentEvent(
                    map[EXPERIMENT_KEY].toString(),
                    map[VARIATION_KEY].toString()
                )
            )
        }
    }

    companion object {
        const val SOURCE = "source"
        const val SOURCE_INFO = "sourceInfo"
        const val EXPERIMENT_KEY = "experimentKey"
        const val VARIATION_KEY = "variationKey"
        const val FEATURE_TEST = "feature-test"
    }
}
