/*
 * Reads a search result's public rating count through the shared rating calculations.
 */
package com.torrovik.core.util.extensions

import com.torrovik.core.util.calculations.ShopRatingCalculations
import com.torrovik.remote.models.shop.SearchShop
import java.math.BigDecimal

fun SearchShop.getPublicRatingsCount(): Int {
    val shopRatingCalculations = ShopRatingCalculations(
        rating = BigDecimal.ZERO,
        ratingCount = ratingsCount
    )
    return shopRatingCalculations.publicRatingsCount
}
