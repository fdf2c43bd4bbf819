package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.cartv2.domain.model.Cart
import java.util.Date

/**
 * Combines the shipping type, the selected time and the cart into one triple.
 */
internal suspend fun toShippingTimeCartTriple(
    shippingType: ShippingType,
    dateTime: Date,
    cart: Cart?
): kotlin.Triple<ShippingType, Date, Cart?> = kotlin.Triple(shippingType, dateTime, cart)
