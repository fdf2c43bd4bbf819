/*
 * Models the receipt section as loaded amounts, still loading, or failed; only the loaded state
 * carries prices and the shop's offered discount.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import java.math.BigDecimal

sealed interface ReceiptUi {

    data class Success(
        val subtotal: PriceCents,
        val total: PriceCents,
        val deliveryFees: PriceCents,
        val serviceFee: PriceCents,
        val shopDiscountAmount: PriceCents = PriceCents.ZERO,
        val offeredDiscountRate: BigDecimal = BigDecimal.ZERO,
    ) : ReceiptUi {
        /**
         * Discount rate as a percentage for display, e.g. 5 for a rate of 0.05.
         */
        val offeredDiscountPercent: BigDecimal
            get() = offeredDiscountRate.movePointRight(PERCENT_SCALE).stripTrailingZeros()

        private companion object {
            // Shifting two decimal places turns a fractional rate into a percent, so 0.125 becomes
            // 12.5 once trailing zeros are stripped.
            const val PERCENT_SCALE = 2
        }
    }

    data object Pending : ReceiptUi

    data object Error : ReceiptUi
}
