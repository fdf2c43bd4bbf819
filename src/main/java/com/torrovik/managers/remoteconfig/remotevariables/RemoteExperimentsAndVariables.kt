/*
 * Holds one instance of every split-test holder, all built with the same Analytics, and feeds them
 * the Optimizely client that the manager currently holds. refresh() runs at construction and may
 * be called again. It clears three cached decisions, gives the same client to each holder, then
 * emits that client on the subject. getExampleVariant() decides a flag and an experiment for the
 * anonymous id once per refresh, logs the decision and caches it. Favoriting availability is
 * answered from the favoriting holder's variant.
 */
package com.torrovik.managers.remoteconfig.remotevariables

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.torrovik.analytics.core.Analytics
import com.torrovik.managers.remoteconfig.analytics.SplitTestingDecisionForExperiment
import com.torrovik.storefront.util.remotevariables.PermanentOrdersRemoteVariables
import com.torrovik.storefront.util.remotevariables.PostOrderTrackingServiceRemoteVariables
import com.torrovik.providers.favoriting.FavoritingRemoteExperimentsProvider
import com.torrovik.providers.version.VersionProvider

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RemoteExperimentsAndVariables(
    private val analytics: Analytics,
    private val optimizelyManager: OptimizelyManager,
    versionProvider: VersionProvider
) : FavoritingRemoteExperimentsProvider {

    data class ABTestVariant<out T>(val key: String, val value: T)
    data class FeatureTestVariant<out T>(val key: String, val value: T, val isFeatureEnabled: Boolean)

    companion object {
        /**
         * Holders that decide only a flag use these as the variant key and as the logged decision;
         * the instant-points holder is one example.
         */
        const val ENABLED = "enabled"
        const val DISABLED = "disabled"
    }

    /**
     * Cache behind getExampleVariant(). It is public and settable, and null means no decision yet.
     */
    var mExampleVariant: FeatureTestVariant<String>? = null

    /**
     * Resolved through getOptimizelyClient() at each call, so it checks the manager's current
     * client. It is false when the client has no config yet or the config's feature map lacks the
     * key.
     */
    private val doesFeatureFlagExist: (String) -> Boolean = { featureFlag: String ->
        getOptimizelyClient().optimizelyConfig?.featuresMap?.get(featureFlag) != null
    }

    /**
     * PublishSubject replays nothing, so the emission that refresh() makes during construction
     * reaches no one. Subscribers only see refreshes made after they subscribe.
     */
    val remoteConfigUpdateSubject: PublishSubject<OptimizelyClient> = PublishSubject.create<OptimizelyClient>()

    // Implementations for split tests
    val contactFreeDelivery = ContactFreeDelivery(analytics = analytics)
    val orderTrackingRefresh = OrderTrackingRefreshRemoteVariables(analytics = analytics)
    val feedRemoteVariables = FeedRemoteVariables(analytics, versionProvider)
    val doubleToppings = DoubleToppingsRemoteVariables(analytics = analytics)
    val searchRefresh = SearchRefreshRemoteVariables(analytics = analytics)
    val mapViewSearch = MapViewSearchRemoteVariables(analytics = analytics)
    val disclosureFee = DisclosureFeeRemoteVariables(analytics = analytics)
    val scheduleEndpoint = ScheduleEndpointRemoteVariables(analytics = analytics)
    val feedSearch = FeedSearchRemoteVariables(analytics = analytics)
    val categoryFilter = CategoryFilterRemoteVariables(analytics = analytics)
    val feedHorizontalCategoryScroller = FeedHorizontalCategoryScrollerRemoteVariables(analytics = analytics)
    val salesforceChat =
        SalesforceChatRemoteVariables(analytics = analytics, doesFeatureFlagExist = doesFeatureFlagExist)
    val webToAppTransition = WebToAppTransitionRemoteVariables(analytics = analytics)
    val loyaltyProgram = LoyaltyProgramRemoteVariables(analytics = analytics)
    val announcementCard = AnnouncementCardRemoteVariables(analytics = analytics)
    val onboardingAddressInput = OnboardingAddressInputRemoteVariables(analytics = analytics)
    val facebookSSO = FacebookSSORemoteVariables(analytics = analytics)
    val googleSSO = GoogleSSORemoteVariables(analytics = analytics)
    val termsOfServiceDialog = TermsOfServiceRemoteVariables(analytics = analytics)
    val orderTrackingContactUsConfigurableButton =
        OrderTrackingContactUsConfigurableButtonRemoteVariables(analytics)
    val postOrderTrackingService = PostOrderTrackingServiceRemoteVariables(analytics)
    val permanentOrdersRemoteVariables = PermanentOrdersRemoteVariables(analytics)
    val foodFavoriting = FoodFavoritingRemoteVariables(analytics)
    val rewardsPopups = RewardsPopupsRemoteVariables(analytics)
    val recentlySearchedItems = RecentlySearchedItemsRemoteVariables(analytics)
    val constructPointsTest = ConstructPointsTestRemoteVariables(analytics)
    val preOrderEtaImprovements = PreOrderEtaRemoteVariables(analytics)
    val rewardInstantPointsVariables = RewardInstantPointsRemoteVariables(analytics)

    /**
     * Not stored: each call asks the manager, so callers outside refresh() may see a newer client
     * than the one the holders hold.
     */
    private fun getOptimizelyClient(): OptimizelyClient = optimizelyManager.optimizely

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below every holder field. Placed above them, refresh() would find those fields still null.
     */
    init {
        refresh()
    }

    fun getRemoteConfigPublisher(): Observable<OptimizelyClient> {
        return remoteConfigUpdateSubject
    }

    fun refresh() {
        // Read once so that every holder and the subject get the same client instance, even if the
        // manager's client changes during the call.
        val optimizelyClient = getOptimizelyClient()

        // Clearing the cache makes the next getExampleVariant() call evaluate and log its decision
        // again. The points holders keep their decision while their cache is set, so theirs are
        // cleared too, and each decides again when handed the client below.
        mExampleVariant = null
        constructPointsTest.mConstructPointsVariant = null
        rewardInstantPointsVariables.mRewardInstancePoints = null

        contactFreeDelivery.optimizelyClient = optimizelyClient
        orderTrackingRefresh.optimizelyClient = optimizelyClient
        feedRemoteVariables.optimizelyClient = optimizelyClient
        doubleToppings.optimizelyClient = optimizelyClient
        searchRefresh.optimizelyClient = optimizelyClient
        mapViewSearch.optimizelyClient = optimizelyClient
        disclosureFee.optimizelyClient = optimizelyClient
        scheduleEndpoint.optimizelyClient = optimizelyClient
        feedSearch.optimizelyClient = optimizelyClient
        categoryFilter.optimizelyClient = optimizelyClient
        feedHorizontalCategoryScroller.optimizelyClient = optimizelyClient
        salesforceChat.optimizelyClient = optimizelyClient
        webToAppTransition.optimizelyClient = optimizelyClient
        loyaltyProgram.optimizelyClient = optimizelyClient
        announcementCard.optimizelyClient = optimizelyClient
        onboardingAddressInput.optimizelyClient = optimizelyClient
        facebookSSO.optimizelyClient = optimizelyClient
        googleSSO.optimizelyClient = optimizelyClient
        termsOfServiceDialog.optimizelyClient = optimizelyClient
        orderTrackingContactUsConfigurableButton.optimizelyClient = optimizelyClient
        postOrderTrackingService.optimizelyClient = optimizelyClient
        permanentOrdersRemoteVariables.optimizelyClient = optimizelyClient
        foodFavoriting.optimizelyClient = optimizelyClient
        rewardsPopups.optimizelyClient = optimizelyClient
        recentlySearchedItems.optimizelyClient = optimizelyClient
        constructPointsTest.optimizelyClient = optimizelyClient
        preOrderEtaImprovements.optimizelyClient = optimizelyClient
        rewardInstantPointsVariables.optimizelyClient = optimizelyClient
        // Emitted last, so subscribers that read any holder already find the new client in place.
        remoteConfigUpdateSubject.onNext(optimizelyClient)
    }

    fun getExampleVariant(): FeatureTestVariant<String> {
        if (mExampleVariant == null) {
            // The flag and the experiment are evaluated separately for the same anonymous id, so
            // the flag can be on while no variation is assigned.
            val estimatedDeliveryTestFlagTest: Boolean = getOptimizelyClient().isFeatureEnabled(
                "feature_key",
                analytics.getAnonymousId()
            )
            val estimatedDeliveryTestExperimentTest = getOptimizelyClient().getVariation(
                "experiment_key",
                analytics.getAnonymousId()
            )

            // A null variation gives an empty key and value, and the decision is still logged with
            // an empty variant name. The value comes from the first feature-variable usage
            // instance, or is empty if there is none.
            val estimatedDeliveryVariantName = estimatedDeliveryTestExperimentTest?.key ?: ""
            val estimatedDeliveryVariantValue =
                estimatedDeliveryTestExperimentTest?.featureVariableUsageInstances?.firstOrNull()?.value ?: ""

            analytics.logEvent(
                SplitTestingDecisionForExperiment(
                    "experiment_key",
                    estimatedDeliveryVariantName
                )
            )
            // Cached until refresh() clears it, so later calls return the same decision without
            // logging again.
            mExampleVariant =
                FeatureTestVariant(estimatedDeliveryVariantName, estimatedDeliveryVariantValue, estimatedDeliveryTestFlagTest)
        }

        // Non-null here: it was either set on entry or assigned just above.
        return mExampleVariant!!
    }

    /**
     * Only the flag state counts; the variant's key and value are ignored.
     */
    override fun checkAreFoodFavoritingApiCallsAvailable(): Boolean {
        return foodFavoriting.foodFavoritingVariant.isFeatureEnabled
    }
}
