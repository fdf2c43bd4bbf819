@file:JvmName("MapShopUIKt")

package com.torrovik.feature.map.presentation.model

import java.math.BigDecimal

fun MapShopUI.hasDiscount(): Boolean = discountPercentage > BigDecimal.ZERO

/**
 * A fraction becomes a whole percent: 0.15 gives "15"; 0.155 throws, since setScale(0) forbids
 * rounding.
 */
val MapShopUI.discountPercentageLabel: String
    get() = (discountPercentage * BigDecimal("100"))
        .setScale(0)
        .toString()

fun List<MapShopUI>.findSelectedShop(): MapShopUI? {
    return firstOrNull { it.isSelected }
}
