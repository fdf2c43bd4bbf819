/*
 * Decides whether order details show the confirm-order-received prompt. It returns Shown or Hidden
 * based on a feature flag, the order's shipping and tracking data, and a cutoff time.
 */
package com.torrovik.feature.orders.presentation.ui.usecase

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.models.OrderState
import com.torrovik.feature.orders.presentation.ui.details.ConfirmOrderDeliveryState
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag

import java.util.Date

class CreateConfirmOrderReceivedStateUseCase(
    private val featureFlagManager: FeatureFlagManager
) {

    operator fun invoke(order: Order, now: Date = Date()): ConfirmOrderDeliveryState {
        // All four gates must pass: the flag is on, shipping is delivery, delivery is first party
        // and the order is not past. Otherwise the result is Hidden.
        if (
            featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ConfirmOrderReceived) &&
            order.shippingType == ShippingType.DELIVERY &&
            order.trackingDetails.firstPartyDelivery &&
            !order.trackingDetails.past
        ) {
            val nonShownStates = setOf(OrderState.COMPLETE, OrderState.CANCELED)

            // A null display timestamp makes the comparison not true, so it yields Hidden. For
            // example, a timestamp one minute before now in a non-complete, non-canceled state
            // yields Shown.
            return if (!nonShownStates.contains(order.trackingInfo.orderState) &&
                order.trackingInfo.displayTimestamp?.before(now) == true
            ) {
                ConfirmOrderDeliveryState.Shown
            } else {
                ConfirmOrderDeliveryState.Hidden
            }
        } else {
            return ConfirmOrderDeliveryState.Hidden
        }
    }
}
