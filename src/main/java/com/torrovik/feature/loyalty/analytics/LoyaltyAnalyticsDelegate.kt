/*
 * Turns loyalty and rewards UI interactions into analytics events. Each handler builds one event
 * from its arguments plus fixed location or element values and passes it to Analytics.logEvent.
 * Errors are the exception, because they go through TrackTriggeredErrorEventUseCase instead.
 * Handlers that report points or reward eligibility read them from the injected Loyalty at call
 * time. The reported values therefore reflect Loyalty's state when the handler runs, not when the
 * delegate was created. The delegate holds no state of its own, so handlers can be called in any
 * order.
 */
package com.torrovik.feature.loyalty.analytics

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.managers.analytic.event.ClickedFindPizzeriaEvent
import com.torrovik.core.managers.analytic.event.ClickedViewMenuEvent
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEvent
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEventNames
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.feature.authentication.domain.analytics.ClickedToSignInEvent
import com.torrovik.feature.loyalty.analytics.events.ClickedAchievementEvent
import com.torrovik.feature.loyalty.analytics.events.ClickedAchievementsToggle
import com.torrovik.feature.loyalty.analytics.events.ClickedInfoEvent
import com.torrovik.feature.loyalty.analytics.events.ClickedLoyaltyCardEvent
import com.torrovik.feature.loyalty.analytics.events.ClickedToRedeemRewardEvent
import com.torrovik.feature.loyalty.analytics.events.ClickedViewRewardsEvent
import com.torrovik.feature.loyalty.analytics.events.RewardsBannerViewedEvent
import com.torrovik.feature.loyalty.analytics.events.ViewedAchievementDetailsScreenEvent
import com.torrovik.feature.loyalty.analytics.events.ViewedAchievementsModuleEvent
import com.torrovik.feature.loyalty.analytics.events.ViewedLoyaltyCardEvent
import com.torrovik.feature.loyalty.analytics.events.ViewedLoyaltyInfoSheet
import com.torrovik.feature.loyalty.analytics.events.ViewedRewardsRedemptionScreen
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.loyalty.domain.model.EligibleShop
import com.torrovik.feature.loyalty.domain.model.messaging.BannerType

class LoyaltyAnalyticsDelegate(
    private val loyalty: Loyalty,
    private val analytics: Analytics,
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase,
) {
    /**
     * Always reports the rewards main screen location, together with the current earned points and
     * whether a reward is available.
     */
    fun onScreenViewed() {
        analytics.logEvent(
            ViewedMainScreenEvent(
                event = ViewedMainScreenEventNames.ViewedRewardsMainScreen,
                location = ApplicationLocation.RewardMainScreen,
                rewardPointsEarned = loyalty.earnedPoints,
                eligibleForRedeeming = loyalty.hasReward,
            ),
        )
    }

    fun onLoyaltyCardClicked(location: ApplicationLocation) {
        analytics.logEvent(ClickedLoyaltyCardEvent(location, loyalty.earnedPoints, loyalty.hasReward))
    }

    /**
     * The Boolean maps to a filter option: true becomes Earned and false becomes All.
     */
    fun onFilterToggleClicked(isEarnedOnly: Boolean) {
        analytics.logEvent(
            ClickedAchievementsToggle(
                if (isEarnedOnly) {
                    ClickedAchievementsToggle.FilterOption.Earned
                } else {
                    ClickedAchievementsToggle.FilterOption.All
                },
            ),
        )
    }

    /**
     * Fixed location and element, with no shop id. Compare onClickedOpenRewardPage, which logs the
     * same event type for a specific shop.
     */
    fun onClickedRedeemRewardEvent() {
        analytics.logEvent(
            ClickedToRedeemRewardEvent(
                location = ApplicationLocation.RewardMainScreen,
                element = ApplicationElement.LoyaltyCard,
            ),
        )
    }

    fun onViewedRewardsRedemptionScreen() {
        // Only shop ids are sent, in the order Loyalty lists the eligible shops. An empty list is
        // logged as an empty id list.
        analytics.logEvent(ViewedRewardsRedemptionScreen(loyalty.listOfEligibleShops.map(EligibleShop::id)))
    }

    fun onInfoButtonClicked() {
        analytics.logEvent(
            ClickedInfoEvent(location = ApplicationLocation.RewardMainScreen),
        )
    }

    fun onLoyaltyCardViewed(location: ApplicationLocation) {
        analytics.logEvent(
            ViewedLoyaltyCardEvent(
                location = location,
                loyaltyCreditsEarned = loyalty.earnedPoints,
                isEligibleForRedeeming = loyalty.hasReward,
            ),
        )
    }

    /**
     * Achievements that are not earned are reported as InProgress; this event has no not-started
     * state.
     */
    fun onAchievementClicked(name: String, isEarned: Boolean) {
        analytics.logEvent(
            ClickedAchievementEvent(
                achievementName = name,
                state = if (isEarned) {
                    ClickedAchievementEvent.State.Earned
                } else {
                    ClickedAchievementEvent.State.InProgress
                },
            ),
        )
    }

    fun onAchievementDetailsViewed(achievementName: String, isEarned: Boolean) {
        analytics.logEvent(
            ViewedAchievementDetailsScreenEvent(
                achievementName = achievementName,
                achievementState = if (isEarned) {
                    ViewedAchievementDetailsScreenEvent.State.Earned
                } else {
                    ViewedAchievementDetailsScreenEvent.State.InProgress
                },
            ),
        )
    }

    /**
     * The three lists are passed through unchanged as achievement names by state. The filter
     * option reuses the toggle event's enum with the same mapping as onFilterToggleClicked.
     */
    fun onAchievementCollectionViewed(
        isEarnedOnly: Boolean,
        notStarted: List<String>,
        earned: List<String>,
        inProgress: List<String>,
    ) {
        analytics.logEvent(
            ViewedAchievementsModuleEvent(
                notStarted = notStarted,
                inProgress = inProgress,
                earned = earned,
                filterOption = if (isEarnedOnly) {
                    ClickedAchievementsToggle.FilterOption.Earned
                } else {
                    ClickedAchievementsToggle.FilterOption.All
                },
            ),
        )
    }

    /**
     * Routed through the error-tracking use case rather than Analytics directly. The error is
     * always marked as seen by the user and attributed to the achievements module.
     */
    fun onTriggeredErrorEvent(throwable: TrackableError) {
        trackTriggeredErrorEventUseCase(
            trackableError = throwable,
            isViewedByUser = true,
            element = ApplicationElement.AchievementsModule,
        )
    }

    /**
     * Both this handler and the next log objects with no parameters, so repeated calls produce
     * identical events.
     */
    fun onLoyaltyInfoSheetViewed() {
        analytics.logEvent(ViewedLoyaltyInfoSheet)
    }

    fun onViewRewardTabButtonClicked() {
        analytics.logEvent(ClickedViewRewardsEvent)
    }

    /**
     * Location is fixed to the achievements screen, and only the sign-in method varies.
     */
    fun onSignInButtonClicked(signInMethod: ClickedToSignInEvent.Companion.Method) {
        analytics.logEvent(
            ClickedToSignInEvent(
                location = ApplicationLocation.AchievementsScreen,
                method = signInMethod,
            ),
        )
    }

    fun onClickedFindYourShop(location: ApplicationLocation) {
        analytics.logEvent(ClickedFindPizzeriaEvent(location))
    }

    /**
     * buttonState defaults to null, so callers that omit it log the event without a button state.
     */
    fun onClickedOpenRewardPage(
        shopId: Int,
        location: ApplicationLocation,
        buttonState: ClickedToRedeemRewardEvent.ButtonState? = null,
    ) {
        analytics.logEvent(
            ClickedToRedeemRewardEvent(
                location = location,
                shopId = shopId,
                buttonState = buttonState,
            ),
        )
    }

    fun onClickedShopMenu(shopId: Int, location: ApplicationLocation) {
        analytics.logEvent(
            ClickedViewMenuEvent(
                shopId = shopId,
                location = location,
            ),
        )
    }

    /**
     * Reuses the shared post-order event with the contact-support name, not a loyalty-specific
     * event.
     */
    fun onClickedSupportButton(location: ApplicationLocation) {
        analytics.logEvent(
            CommonPostOrderEvent(
                event = CommonPostOrderEventNames.ClickedContactSupport,
                location = location,
            ),
        )
    }

    /**
     * The banner text is logged exactly as passed, alongside its type and shop id, under a rewards
     * banner event.
     */
    fun onSnackbarViewed(
        shopId: Int,
        bannerType: BannerType,
        bannerText: String,
        location: ApplicationLocation,
    ) {
        analytics.logEvent(
            RewardsBannerViewedEvent(
                shopId = shopId,
                bannerText = bannerText,
                bannerType = bannerType,
                location = location,
            ),
        )
    }
}
