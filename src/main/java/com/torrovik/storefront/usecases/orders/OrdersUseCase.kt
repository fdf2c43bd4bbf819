/*
 * Turns the user's order list into a stream of OrdersHolder lists. Past orders are wrapped as
 * static single items, while active regular orders and active scheduled orders each get their own
 * polling stream from OrderPollingUseCase. Each new emission of ordersSubject cancels the running
 * polls through switchMap and starts new ones. combineLatest merges the per-order streams into a
 * single list ordered as past, then scheduled, then active orders.
 */
package com.torrovik.storefront.usecases.orders

import com.google.common.base.Optional
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.util.extensions.isScheduled
import com.torrovik.core.util.extensions.isTrackingActive
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.models.order.OrdersHolder
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Observable

class OrdersUseCase(
    private val userManager: UserManager,
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase,
    private val pollingUseCase: OrderPollingUseCase,
) : (Long) -> Observable<List<OrdersHolder>> {
    override fun invoke(delaySeconds: Long): Observable<List<OrdersHolder>> {
        return userManager.ordersSubject
            .doOnError {
                Logger.log { throwable = it }
                trackTriggeredErrorEventUseCase(it, false, ApplicationElement.OrderCard, ApplicationLocation.OrdersMainScreen, TrackableError.TriggerType.NETWORK_ERROR)
            }
            .onErrorReturnItem(emptyList())
            .switchMap { orders ->
                if (orders.isEmpty()) {
                    // combineLatest over zero sources would complete without emitting anything, so
                    // an empty list is sent explicitly instead.
                    Observable.just(emptyList())
                } else {
                    val activeScheduledOrders = orders.filter {
                        it.isTrackingActive() && it.isScheduled() && it.userConfirmedDeliveredAt == null
                    }
                    val activeRegularOrders = orders.filter {
                        it.isTrackingActive() && !it.isScheduled() && it.userConfirmedDeliveredAt == null
                    }
                    // An order is past unless it is both tracking-active and unconfirmed, so every
                    // order falls into exactly one of the three groups.
                    val pastOrders = orders.filter { !(it.isTrackingActive() && it.userConfirmedDeliveredAt == null) }

                    // An active order with no uuid cannot be polled, so it is dropped and appears
                    // in no group.
                    val activeOrdersObservables = activeRegularOrders.mapNotNull { order ->
                        order.uuid?.let {
                            pollingUseCase(it, delaySeconds)
                                .map { pair ->
                                    val order = Optional.fromNullable(pair.first.orNull()?.order)
                                    val trackingOrder = pair.second
                                    OrdersHolder.ActiveOrder(order = order, tracking = trackingOrder)
                                }
                        }
                    }

                    val scheduledOrdersObservables = activeScheduledOrders.mapNotNull { scheduledOrder ->
                        scheduledOrder.uuid?.let {
                            pollingUseCase(it, delaySeconds)
                                .map { pair ->
                                    val order = Optional.fromNullable(pair.first.orNull()?.order)
                                    val trackingOrder = pair.second
                                    OrdersHolder.ScheduledOrder(order = order, tracking = trackingOrder)
                                }
                        }
                    }

                    val pastOrdersObservables = pastOrders.map {
                        Observable.just(OrdersHolder.PastOrder(it))
                    }

                    // Nothing is emitted until every active and scheduled poll has produced its
                    // first pair, and each of those waits delaySeconds first.
                    Observable.combineLatest(
                        pastOrdersObservables + scheduledOrdersObservables + activeOrdersObservables,
                    ) { it.toList() as List<OrdersHolder> }
                }
            }
            .distinctUntilChanged()
    }
}
