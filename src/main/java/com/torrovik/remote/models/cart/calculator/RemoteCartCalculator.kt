/*
 * Implements CartCalculator by reading every figure from the current receipt on each access, with
 * nothing cached, so assigning receipt or calling clear changes all results at once. Optional
 * receipt fields fall back to zero. Shop, promo-code and slice-credit amounts come back negated,
 * and the coupon amount is rounded to two decimals with HALF_UP.
 */
package com.torrovik.remote.models.cart.calculator

import com.torrovik.remote.models.cart.Receipt

import java.math.BigDecimal
import java.math.RoundingMode

class RemoteCartCalculator : CartCalculator {
    override var receipt = Receipt()

    override val subtotal: BigDecimal
        get() = receipt.subtotal

    override val tax: BigDecimal
        get() = receipt.tax

    override val deliveryFee: BigDecimal
        get() = receipt.deliveryFee ?: BigDecimal.ZERO

    override val serviceFee: BigDecimal
        get() = receipt.serviceFeeAmount ?: BigDecimal.ZERO

    override val shopDiscount: BigDecimal
        get() = receipt.shopDiscountAmount?.negate() ?: BigDecimal.ZERO

    override val couponDiscount: BigDecimal
        get() = receipt.couponDiscount?.setScale(2, RoundingMode.HALF_UP) ?: BigDecimal.ZERO

    override val promoCodeDiscount: BigDecimal
        get() = receipt.promoCodeDiscount?.negate() ?: BigDecimal.ZERO

    override val tip: BigDecimal
        get() = receipt.tipAmount ?: BigDecimal.ZERO

    override val tipPercentage: BigDecimal?
        get() {
            val tip = tip
            val subtotal = subtotal.setScale(2, RoundingMode.HALF_UP)
            return calculateTipPercentage(tip, subtotal)
        }

    override val sliceCredit: BigDecimal
        get() = receipt.sliceCreditAmount?.negate() ?: BigDecimal.ZERO

    override val offeredShopDiscount: BigDecimal
        get() = receipt.offeredShopDiscount ?: BigDecimal.ZERO

    override val total: BigDecimal
        get() = receipt.total ?: BigDecimal.ZERO

    override val loyaltyRewardAmount: BigDecimal
        get() = receipt.loyaltyRewardAmount

    override val itemsCost: BigDecimal
        get() = subtotal

    override val subtotalLoyaltyAmountDeducted: BigDecimal
        get() = subtotal.add(loyaltyRewardAmount)

    /**
     * Adds the coupon, loyalty, service and delivery amounts to subtotal, then subtracts
     * shopDiscount, which already holds the receipt amount negated. For example, subtotal 20, fees
     * totalling 3 and a receipt shop amount of 2 give 25.
     */
    override val subtotalWithFeesAndDiscounts: BigDecimal
        get() = subtotal
            .add(couponDiscount)
            .add(loyaltyRewardAmount)
            .add(serviceFee)
            .add(deliveryFee)
            .subtract(shopDiscount)

    override fun clear() {
        receipt = Receipt()
    }

    /**
     * Returns tip divided by subtotal as a fraction at scale 2, so a tip of 3.00 over 20.00 gives
     * 0.15. A zero subtotal, or a tip with more than two nonzero decimals, raises
     * ArithmeticException and yields zero; the second case arises because setScale(2) has no
     * rounding mode.
     */
    fun calculateTipPercentage(tip: BigDecimal, subTotal: BigDecimal): BigDecimal = try {
        tip.setScale(2).divide(subTotal.setScale(2, RoundingMode.HALF_UP), RoundingMode.HALF_EVEN)
    } catch (ex: ArithmeticException) {
        BigDecimal.ZERO
    }
}
