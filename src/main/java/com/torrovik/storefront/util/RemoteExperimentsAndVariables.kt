/*
 * Holds the app's Optimizely client and passes it to a fixed set of per-feature remote-variable
 * holders, each built with the shared analytics object. Assigning optimizelyClient clears cached
 * decisions, hands the same client to every holder, then publishes it through
 * remoteConfigPublisher so subscribers can re-read their values. exampleVariant shows a lazily
 * made feature-test decision that is cached and reported to analytics once per assigned client.
 * Until a client is set, exampleVariant returns empty defaults.
 */
package com.torrovik.storefront.util

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.torrovik.storefront.util.remotevariables.AnnouncementCardRemoteVariables
import com.torrovik.storefront.util.remotevariables.CategoryFilterRemoteVariables
import com.torrovik.storefront.util.remotevariables.ConstructPointsTestRemoteVariables
import com.torrovik.storefront.util.remotevariables.ContactFreeDelivery
import com.torrovik.storefront.util.remotevariables.DisclosureFeeRemoteVariables
import com.torrovik.storefront.util.remotevariables.DoubleToppingsRemoteVariables
import com.torrovik.storefront.util.remotevariables.FacebookSSORemoteVariables
import com.torrovik.storefront.util.remotevariables.FeedHorizontalCategoryScrollerRemoteVariables
import com.torrovik.storefront.util.remotevariables.FeedRemoteVariables
import com.torrovik.storefront.util.remotevariables.FeedSearchRemoteVariables
import com.torrovik.storefront.util.remotevariables.FoodFavoritingRemoteVariables
import com.torrovik.storefront.util.remotevariables.GoogleSSORemoteVariables
import com.torrovik.storefront.util.remotevariables.LoyaltyProgramRemoteVariables
import com.torrovik.storefront.util.remotevariables.MapViewSearchRemoteVariables
import com.torrovik.storefront.util.remotevariables.OnboardingAddressInputRemoteVariables
import com.torrovik.storefront.util.remotevariables.OrderTrackingContactUsConfigurableButtonRemoteVariables
import com.torrovik.storefront.util.remotevariables.OrderTrackingRefreshRemoteVariables
import com.torrovik.storefront.util.remotevariables.PermanentOrdersRemoteVariables
import com.torrovik.storefront.util.remotevariables.PostOrderSurveyRedesignRemoteVariables
import com.torrovik.storefront.util.remotevariables.PostOrderTrackingServiceRemoteVariables
import com.torrovik.storefront.util.remotevariables.PreOrderEtaRemoteVariables
import com.torrovik.storefront.util.remotevariables.RecentlySearchedItemsRemoteVariables
import com.torrovik.storefront.util.remotevariables.RewardInstantPointsRemoteVariables
import com.torrovik.storefront.util.remotevariables.RewardsPopupsRemoteVariables
import com.torrovik.storefront.util.remotevariables.SalesforceChatRemoteVariables
import com.torrovik.storefront.util.remotevariables.ScheduleEndpointRemoteVariables
import com.torrovik.storefront.util.remotevariables.SearchRefreshRemoteVariables
import com.torrovik.storefront.util.remotevariables.ShopCardsRemoteVariables
import com.torrovik.storefront.util.remotevariables.TermsOfServiceRemoteVariables
import com.torrovik.storefront.util.remotevariables.WebToAppTransitionRemoteVariables

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The analytics object is shared: every holder receives it, and exampleVariant uses it both for
 * the anonymous user ID and for reporting decisions.
 */
class RemoteExperimentsAndVariables(private val analytics: StorefrontAnalytics) {
    companion object {
        const val ENABLED = "enabled"
        const val DISABLED = "disabled"
    }

    data class ABTestVariant<T>(val key: String, val value: T)
    /**
     * Unlike ABTestVariant, this also records whether the feature flag was on for the user, which
     * is evaluated separately from the experiment variation.
     */
    data class FeatureTestVariant<T>(val key: String, val value: T, val isFeatureEnabled: Boolean)

    /**
     * Cached result of exampleVariant, where null means not yet decided. It is public and mutable,
     * so any caller that sets it to null forces a new decision and a new analytics report on the
     * next read.
     */
    var mExampleVariant: FeatureTestVariant<String>? = null

    /**
     * Null means no client. The initializer stores null straight into the backing field without
     * running the setter, so the holders declared further down are not touched during
     * construction.
     */
    var optimizelyClient: OptimizelyClient? = null
        set(value) {
            // The field is stored first, so a subscriber that reads exampleVariant from inside
            // onNext evaluates against the new client and the cleared cache.
            field = value
            // Clears the cached decision so the next read of exampleVariant re-evaluates against
            // the new client instead of returning the old one. The points holders keep their
            // decision while their cache is set, so theirs are cleared too, and each decides again
            // when handed the client below.
            mExampleVariant = null
            constructPointsTest.mConstructPointsVariant = null
            rewardInstantPointsVariables.mRewardInstancePoints = null

            // Every holder gets the same reference, including null, so assigning null also
            // detaches the client from all of them.
            contactFreeDelivery.optimizelyClient = value
            orderTrackingRefresh.optimizelyClient = value
            feedRemoteVariables.optimizelyClient = value
            doubleToppings.optimizelyClient = value
            searchRefresh.optimizelyClient = value
            mapViewSearch.optimizelyClient = value
            disclosureFee.optimizelyClient = value
            scheduleEndpoint.optimizelyClient = value
            feedSearch.optimizelyClient = value
            shopCards.optimizelyClient = value
            categoryFilter.optimizelyClient = value
            feedHorizontalCategoryScroller.optimizelyClient = value
            salesforceChat.optimizelyClient = value
            webToAppTransition.optimizelyClient = value
            loyaltyProgram.optimizelyClient = value
            announcementCard.optimizelyClient = value
            onboardingAddressInput.optimizelyClient = value
            facebookSSO.optimizelyClient = value
            googleSSO.optimizelyClient = value
            termsOfServiceDialog.optimizelyClient = value
            postOrderTrackingService.optimizelyClient = value
            orderTrackingContactUsConfigurableButton.optimizelyClient = value
            foodFavoriting.optimizelyClient = value
            rewardsPopups.optimizelyClient = value
            recentlySearchedItems.optimizelyClient = value
            postOrderSurveyRedesign.optimizelyClient = value
            constructPointsTest.optimizelyClient = value
            preOrderEtaImprovements.optimizelyClient = value
            rewardInstantPointsVariables.optimizelyClient = value
            permanentOrdersRemoteVariables.optimizelyClient = value
            // Subscribers are notified only after every holder has the new client. A null
            // assignment is never emitted.
            value?.let {
                remoteConfigUpdateSubject.onNext(it)
            }
        }

    /**
     * These are vals created once per instance, so each setter call updates the same holder
     * objects that callers already hold references to.
     */
    val contactFreeDelivery = ContactFreeDelivery(analytics)
    val orderTrackingRefresh = OrderTrackingRefreshRemoteVariables(analytics)
    val feedRemoteVariables = FeedRemoteVariables(analytics)
    val doubleToppings = DoubleToppingsRemoteVariables(analytics)
    val searchRefresh = SearchRefreshRemoteVariables(analytics)
    val mapViewSearch = MapViewSearchRemoteVariables(analytics)
    val disclosureFee = DisclosureFeeRemoteVariables(analytics)
    val scheduleEndpoint = ScheduleEndpointRemoteVariables(analytics)
    val feedSearch = FeedSearchRemoteVariables(analytics)
    val shopCards = ShopCardsRemoteVariables(analytics)
    val categoryFilter = CategoryFilterRemoteVariables(analytics)
    val feedHorizontalCategoryScroller = FeedHorizontalCategoryScrollerRemoteVariables(analytics)
    val salesforceChat = SalesforceChatRemoteVariables(analytics)
    val webToAppTransition = WebToAppTransitionRemoteVariables(analytics)
    val loyaltyProgram = LoyaltyProgramRemoteVariables(analytics)
    val announcementCard = AnnouncementCardRemoteVariables(analytics)
    val onboardingAddressInput = OnboardingAddressInputRemoteVariables(analytics)
    val facebookSSO = FacebookSSORemoteVariables(analytics)
    val googleSSO = GoogleSSORemoteVariables(analytics)
    val termsOfServiceDialog = TermsOfServiceRemoteVariables(analytics)
    val postOrderTrackingService = PostOrderTrackingServiceRemoteVariables(analytics)
    val orderTrackingContactUsConfigurableButton = OrderTrackingContactUsConfigurableButtonRemoteVariables(analytics)
    val foodFavoriting = FoodFavoritingRemoteVariables(analytics)
    val rewardsPopups = RewardsPopupsRemoteVariables(analytics)
    val recentlySearchedItems = RecentlySearchedItemsRemoteVariables(analytics)
    val postOrderSurveyRedesign = PostOrderSurveyRedesignRemoteVariables(analytics)
    val constructPointsTest = ConstructPointsTestRemoteVariables(analytics)
    val preOrderEtaImprovements = PreOrderEtaRemoteVariables(analytics)
    val rewardInstantPointsVariables = RewardInstantPointsRemoteVariables(analytics)
    val permanentOrdersRemoteVariables = PermanentOrdersRemoteVariables(analytics)

    /*
     * Emits each non-null OptimizelyClient that is set on this instance.
     */
    val remoteConfigUpdateSubject = PublishSubject.create<OptimizelyClient>()
    /**
     * Exposes the subject only as an Observable. Because a PublishSubject does not replay, a
     * subscriber receives only the clients assigned after it subscribes.
     */
    val remoteConfigPublisher: Observable<OptimizelyClient>
        get() = remoteConfigUpdateSubject

    /**
     * Without a client, it returns a fresh empty variant each time, with no caching and no
     * tracking, so the first read after a client arrives makes the real decision.
     */
    val exampleVariant: FeatureTestVariant<String>
        get() {
            val client = optimizelyClient
            if (client == null) {
                return FeatureTestVariant("", "", false)
            } else {
                var exampleVariant = mExampleVariant
                if (exampleVariant != null) {
                    return exampleVariant
                }
                // Both checks use the same anonymous ID, so one user gets a consistent answer. The
                // flag and the experiment have separate keys, so isFeatureEnabled can be true
                // while no variation is returned, or the reverse.
                val isFeatureEnabled = client.isFeatureEnabled("feature_key", analytics.anonymousID)
                val variation = client.getVariation("experiment_key", analytics.anonymousID)
                // A null variation, for example a user not bucketed into the experiment, gives key
                // "" here and value "" on the next line.
                val key = variation?.key ?: ""
                // Only the first feature variable usage instance is read. An empty list gives "".
                val value = variation?.featureVariableUsageInstances?.firstOrNull()?.value ?: ""
                // Tracking runs only when the cache is empty. For example, setting a client and
                // then reading three times gives one report. Assigning another client clears the
                // cache, so the next read reports again.
                analytics.trackSplitTestingDecisionForExperiment("feature_test", "experiment_key", key)
                exampleVariant = FeatureTestVariant(key, value, isFeatureEnabled)
                // Cached only on the client branch, so the empty defaults from the null branch are
                // never stored.
                mExampleVariant = exampleVariant
                return exampleVariant
            }
        }
}
