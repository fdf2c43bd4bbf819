/*
 * Derives display values for a shop rating from a nullable score and count: a one-decimal rating,
 * a half-step value with a floor of 3, and short text previews. ratingTextPreview and hideRating
 * both read publicRating, so a null or zero rating gives empty text.
 */
package com.torrovik.storefront.viewmodels.util

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.roundToInt

class ShopRatingCalculations(val rating: BigDecimal?, private val ratingCount: Int?) {

    val publicRatingsCount
        get() = ratingCount ?: 0

    val publicRating: BigDecimal
        get() = when {
            rating == null -> BigDecimal.ZERO
            rating == BigDecimal.ZERO -> BigDecimal.ZERO
            else -> rating.setScale(1, RoundingMode.HALF_UP)
        }

    val roundedRatingToNearestHalf: Float
        get() = rating?.let {
            val publicRatingFloat = rating.toFloat()
            // For example 4.3 becomes 8.6, rounds to 9 and gives 4.5, while 2.2 gives 2.0 and the
            // max below raises it to 3.0.
            val roundedHalfRating = (publicRatingFloat * 2.0f).roundToInt() / 2.0f
            max(roundedHalfRating, 3.0f)
        } ?: 3.0f

    val ratingTextPreview: String
        get() = when {
            hideRating() -> ""
            else -> publicRating.toString().let {
                // In this branch publicRating always has one decimal, so only 5.0 loses its
                // trailing zero and 4.0 stays "4.0".
                if (it == "5.0") {
                    "5"
                } else {
                    it
                }
            }
        }

    val ratingsCountTextPreview: String
        get() = "(${publicRatingsCount})"

    /**
     * True for a null rating and for any score whose one-decimal form is zero; for example 0.04
     * rounds to 0.0.
     */
    fun hideRating() = publicRating.signum() == 0
}
