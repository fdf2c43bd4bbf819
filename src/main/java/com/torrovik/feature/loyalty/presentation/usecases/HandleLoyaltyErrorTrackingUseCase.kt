/*
 * Reports a loyalty error to analytics as a fallback trackable error located on the reward main
 * screen.
 */
package com.torrovik.feature.loyalty.presentation.usecases

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate
import com.torrovik.feature.loyalty.domain.exception.AchievementsAPIException

class HandleLoyaltyErrorTrackingUseCase(
    private val analyticsDelegate: LoyaltyAnalyticsDelegate
) {

    fun track(throwable: Throwable) {
        // AchievementsAPIException counts as a network error, and every other throwable is tagged
        // as a central system error.
        val triggerType = if (throwable is AchievementsAPIException) {
            TrackableError.TriggerType.NETWORK_ERROR
        } else {
            TrackableError.TriggerType.CENTRAL_SYSTEM_ERROR
        }

        // localizedMessage can be null for throwables built without a message.
        val trackableError = TrackableError.fallback(
            message = throwable.localizedMessage,
            triggeredBy = triggerType,
            location = ApplicationLocation.RewardMainScreen
        )

        analyticsDelegate.onTriggeredErrorEvent(trackableError)
    }
}
