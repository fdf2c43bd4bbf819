/*
 * Maps an Order into a LastOrder by copying each field by name. The only conversion is the
 * purchase date, which passes through an Instant to become epoch milliseconds.
 */
@file:JvmName("LastOrderKt")

package com.torrovik.feature.orders.domain.models

/**
 * Java callers see this as a static LastOrderKt method that takes the Order as its first argument.
 */
fun Order.toLastOrder(): LastOrder {
    return LastOrder(
        id = id,
        uuid = uuid,
        shopId = shopId,
        shopName = shopName,
        shopLogo = shopLogo,
        datePurchasedUtcMillis = datePurchased.toInstant().toEpochMilli(),
        deliveryAddress = deliveryAddress,
        deliveryFloor = deliveryFloor,
        deliveryCity = deliveryCity,
        deliveryPostcode = deliveryPostcode,
        deliveryState = deliveryState,
        shippingType = shippingType,
        deliveryInstruction = deliveryInstruction,
        paymentMethod = paymentMethod,
        orderPayment = orderPayment,
        trackingDetails = trackingDetails,
        shopColor = shopColor
    )
}
