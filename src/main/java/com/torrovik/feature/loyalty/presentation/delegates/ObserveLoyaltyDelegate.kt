/*
 * Builds the loyalty card UI state by merging three streams: the loyalty data outcome, the
 * selected shop's attributes and whether the cart already holds a reward. Loading and failure
 * outcomes pass straight through. A success is expanded by prepareSuccessScreen into state,
 * subtitle and description, each picked by its own when-chain. The chains test conditions in the
 * same priority: reward in cart, then shop opt-out, then available or pending reward, then
 * progress. Text comes from the injected Resources.
 */
package com.torrovik.feature.loyalty.presentation.delegates

import android.content.res.Resources
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.ui.mappers.ColorMapper
import com.torrovik.core.utils.extensions.withoutFractionalPart
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.loyalty.domain.model.LoyaltyData
import com.torrovik.feature.loyalty.domain.model.LoyaltySelectedShop
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.loyaltycard.model.LoyaltyCardUIState
import com.torrovik.feature.loyalty.presentation.loyaltycard.model.LoyaltyState
import com.torrovik.feature.loyalty.presentation.usecases.GetShopAttributesForLoyaltyUseCase
import com.torrovik.repositories.cart.CartRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveLoyaltyDelegate(
    private val loyalty: Loyalty,
    private val resources: Resources,
    private val cartRepository: CartRepository,
    private val getShopAttributesForLoyaltyUseCase: GetShopAttributesForLoyaltyUseCase,
) {

    /**
     * combine emits nothing until every source has emitted once. After that it re-derives the
     * whole state whenever any source emits, using the latest value of each.
     */
    fun observeLoyaltyUIFlow(): Flow<LoyaltyCardUIState> = combine(
        loyalty.loyaltyDataFlow,
        getShopAttributesForLoyaltyUseCase(),
        cartRepository.hasRewardFlow,
    ) { loyaltyData, shop, hasRewardInCart ->
        when (loyaltyData) {
            // Loading and error ignore shop and cart values, so those only matter once data
            // succeeds.
            Outcome.Loading -> LoyaltyCardUIState.Loading
            is Outcome.Failed -> LoyaltyCardUIState.Error(loyaltyData.throwable)
            is Outcome.Success -> prepareSuccessScreen(loyaltyData.value, shop, hasRewardInCart)
        }
    }

    private fun prepareSuccessScreen(
        loyaltyData: LoyaltyData,
        loyaltySelectedShop: LoyaltySelectedShop?,
        hasRewardInCart: Boolean,
    ) = LoyaltyCardUIState.Success(
        loyaltyState = prepareState(loyaltyData, loyaltySelectedShop, hasRewardInCart),
        requiredPoints = loyaltyData.requiredPoints,
        earnedPoints = loyaltyData.earnedPoints,
        title = resources.getString(R.string.loyalty_card_header_shop_loyalty),
        subtitle = prepareSubtitle(loyaltyData, loyaltySelectedShop, hasRewardInCart),
        description = prepareDescription(loyaltyData, loyaltySelectedShop, hasRewardInCart),
        shopLogoUrl = loyaltySelectedShop?.logoUrl,
        shopHeaderColor = loyaltySelectedShop?.brandColor?.let { ColorMapper.getColor(it) },
    )

    private fun prepareDescription(
        loyaltyData: LoyaltyData,
        loyaltyShop: LoyaltySelectedShop?,
        hasRewardInCart: Boolean,
    ): String? =
        when {
            // A reward in the cart or a ready reward gives null, meaning no description, which is
            // distinct from the empty string of the next branch.
            hasRewardInCart || loyaltyData.hasReward -> null
            // A null shop makes this comparison null rather than false, so a missing shop is never
            // treated as opted out.
            loyaltyShop?.isLoyaltyEnabled == false -> ""
            loyaltyData.hasPendingReward ->
                resources.getString(R.string.loyalty_card_description_pending)

            else -> resources.getString(
                R.string.loyalty_card_description_with_shop_name,
                loyaltyData.minCreditForPoint.withoutFractionalPart(),
                loyaltyShop?.name ?: "",
            )
        }

    private fun prepareSubtitle(
        loyaltyData: LoyaltyData,
        loyaltyShop: LoyaltySelectedShop?,
        hasRewardInCart: Boolean,
    ): String = when {
        hasRewardInCart -> ""
        // The equality with false can only hold for a non-null shop, so loyaltyShop is smart-cast
        // and its name is read without a null check.
        loyaltyShop?.isLoyaltyEnabled == false -> resources.getString(
            R.string.loyalty_is_disabled_for_the_shop,
            loyaltyShop.name,
        )
        loyaltyData.hasReward || loyaltyData.hasPendingReward ->
            resources.getString(R.string.loyalty_card_subtitle_redeem)
        // leftPoints is passed both as the plural quantity and as the printed number. For example,
        // leftPoints 3 picks the plural form for 3 and shows 3.
        loyaltyData.leftPoints == 1 -> resources.getQuantityString(
            R.plurals.loyalty_card_subtitle_earn_more,
            1,
            1,
        )
        else -> resources.getQuantityString(
            R.plurals.loyalty_card_subtitle_earn_more,
            loyaltyData.leftPoints,
            loyaltyData.leftPoints,
        )
    }

    private fun prepareState(
        loyaltyData: LoyaltyData,
        loyaltyEnabledForShop: LoyaltySelectedShop?,
        hasRewardInCart: Boolean,
    ): LoyaltyState = when {
        // A reward in the cart outranks everything, including a shop that opted out.
        hasRewardInCart -> LoyaltyState.RewardInCart
        loyaltyEnabledForShop?.isLoyaltyEnabled == false -> LoyaltyState.ShopOptOut
        // Redeemable is checked before PendingReward, so data with both flags shows Redeemable.
        loyaltyData.hasReward -> LoyaltyState.Redeemable
        loyaltyData.hasPendingReward -> LoyaltyState.PendingReward
        else -> LoyaltyState.InProgress
    }
}
