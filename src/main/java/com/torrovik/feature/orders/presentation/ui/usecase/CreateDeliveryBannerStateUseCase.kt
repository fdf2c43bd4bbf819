/*
 * Chooses the delivery banner. It is Hidden unless the order is a current delivery that is past
 * confirmation and not finished. Otherwise it is a first-party banner carrying the shop name, or a
 * third-party banner whose flag says whether to show it.
 */
package com.torrovik.feature.orders.presentation.ui.usecase

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.models.OrderState
import com.torrovik.feature.orders.presentation.ui.details.DeliveryBannerState
import com.torrovik.feature.orders.presentation.ui.details.MapDetails

class CreateDeliveryBannerStateUseCase {

    operator fun invoke(order: Order, mapDetails: MapDetails): DeliveryBannerState {
        return if (isPresentConfirmedDeliveryOrder(order)) {
            if (order.trackingDetails.firstPartyDelivery) {
                // A null shop name becomes an empty string.
                DeliveryBannerState.Shown.FirstParty(order.shopName.orEmpty())
            } else {
                // The third-party banner shows once a driver location is known, or while the order
                // is CONFIRMED or PREPARING. For example, PREPARING with no location gives true;
                // any other state with no location gives false.
                val showBanner = mapDetails.driverLocation != MapDetails.DriverLocation.None ||
                    setOf(OrderState.CONFIRMED, OrderState.PREPARING).contains(order.trackingInfo.orderState)
                DeliveryBannerState.Shown.ThirdParty(showBanner)
            }
        } else {
            DeliveryBannerState.Hidden
        }
    }

    private fun isPresentConfirmedDeliveryOrder(order: Order): Boolean {
        return !order.trackingDetails.past &&
            order.shippingType == ShippingType.DELIVERY &&
            !setOf(OrderState.CONFIRMING, OrderState.COMPLETE, OrderState.CANCELED)
            .contains(order.trackingInfo.orderState)
    }
}
