package com.torrovik.core.util

import java.math.BigDecimal

object PriceUtils {

    /**
     * setScale(2) with no rounding mode throws ArithmeticException for more than two decimals.
     */
    fun scaleToTwo(price: BigDecimal?) = price?.setScale(2)?.toPlainString()

    fun convertToFriendlyPrice(price: BigDecimal?): String? = price?.run {
        // All prices have at max 2 decimals i.e. $1.68
        val scaledDownBigDecimal = price.setScale(2)

        // Scale being the amount of digits shown after the decimal digit.
        return when {
            // Whole amounts drop their decimals, so 5.00 gives "5" while 1.50 stays "1.50".
            scaledDownBigDecimal.stripTrailingZeros().scale() <= 0 -> scaledDownBigDecimal
                .stripTrailingZeros()
                .toPlainString()
            else -> scaledDownBigDecimal.toPlainString()
        }
    }

    fun convertToFriendlyPercentage(percentage: BigDecimal?): String? =
        percentage?.stripTrailingZeros()?.toPlainString()

    fun BigDecimal.toDollarString(): String = "$" + scaleToTwo(this)
}
