@file:JvmName("RemoteCartCalculatorKt")

package com.torrovik.storefront.models.cartCalculator

import java.math.BigDecimal
import java.math.RoundingMode

// Falls back to zero on a zero subtotal or a tip that can't be scaled to two decimals.
fun calculateTipPercentage(tip: BigDecimal, subTotal: BigDecimal): BigDecimal =
    try {
        tip
            .setScale(2)
            .divide(subTotal.setScale(2, RoundingMode.HALF_UP), RoundingMode.HALF_EVEN)
    } catch (e: ArithmeticException) {
        BigDecimal.ZERO
    }
