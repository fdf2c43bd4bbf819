/*
 * Holds, for delivery and for pickup, whether the option is enabled and an optional subtitle.
 */
package com.torrovik.storefront.view.review

data class OrderShippingToggleData(
    val deliverySubtitle: String?,
    val isDeliveryEnabled: Boolean,
    val pickupSubtitle: String?,
    val isPickupEnabled: Boolean
)
