/*
 * Formats a promo code's discount for display. A flat amount alone becomes dollars with two
 * decimals. A percentage alone becomes a whole-number percent. Any other combination shows $0.
 */
package com.torrovik.storefront.util.extension

import com.torrovik.remote.models.cart.PromoCode
import java.math.BigDecimal
import java.math.RoundingMode

const val PROMO_CODE_EXTENSIONS_FILE = "com.torrovik.storefront.util.extension.PromoCodeExtensionsKt"

fun PromoCode.getStringFormattedAmount(): String {
    return when {
        flatAmount != null && percentAmount == null ->
            "$${flatAmount?.setScale(2, RoundingMode.HALF_UP)?.abs()}"
        percentAmount != null && flatAmount == null ->
            "${percentAmount?.multiply(BigDecimal("100"))?.toInt()}%"
        else -> "$0"
    }
}
