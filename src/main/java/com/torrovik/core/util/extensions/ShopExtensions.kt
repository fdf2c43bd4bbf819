/*
 * Derives display facts about a shop: its delivery provider, the availability code, free and
 * contactless delivery, and formatted time estimates.
 */
package com.torrovik.core.util.extensions

import android.content.res.Resources
import com.torrovik.core.R
import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.remote.models.delivery.DeliveryProvider
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopAvailability

const val SHOP_EXTENSIONS_FILE_NAME = "com.torrovik.core.util.extensions.ShopExtensionsKt"

val Shop.hasThirdPartyDeliveryProvider: Boolean
    get() {
        // True only for these two providers.
        return deliveryProvider == DeliveryProvider.DOORDASH || deliveryProvider == DeliveryProvider.UBER
    }

val Shop.shopAvailability
    get() = when {
        doesDelivery && doesPickup -> ShopAvailability.BOTH.value
        doesDelivery -> ShopAvailability.DELIVERY_ONLY.value
        doesPickup -> ShopAvailability.PICKUP_ONLY.value
        else -> ShopAvailability.NEITHER.value
    }

fun Shop.isFreeDelivery(): Boolean {
    // Counts as free when both the flat and percent fees are null or zero. A missing
    // deliveryAddressInfo yields false.
    return deliveryAddressInfo?.let {
        it.deliveryFeeFlatRate.isNullOrZero() && it.deliveryFeePercent.isNullOrZero()
    } ?: false
}

fun Shop.isContactFreeDeliveryEnabled(): Boolean {
    // True when any order option is named contactless_delivery.
    return orderOptionTypes?.firstOrNull { orderOptionType ->
        orderOptionType.name == CONTACTLESS_DELIVERY
    } != null
}

fun Shop.deliveryEstimateFormatted(resources: Resources): String? {
    // Both the minimum and the maximum must be present, otherwise null is returned.
    return if (eta?.deliveryMin != null && eta?.deliveryMax != null) {
        resources.getString(
            R.string.abbreviated_delivery_estimate_format, eta?.deliveryMin, eta?.deliveryMax
        )
    } else null
}

fun Shop.pickupEstimateFormatted(resources: Resources): String? {
    return if (eta?.pickupMin != null && eta?.pickupMax != null) {
        // Pickup reuses the delivery estimate format string.
        resources.getString(
            R.string.abbreviated_delivery_estimate_format, eta?.pickupMin, eta?.pickupMax
        )
    } else null
}

private const val CONTACTLESS_DELIVERY = "contactless_delivery"
