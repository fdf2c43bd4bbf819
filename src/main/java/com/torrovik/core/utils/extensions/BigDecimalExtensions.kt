/*
 * Rounding, zero-check and text helpers for BigDecimal amounts; the string helpers build on
 * roundHalfUp and toFormattedPriceString, so their rounding and layout follow those two.
 */
package com.torrovik.core.utils.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

const val BIG_DECIMAL_EXTENSIONS_FILE_NAME = "com.torrovik.core.utils.extensions.BigDecimalExtensionsKt"

/**
 * Throws ArithmeticException if rounding would be needed, e.g. 1.005; 1.5 becomes 1.50.
 */
fun BigDecimal.scaleToTwo(): BigDecimal = setScale(2, BigDecimal.ROUND_UNNECESSARY)
fun BigDecimal.withoutFractionalPart(): BigDecimal = setScale(0, RoundingMode.HALF_UP)
fun BigDecimal.roundHalfUp(scale: Int, shouldStripTrailingZeros: Boolean = false): BigDecimal =
    if (shouldStripTrailingZeros) {
        this.setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros()
    } else {
        this.setScale(scale, BigDecimal.ROUND_HALF_UP)
    }

/**
 * compareTo ignores scale, so 0.00 and 0 both count as zero, unlike equals.
 */
fun BigDecimal?.isNullOrZero(): Boolean = this == null || compareTo(BigDecimal.ZERO) == 0
val ZERO: BigDecimal = BigDecimal.ZERO.scaleToTwo()

/**
 * With the defaults, 2.345 gives "2.35" and 1.50 gives "1.5".
 */
fun BigDecimal.toScaledString(scale: Int = 2, shouldStripTrailingZeros: Boolean = true): String =
    this.roundHalfUp(scale, shouldStripTrailingZeros).toPlainString()

fun BigDecimal.toFormattedPriceString(): String = DecimalFormat("$#,##0.00").format(this)

// Non-breaking space before the parenthesis and a word joiner after the sign keep the text on one line
fun BigDecimal.toFormattedPriceInsideParenthesis(): String =
    "\u00A0(${(if (this >= BigDecimal.ZERO) '+' else '-') + "\u2060"}${abs().toFormattedPriceString()})"
