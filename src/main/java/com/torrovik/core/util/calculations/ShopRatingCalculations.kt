/*
 * Turns a nullable rating into a star value rounded to the nearest half with a floor of 3, and a
 * nullable count into parenthesized text that defaults to 0.
 */
package com.torrovik.core.util.calculations

import java.math.BigDecimal
import kotlin.math.roundToInt

// The minimum rating a restaurant's star rating should be displayed as.
private const val MIN_RATING_FOR_DISPLAY = 3f

private const val NUMBER_TWO = 2

class ShopRatingCalculations(
    val rating: BigDecimal?,
    private val ratingCount: Int?
) {
    /**
     * Doubling, rounding and halving gives halves: 4.3 becomes 8.6, then 9, then 4.5; 2.2 becomes
     * 2.0, then is raised to 3.
     */
    fun getRoundedRatingToNearestHalf(): Float {
        return rating?.toFloat()
            ?.times(NUMBER_TWO)
            ?.roundToInt()
            ?.div(NUMBER_TWO.toFloat())
            ?.coerceAtLeast(MIN_RATING_FOR_DISPLAY)
            ?: MIN_RATING_FOR_DISPLAY
    }

    val ratingsCountTextPreview: String
        get() = "($publicRatingsCount)"

    val publicRatingsCount: Int
        get() = ratingCount ?: 0
}
