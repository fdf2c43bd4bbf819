package com.torrovik.feature.mssfeed.domain.usecase

import com.torrovik.core.data.models.loyalty.LoyaltyStatus
import com.torrovik.core.services.loyalty.LoyaltyService

/**
 * This implements a suspend function type, so callers can invoke an instance directly as a
 * function.
 */
class ReloadLoyaltyUseCase(
    private val loyaltyService: LoyaltyService,
) : suspend () -> Unit {

    // Only re-initialises the loyalty status when the user is currently not eligible.
    override suspend fun invoke() {
        if (loyaltyService.loyaltyStatus == LoyaltyStatus.NotEligible) {
            loyaltyService.initLoyaltyStatusSuspend()
        }
    }
}
