/*
 * Formats a shop's delivery or pickup ETA range as localized text. Returns null unless both ends
 * of the range are known.
 */
@file:JvmName("ShopExtensionsKt")

package com.torrovik.feature.shop.presentation.mappers

import android.content.res.Resources
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.presentation.R

/**
 * Holds the fully qualified JVM class name for this file's top-level functions: the package plus
 * the JvmName declared above.
 */
const val SHOP_EXTENSIONS_FILE_NAME = "com.torrovik.feature.shop.presentation.mappers.ShopExtensionsKt"

fun FullShopData.deliveryEstimateFormatted(resources: Resources): String? {
    return if (shop.eta.deliveryMin != null && shop.eta.deliveryMax != null) {
        resources.getString(
            R.string.abbreviated_delivery_estimate_format,
            shop.eta.deliveryMin,
            shop.eta.deliveryMax
        )
    } else {
        null
    }
}

fun FullShopData.pickupEstimateFormatted(resources: Resources): String? {
    // Pickup reuses the delivery estimate format string, filled with the pickup bounds.
    return if (shop.eta.pickupMin != null && shop.eta.pickupMax != null) {
        resources.getString(
            R.string.abbreviated_delivery_estimate_format,
            shop.eta.pickupMin,
            shop.eta.pickupMax
        )
    } else {
        null
    }
}
