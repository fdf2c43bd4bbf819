/*
 * Decides whether the join-loyalty prompt should show for the current shop. It takes one value
 * from each flow with first() and checks, in order: no loyalty update prompt pending, the shop on
 * loyalty v2 with its feature flag enabled, v2 terms not yet accepted, and no transfer-points
 * prompt due. Any failed check returns false.
 */
package com.torrovik.feature.shoployalty.usecase

import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository
import com.torrovik.feature.shoployalty.domain.usecase.ShopLoyaltyEligibilityUseCase
import com.torrovik.feature.shoployalty.domain.usecase.ShowJoinLoyaltyPromptUseCase
import com.torrovik.feature.shoployalty.domain.usecase.ShowLoyaltyUpdatePromptUseCase
import com.torrovik.feature.shoployalty.domain.usecase.ShowTransferPointsUseCase
import kotlinx.coroutines.flow.first

internal class ShowJoinLoyaltyPromptUseCaseImpl(
    private val shopLoyaltyEligibilityUseCase: ShopLoyaltyEligibilityUseCase,
    private val shopLoyaltyRepository: ShopLoyaltyRepository,
    private val showTransferPointsUseCase: ShowTransferPointsUseCase,
    private val shopRepository: ConsumerShopRepository,
    private val showLoyaltyUpdatePromptUseCase: ShowLoyaltyUpdatePromptUseCase
) : ShowJoinLoyaltyPromptUseCase {
    override suspend operator fun invoke(): Boolean {
        // The update prompt takes priority, so when it would show, this prompt is suppressed.
        if (showLoyaltyUpdatePromptUseCase().first()) return false
        val eligibility = currentShopEligibility()
        // A null eligibility makes the safe call yield null, which is not true, so it counts as
        // not met.
        val areConditionsMet = eligibility?.isLoyaltyV2 == true && eligibility.isFeatureFlagEnabled
        if (!areConditionsMet) return false

        // An unknown (null) acceptance state returns false rather than being treated as
        // unaccepted.
        val hasAcceptedV2Terms = shopLoyaltyRepository
            .getHasAcceptedV2Terms()
            .first() ?: return false

        // Because of && short-circuiting, showTransferPointsUseCase is only called when the terms
        // are unaccepted.
        return !hasAcceptedV2Terms && !showTransferPointsUseCase()
    }

    /**
     * Suspends until the current shop emits, then until the eligibility flow for that shop's id
     * emits, and uses only the first value of each.
     */
    private suspend fun currentShopEligibility() = shopRepository
        .currentShop
        .first().shop.id
        .let { shopLoyaltyEligibilityUseCase.isEligible(it) }
        .first()
}
