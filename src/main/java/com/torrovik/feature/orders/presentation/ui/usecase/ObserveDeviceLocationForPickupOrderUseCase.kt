/*
 * Turns the repository's stream of orders into a stream of the device location for one order. On
 * each emission the order is found by its details ID. The stream emits null when the order is
 * missing, is not a pickup order, or is in the PAST tracking state. Otherwise it emits the current
 * location.
 */
package com.torrovik.feature.orders.presentation.ui.usecase

import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.address.domain.usecases.currentlocation.GetCurrentLocationUseCase
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.models.OrdersResource
import com.torrovik.feature.orders.domain.models.TrackingState
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveDeviceLocationForPickupOrderUseCase(
    private val orderRepository: OrdersRepository,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase
) {

    /**
     * The lookup runs again on every emission of the orders stream, so a change to the order, such
     * as it becoming PAST, switches the output on the next emission.
     */
    operator fun invoke(orderDetailsID: OrderDetailsID): Flow<Location?> {
        return orderRepository.orders.map { ordersResource ->
            when (val order = ordersResource.getOrder(orderDetailsID)) {
                null -> {
                    // No order matches the given ID
                    null
                }
                else -> {
                    when {
                        order.shippingType != ShippingType.PICKUP -> {
                            // Only pickup orders observe the device location
                            null
                        }
                        order.trackingState == TrackingState.PAST -> {
                            // Past orders don't observe the device location
                            null
                        }
                        else -> {
                            // A failure while getting the location becomes a null emission, so the
                            // returned flow does not end.
                            runCatching { getCurrentLocationUseCase() }.getOrNull()
                        }
                    }
                }
            }
        }
    }

    private fun OrdersResource.getOrder(orderDetailsID: OrderDetailsID): Order? {
        // A null orders list gives null. A Regular ID matches on id and a WebToApp ID matches on
        // uuid. If several orders match, the first one in the list is used.
        return orders?.firstOrNull { order ->
            when (orderDetailsID) {
                is OrderDetailsID.Regular -> order.id == orderDetailsID.id
                is OrderDetailsID.WebToApp -> order.uuid == orderDetailsID.uuid
            }
        }
    }
}
