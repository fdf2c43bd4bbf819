/*
 * Logs the orders main screen view event. It adds loyalty points and reward eligibility, plus
 * counts taken from the repository's current orders.
 */
package com.torrovik.feature.orders.presentation.ui.common

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEvent
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEventNames
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.orders.domain.models.OrderState
import com.torrovik.feature.orders.domain.models.TrackingState
import com.torrovik.feature.orders.domain.repository.OrdersRepository

class TrackOrdersScreenViewedUseCase(
    private val loyalty: Loyalty,
    private val analytics: Analytics,
    private val ordersRepository: OrdersRepository
) {
    operator fun invoke() {
        // A null order list becomes empty, so all three counts are zero.
        val orders = ordersRepository.orders.value.orders.orEmpty()
        // Active means not in the past tracking state and not canceled. With one past order, one
        // canceled in-progress order and one open in-progress order, this gives 1, cancelled gives
        // 1, and total gives 3.
        val activeOrdersCount = orders.count { it.trackingState != TrackingState.PAST && it.trackingInfo.orderState !in setOf(OrderState.CANCELED) }
        // Cancelled orders are counted here whatever their tracking state, so a canceled past
        // order adds to this count.
        val cancelledOrdersCount = orders.count { it.trackingInfo.orderState == OrderState.CANCELED }
        val totalOrdersCount = orders.size
        val event = ViewedMainScreenEvent(
            event = ViewedMainScreenEventNames.ViewedOrdersMainScreen,
            location = ApplicationLocation.OrdersMainScreen,
            rewardPointsEarned = loyalty.earnedPoints,
            eligibleForRedeeming = loyalty.hasReward,
            numberOfActiveOrders = activeOrdersCount,
            numberOfCanceledOrders = cancelledOrdersCount,
            numberOfOrders = totalOrdersCount
        )

        analytics.logEvent(event)
    }
}
