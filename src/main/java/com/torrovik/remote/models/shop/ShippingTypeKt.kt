/*
 * Converts between this deprecated ShippingType and the core domain ShippingType, mapping each
 * constant to the one of the same name in both directions.
 */
@file:JvmName("ShippingTypeKt")

package com.torrovik.remote.models.shop

/**
 * The when has no else branch, so adding a constant to either enum stops compilation until it is
 * mapped here.
 */
val ShippingType.newShippingType: com.torrovik.core.domain.models.order.ShippingType
    get() = when (this) {
        ShippingType.DELIVERY -> com.torrovik.core.domain.models.order.ShippingType.DELIVERY
        ShippingType.PICKUP -> com.torrovik.core.domain.models.order.ShippingType.PICKUP
    }

val com.torrovik.core.domain.models.order.ShippingType.oldShippingType: ShippingType
    get() = when (this) {
        com.torrovik.core.domain.models.order.ShippingType.DELIVERY -> ShippingType.DELIVERY
        com.torrovik.core.domain.models.order.ShippingType.PICKUP -> ShippingType.PICKUP
    }
