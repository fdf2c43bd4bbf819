/*
 * Converts a CartV2UiState into a flat, view-ready model for the cart screen. fromState handles
 * the Content, Empty and Error cases, formats receipt amounts into price labels and copies the
 * fee-disclosure flags. The class then derives visibility flags for checkout, discount, rewards
 * and add-ons from those fields. fromState leaves rewards and rewardsHintUiState at their
 * defaults.
 */
package com.torrovik.storefront.view.cartv2

import com.torrovik.core.domain.models.shop.BrandColor
import com.torrovik.feature.cartv2.presentation.cart.CartV2UiState
import com.torrovik.feature.cartv2.presentation.cart.OrderItemUi
import com.torrovik.feature.cartv2.presentation.cart.ReceiptUi
import com.torrovik.feature.cartv2.presentation.cart.RecommendedItemUi
import com.torrovik.feature.cartv2.presentation.cart.RewardsHintUiState
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUI
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.feature.shopmenuv2.domain.model.toBigDecimal
import com.torrovik.feature.shopmenuv2.presentation.asPriceLabel
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.storefront.R
import java.math.BigDecimal
import kotlin.math.abs

data class CartV2BindingModel(
    val shopName: String?,
    val brandColor: BrandColor,
    val isCartEmpty: Boolean,
    val shoppingCartError: Boolean,
    val items: List<OrderItemUi>,
    val minimumSpend: MinimumSpendState?,
    val receipt: ReceiptState?,
    val feesDisclosure: FeesDisclosureState,
    val showMissingItemsWarning: Boolean,
    val hasDiscount: Boolean,
    val rewardsHintUiState: RewardsHintUiState? = null,
    val rewards: List<RewardItemUI> = emptyList(),
    val recommendations: List<RecommendedItemUi>,
) {

    /**
     * A null or whitespace-only name hides the shop name, so "  " counts as absent.
     */
    val showShopName = !shopName.isNullOrBlank()
    /**
     * Both pieces must be present. Any non-Content state has no minimumSpend, and a receipt that
     * is not a success has no ReceiptState, so either case disables checkout.
     */
    val checkoutEnabled = minimumSpend?.isFulfilled == true && receipt != null

    data class MinimumSpendState(val amountRemaining: PriceCents = PriceCents.ZERO) {
        /**
         * A zero or negative remaining amount counts as fulfilled, so -50 and 0 cents pass while
         * 120 cents does not.
         */
        val isFulfilled = amountRemaining.value <= 0
        val amountRemainingValue = amountRemaining.toBigDecimal()
    }

    /**
     * Every amount is a preformatted label except the discount, which stays as PriceCents so the
     * properties below can test its sign and size.
     */
    data class ReceiptState(
        val subtotalValue: String,
        val total: String,
        val deliveryFees: String,
        val serviceFee: String,
        val shopDiscountAmount: PriceCents,
    )

    data class FeesDisclosureState(
        val shouldShowFeesDisclosure: Boolean,
        val shouldShowDeliveryFee: Boolean,
        val showServiceFeeInfo: Boolean,
        val showDeliveryFeeInfo: Boolean,
        val feeDisclosureData: FeeDisclosureData?,
    )

    /**
     * Uses the absolute value, so a discount stored as -250 or 250 cents is shown and only zero
     * hides it. Unlike hasDiscount, this ignores the offered rate.
     */
    val showDiscountSection = receipt != null && abs(receipt.shopDiscountAmount.value) > 0
    /**
     * The label always shows the magnitude with a leading minus, so -250 and 250 cents both give
     * "-" plus the label for 250 cents. It is an empty string when the section is hidden.
     */
    val discountValue =
        if (receipt == null || !showDiscountSection) {
            ""
        } else {
            "-${PriceCents(abs(receipt.shopDiscountAmount.value)).asPriceLabel()}"
        }
    val showRewardsHint = rewardsHintUiState != null
    /**
     * An empty cart suppresses rewards even when some are supplied.
     */
    val showRewards = rewards.isNotEmpty() && !isCartEmpty
    /**
     * Rewards take precedence, so add-ons appear only when rewards are hidden and the cart has
     * items.
     */
    val showShopAddons = recommendations.isNotEmpty() && !showRewards && !isCartEmpty
    val addItemsButtonTextRes =
        if (isCartEmpty) R.string.button_start_your_order else R.string.button_add_more

    companion object {
        fun fromState(state: CartV2UiState): CartV2BindingModel {
            // Empty and Error states give a null content, so every content-derived field falls
            // back to an empty list, null or false.
            val content = state as? CartV2UiState.Content
            val serviceFeesDisclosureData: FeeDisclosureData? = content?.serviceFeesDisclosureData
            // Any receipt that is not a Success becomes null, which hides the receipt and disables
            // checkout.
            val receipt = content?.receipt as? ReceiptUi.Success
            // A discount counts only when the shop actually discounts and a positive rate is offered
            val hasDiscount =
                receipt != null &&
                    receipt.shopDiscountAmount != PriceCents.ZERO &&
                    receipt.offeredDiscountRate > BigDecimal.ZERO

            return CartV2BindingModel(
                shopName = state.shopName,
                brandColor = state.brandColor,
                isCartEmpty = state is CartV2UiState.Empty,
                shoppingCartError = state is CartV2UiState.Error,
                items = content?.items.orEmpty(),
                minimumSpend = content?.let {
                    MinimumSpendState(it.amountRemaining)
                },
                receipt = receipt?.let {
                    ReceiptState(
                        subtotalValue = it.subtotal.asPriceLabel(),
                        total = it.total.asPriceLabel(),
                        deliveryFees = it.deliveryFees.asPriceLabel(),
                        serviceFee = it.serviceFee.asPriceLabel(),
                        shopDiscountAmount = it.shopDiscountAmount
                    )
                },
                feesDisclosure = FeesDisclosureState(
                    shouldShowFeesDisclosure = content?.shouldShowFeesDisclosure ?: false,
                    shouldShowDeliveryFee = content?.shouldShowDeliveryFee ?: false,
                    showServiceFeeInfo = serviceFeesDisclosureData?.showServiceFeeSection ?: false,
                    showDeliveryFeeInfo = serviceFeesDisclosureData?.showDeliveryFeeSection ?: false,
                    feeDisclosureData = serviceFeesDisclosureData,
                ),
                showMissingItemsWarning = content?.hasMissingOrderItems
                    ?: (state as? CartV2UiState.Empty)?.hasMissingOrderItems ?: false,
                hasDiscount = hasDiscount,
                recommendations = content?.recommendations.orEmpty(),
            )
        }
    }
}
