/*
 * Declares the money figures a cart exposes, all read-only and taken from one replaceable receipt.
 * It also provides a factory for the default implementation and a sealed set of calculation
 * states.
 */
package com.torrovik.remote.models.cart.calculator

import com.torrovik.remote.models.cart.Receipt

import java.math.BigDecimal

interface CartCalculator {
    var receipt: Receipt

    val subtotal: BigDecimal
    val tax: BigDecimal
    val deliveryFee: BigDecimal
    val serviceFee: BigDecimal
    val shopDiscount: BigDecimal
    val couponDiscount: BigDecimal
    val promoCodeDiscount: BigDecimal
    val sliceCredit: BigDecimal
    val tip: BigDecimal
    val tipPercentage: BigDecimal?
    val total: BigDecimal
    val loyaltyRewardAmount: BigDecimal
    val offeredShopDiscount: BigDecimal

    val itemsCost: BigDecimal

    /**
     * Subtotal with the loyalty reward amount added to it.
     */
    val subtotalLoyaltyAmountDeducted: BigDecimal

    val subtotalWithFeesAndDiscounts: BigDecimal

    fun clear()

    companion object {
        // Each call builds a separate RemoteCartCalculator, so instances never share a receipt.
        fun getNewInstance(): CartCalculator {
            return RemoteCartCalculator()
        }
    }

    sealed class CalculatorState {
        object Loading : CalculatorState()
        object Completed : CalculatorState()

        /**
         * The error subtypes carry either the missing item strings or the caught throwable, so a
         * when over CalculatorState can stay exhaustive.
         */
        sealed class Error : CalculatorState() {
            data class MissingItems(val items: List<String>) : Error()
            class GeneralError(val throwable: Throwable) : Error()
        }
    }
}
