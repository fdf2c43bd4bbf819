/*
 * Formats a promo code's discount as a dollar amount or a percent string.
 */
package com.torrovik.storefront.util.extension

import com.torrovik.remote.models.cart.PromoCode
import java.math.BigDecimal

const val PROMO_CODE_EXTENSIONS_FILE: String = "com.torrovik.storefront.util.extension.PromoCodeExtensionsKt"

fun PromoCode.getStringFormattedAmount(): String {
    return when {
        // Flat amounts are rounded half-up to cents and the sign is dropped, so -5 becomes $5.00.
        // If both amounts are set, or neither is, the result is $0.
        flatAmount != null && percentAmount == null -> "$${flatAmount?.setScale(2, BigDecimal.ROUND_HALF_UP)?.abs()}"
        percentAmount != null && flatAmount == null -> {
            // Percent is held as a fraction: 0.15 becomes 15%, and toInt drops any remainder.
            val percentage = percentAmount?.multiply(BigDecimal("100"))
            "${percentage?.toInt()}%"
        }
        else -> "$0"
    }
}
