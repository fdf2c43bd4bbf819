/*
 * Builds the post-order analytics event sent when an order's status is observed. It copies
 * identifiers and tracking fields from the Order and adds analytics names for any optional UI
 * states passed in.
 */
package com.torrovik.feature.orders.presentation.analytics

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.presentation.ui.details.ConfirmOrderDeliveryState
import com.torrovik.feature.orders.presentation.ui.details.ContactDriverState
import com.torrovik.feature.orders.presentation.ui.details.DeliveryBannerState

/**
 * Each optional state defaults to null. A null state leaves its field null instead of going
 * through toAnalyticsName. shippingType is sent as its name in lowercase, so a constant named
 * PICKUP is sent as pickup.
 */
fun ObservedOrderStatusEvent(
    location: ApplicationLocation,
    order: Order,
    deliveryBannerState: DeliveryBannerState? = null,
    contactDriverState: ContactDriverState? = null,
    confirmOrderDeliveryState: ConfirmOrderDeliveryState? = null
) = CommonPostOrderEvent(
    event = CommonPostOrderEventNames.ObservedOrderStatus,
    location = location,
    shippingType = order.shippingType.name.lowercase(),
    orderId = order.id,
    shopId = order.shopId,
    orderStatus = order.trackingInfo.analyticOrderStatus,
    trackingStatus = order.trackingInfo.analyticTrackingStatus,
    displayedTimestamp = order.trackingInfo.displayTimestamp,
    bannerType = deliveryBannerState?.toAnalyticsName(),
    contactDriverStatus = contactDriverState?.toAnalyticsName(),
    confirmDeliveryStatus = confirmOrderDeliveryState?.toAnalyticsName()
)
