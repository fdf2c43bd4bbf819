/*
 * Builds the loyalty card for the home feed by combining loyalty data with whether the cart
 * already holds a reward. Each combined emission becomes one LoyaltyModuleData variant, and a
 * reward in the cart takes precedence over the loyalty state. Titles and descriptions are read
 * from string resources when each card is built. Earning cards switch to one-more-point wording
 * when a single point remains.
 */
package com.torrovik.feature.loyalty.presentation.usecases

import android.content.res.Resources
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.extensions.withoutFractionalPart
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.loyalty.domain.model.LoyaltyData
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltyModuleData
import com.torrovik.repositories.cart.CartRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class LoyaltyModuleUseCase(
    private val resources: Resources,
    private val loyalty: Loyalty,
    private val cartRepository: CartRepository,
) {

    /**
     * Evaluated once during construction, so it holds the guest strings as they were resolved
     * then, not per call.
     */
    val initModule: LoyaltyModuleData = getGuestModule()
    fun observeLoyaltyInHomeData(): Flow<LoyaltyModuleData?> {
        // combine emits only after both flows have emitted at least once, then again whenever
        // either one changes.
        return combine(loyalty.loyaltyDataFlow, cartRepository.hasRewardFlow) { loyaltyData, hasReward ->
            when {
                // Checked first, so a reward in the cart yields the added-to-cart card whatever
                // the loyalty data is; a non-success outcome otherwise gives null.
                hasReward -> getRewardInCartModule()
                loyaltyData is Outcome.Success -> provideSuccessModule(loyaltyData.value)
                else -> null
            }
        }
    }

    /**
     * Order matters: a guest gets the guest card even if reward flags are set, and a held reward
     * outranks a pending one.
     */
    private fun provideSuccessModule(loyalty: LoyaltyData): LoyaltyModuleData = when {
        loyalty.isGuest -> getGuestModule()
        loyalty.hasReward -> getRedeemModule()
        loyalty.hasPendingReward -> providePendingModule(loyalty)
        else -> provideEarningModule(loyalty)
    }

    private fun getGuestModule(): LoyaltyModuleData = LoyaltyModuleData.Guest(
        title = resources.getString(R.string.loyalty_module_card_title_guest),
        description = resources.getString(R.string.loyalty_module_card_description_guest),
        actionLabel = resources.getString(R.string.loyalty_module_card_guest_button)
    )

    private fun getRedeemModule(): LoyaltyModuleData.Redeem = LoyaltyModuleData.Redeem(
        title = resources.getString(R.string.loyalty_module_card_title_redeem),
        description = resources.getString(R.string.loyalty_module_card_description_redeem),
        actionLabel = resources.getString(R.string.loyalty_module_card_redeem_button)
    )

    private fun providePendingModule(loyalty: LoyaltyData): LoyaltyModuleData.Pending =
        LoyaltyModuleData.Pending(
            title = resources.getString(R.string.loyalty_module_card_title_pending),
            description = resources.getString(R.string.loyalty_module_card_description_pending),
            requiredPoints = loyalty.requiredPoints,
        )

    private fun provideEarningModule(loyalty: LoyaltyData): LoyaltyModuleData.Earning =
        LoyaltyModuleData.Earning(
            title = provideEarningTitle(loyalty),
            description = provideEarningDescription(loyalty),
            requiredPoints = loyalty.requiredPoints,
            earnedPoints = loyalty.earnedPoints,
        )

    /**
     * minCreditForPoint is shown as a whole amount, rounded half up when it has a nonzero fraction.
     * For example, 10.00 formats as 10 and 10.50 formats as 11.
     */
    private fun provideEarningDescription(loyalty: LoyaltyData): String = when {
        isOnePointLeft(loyalty) -> resources.getString(R.string.loyalty_module_card_description_earning_one_more)
        else -> resources.getString(
            R.string.loyalty_module_card_description_earning,
            loyalty.minCreditForPoint.withoutFractionalPart()
        )
    }

    private fun provideEarningTitle(loyalty: LoyaltyData): String = when {
        isOnePointLeft(loyalty) -> resources.getString(R.string.loyalty_module_card_title_earning_one_more)
        else -> resources.getString(R.string.loyalty_module_card_title_earning)
    }

    /**
     * True only when earned is exactly one below required, e.g. 9 of 10; 8 of 10 or 10 of 10 use
     * the normal wording.
     */
    private fun isOnePointLeft(loyalty: LoyaltyData): Boolean =
        loyalty.requiredPoints - 1 == loyalty.earnedPoints

    /**
     * Unlike the other cards, this one carries no strings, and a new instance is created on each
     * call.
     */
    private fun getRewardInCartModule(): LoyaltyModuleData = LoyaltyModuleData.AddedToCart()
}
