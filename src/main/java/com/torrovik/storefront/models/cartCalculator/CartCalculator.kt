/*
 * Declares the money values a cart screen reads, plus a factory that returns the receipt-backed
 * RemoteCartCalculator. It also holds a state enum for a calculation request.
 */
package com.torrovik.storefront.models.cartCalculator

import java.math.BigDecimal

interface CartCalculator {
    val itemsCost: BigDecimal
    val offeredShopDiscount: BigDecimal
    val shopDiscount: BigDecimal
    val couponDiscount: BigDecimal
    val promoCodeDiscount: BigDecimal
    val tip: BigDecimal
    val tipPercentage: BigDecimal
    val subtotal: BigDecimal
    val sliceCredit: BigDecimal
    val deliveryFee: BigDecimal
    val serviceFee: BigDecimal
    val tax: BigDecimal
    val total: BigDecimal
    val loyaltyRewardAmount: BigDecimal
    val subtotalLoyaltyAmountDeducted: BigDecimal
    val subtotalIncludingBundlesCouponsAndReward: BigDecimal

    /**
     * In RemoteCartCalculator this swaps in an empty Receipt.
     */
    fun clear()

    companion object {
        // Each call gives a new calculator holding an empty Receipt until update passes one in.
        fun getNewInstance(): CartCalculator = RemoteCartCalculator()
    }

    enum class CalculatorState {
        LOADING,
        COMPLETED,
        ERROR
    }
}
