/*
 * Builds an Optimizely client, first from the bundled data file and optionally from a remote fetch
 * capped at two seconds, and hands it to the rest of the remote-config layer. Each new client goes
 * through applyRemoteConfigClient. That method installs the client in
 * RemoteExperimentsAndVariables before the feature-flag and A/B-test managers refresh. It then
 * registers a decision listener that reports first bucketing per experiment to analytics, and
 * finally emits on clientConfigUpdateObservable. The constructor already runs the cache path, so a
 * client is in place before initialiseFromRemote is ever called.
 */
package com.torrovik.storefront.managers.remoteconfig

import android.content.Context

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.torrovik.storefront.R
import com.torrovik.storefront.managers.remoteconfig.abtest.ABTestManager
import com.torrovik.storefront.managers.remoteconfig.featureflag.FeatureFlagManager
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.StorefrontAnalytics

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class OptimizelyRemoteConfigManager(
    private val context: Context,
    private val analytics: StorefrontAnalytics,
    private val optimizelyManager: OptimizelyManager,
    private val remoteExperimentsAndVariables: RemoteExperimentsAndVariables,
    override val featureFlagManager: FeatureFlagManager,
    override val abTestManager: ABTestManager
) :
    RemoteConfigManager {
    /**
     * Declared above the init block so that it is already initialised when the constructor's call
     * to applyRemoteConfigClient emits. A PublishSubject replays nothing, so only observers
     * subscribed at the moment of a later refresh are notified.
     */
    private val clientConfigUpdatePublishSubject: PublishSubject<Unit> = PublishSubject.create()
    override val clientConfigUpdateObservable: Observable<Unit> get() = clientConfigUpdatePublishSubject
    /**
     * Maps experiment key to variation key and is shared by every decision handler this instance
     * registers, so each experiment is reported to analytics once per manager, even across several
     * clients.
     */
    private val existingExperiments = hashMapOf<String, String>()

    init {
        initialiseFromCache()
    }

    override fun initialiseFromCache() {
        val optimizelyClient =
            optimizelyManager.initialize(context, R.raw.optimizely_data_file)
        applyRemoteConfigClient(optimizelyClient)
    }

    override fun initialiseFromRemote(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            optimizelyManager.initialize(context, R.raw.optimizely_data_file) { client ->
                applyRemoteConfigClient(client)
                emitter.onSuccess(true)
            }
        }.timeout(INITIALIZATION_TIMEOUT, TimeUnit.MILLISECONDS, Single.create<Boolean> { emitter ->
            initialiseFromCache()
            emitter.onSuccess(false)
        })
    }

    private fun applyRemoteConfigClient(optimizelyClient: OptimizelyClient) {
        remoteExperimentsAndVariables.setOptimizelyClient(optimizelyClient)
        featureFlagManager.refresh()
        abTestManager.refresh()
        trackUserBucketedIntoExperiment(optimizelyClient)
        clientConfigUpdatePublishSubject.onNext(Unit)
    }

    private fun trackUserBucketedIntoExperiment(optimizelyClient: OptimizelyClient) {
        optimizelyClient.addDecisionNotificationHandler { decision ->
            if (decision.decisionInfo[SOURCE] == FEATURE_TEST) {
                val sourceInfo = decision.decisionInfo[SOURCE_INFO] as HashMap<*, *>
                if (!existingExperiments.containsKey(sourceInfo[EXPERIMENT_KEY].toString())) {
                    existingExperiments.put(
                        sourceInfo[EXPERIMENT_KEY].toString(),
                        sourceInfo[VARIATION_KEY].toString()
                    )
                    analytics.onUserBucketedIntoExperiment(
                        sourceInfo[EXPERIMENT_KEY].toString(),
                        sourceInfo[VARIATION_KEY].toString(),
                    )
                }
            }
        }
    }

    companion object {
        const val INITIALIZATION_TIMEOUT = 2000L
        const val SOURCE = "source"
        const val SOURCE_INFO = "sourceInfo"
        const val FEATURE_TEST = "feature-test"
        const val EXPERIMENT_KEY = "experimentKey"
        const val VARIATION_KEY = "variationKey"

    }
}
