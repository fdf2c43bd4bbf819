/*
 * Reports to analytics that the shop search onboarding step finished, with the selected shop id,
 * and then reports onboarding as a whole as completed.
 */
package com.torrovik.storefront.usecases.onboarding

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.feature.onboarding.analytics.CompletedOnboardingEvent
import com.torrovik.feature.onboarding.analytics.CompletedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.utils.OnboardingStep
import com.torrovik.feature.onboarding.domain.usecase.TrackShopSearchOnboardingEventUseCase

class TrackShopSearchOnboardingEventUseCaseImpl(val analytics: Analytics) : TrackShopSearchOnboardingEventUseCase {
    override operator fun invoke(shopId: Int) {

        analytics.logEvent(
            CompletedOnboardingStepEvent(
                step = OnboardingStep.ShopSearch,
                workflow = ApplicationWorkflow.Onboarding,
                selectedShopId = shopId
            ),
        )

        // The overall completion event takes no arguments and is sent on every call, right after
        // the step event.
        analytics.logEvent(CompletedOnboardingEvent())
    }
}
