/*
 * Gathers an order's status, tracking state, ETA window, driver details and key order dates into
 * one value for tracking. Only shopTimeZone has no default; every other field starts as null or
 * false. firstPartyDelivery is not stored but recomputed on each read, and is true when
 * deliveryProvider is null, empty, or equal to DeliveryProvider.SHOP.type.
 */
package com.torrovik.feature.orders.domain.models

import com.torrovik.remote.models.delivery.DeliveryProvider
import com.torrovik.remote.models.delivery.OrderTrackingStatus
import java.util.Date

data class TrackingDetails(
    val status: OrderStatus? = null,
    val tracking: OrderTracking? = null,
    val trackingStatus: OrderTrackingStatus? = null,
    val isRefreshAvailable: Boolean = false,
    val progress: TrackingProgress? = null,
    val deliveryTime: Date? = null,
    val isScheduledOrderConfirmedAnd30MinsBeforeMinETA: Boolean = false,
    val shopTimeZone: String,
    val minEta: Date? = null,
    val maxEta: Date? = null,
    val driverEtaDate: Date? = null,
    val driverInfo: DriverInfo? = null,
    val isScheduled: Boolean = false,
    val past: Boolean = false,
    val analyticOrderStatus: String? = null,
    val analyticTrackingStatus: String? = null,
    val dateVoided: Date? = null,
    val dateConfirmed: Date? = null,
    val datePurchased: Date? = null,
    val deliveryProvider: String? = null,
    val allowShopContact: Boolean = false,
) {
    // A missing provider means the shop delivers the order itself.
    val firstPartyDelivery: Boolean
        get() = deliveryProvider.isNullOrEmpty() || deliveryProvider == DeliveryProvider.SHOP.type
}
