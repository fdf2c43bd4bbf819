@file:JvmName("MapShopUIKt")

package com.torrovik.feature.map.presentation.model

import java.math.BigDecimal
import java.math.RoundingMode

fun MapShopUI.hasDiscount(): Boolean = discountPercentage > BigDecimal.ZERO

/**
 * A fraction becomes a whole percent: 0.15 gives "15"; 0.155 gives "16", rounding half up.
 */
val MapShopUI.discountPercentageLabel: String
    get() = (discountPercentage * BigDecimal("100"))
        .setScale(0, RoundingMode.HALF_UP)
        .toString()

fun List<MapShopUI>.findSelectedShop(): MapShopUI? {
    return firstOrNull { it.isSelected }
}
