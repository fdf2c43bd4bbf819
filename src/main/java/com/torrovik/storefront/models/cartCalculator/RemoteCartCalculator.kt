/*
 * Exposes cart amounts by reading them from a Receipt held in a mutable field, which the update
 * extension replaces and clear resets. Every getter reads the current receipt on each access, so
 * values follow a new receipt at once, and most absent amounts become zero.
 */
package com.torrovik.storefront.models.cartCalculator

import com.torrovik.storefront.models.Receipt
import java.math.BigDecimal
import java.math.RoundingMode

class RemoteCartCalculator : CartCalculator {
    var receipt = Receipt()

    override val itemsCost: BigDecimal
        get() = subtotal
    override val deliveryFee: BigDecimal
        get() = receipt.deliveryFee ?: BigDecimal.ZERO
    override val serviceFee: BigDecimal
        get() = receipt.serviceFeeAmount ?: BigDecimal.ZERO
    /**
     * Negated so a receipt amount of 3.00 is returned as -3.00; promoCodeDiscount and sliceCredit
     * follow the same rule.
     */
    override val shopDiscount: BigDecimal
        get() = receipt.shopDiscountAmount?.negate() ?: BigDecimal.ZERO
    override val offeredShopDiscount: BigDecimal
        get() = receipt.offeredShopDiscount ?: BigDecimal.ZERO
    /**
     * Not negated, only rounded to cents, e.g. 1.235 becomes 1.24.
     */
    override val couponDiscount: BigDecimal
        get() = receipt.couponDiscount?.setScale(2, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
    override val promoCodeDiscount: BigDecimal
        get() = receipt.promoCodeDiscount?.negate() ?: BigDecimal.ZERO
    /**
     * Unlike most values here, subtotal, tax and loyaltyRewardAmount are taken with no zero
     * fallback.
     */
    override val subtotal: BigDecimal
        get() = receipt.subtotal
    override val sliceCredit: BigDecimal
        get() = receipt.sliceCreditAmount?.negate() ?: BigDecimal.ZERO
    override val tip: BigDecimal
        get() = receipt.tipAmount ?: BigDecimal.ZERO
    override val tax: BigDecimal
        get() = receipt.tax
    override val total: BigDecimal
        get() = receipt.total ?: BigDecimal.ZERO
    override val tipPercentage: BigDecimal
        get() = calculateTipPercentage(tip, subtotal.setScale(2, RoundingMode.HALF_UP))
    override val loyaltyRewardAmount: BigDecimal
        get() = receipt.loyaltyRewardAmount

    override val subtotalLoyaltyAmountDeducted: BigDecimal
        get() = subtotal.plus(loyaltyRewardAmount)

    override val subtotalIncludingBundlesCouponsAndReward: BigDecimal
        get() = subtotal.plus(couponDiscount).plus(loyaltyRewardAmount)

    override fun clear() {
        receipt = Receipt()
    }
}
