/*
 * Routes orders-screen UI events to analytics, either through dedicated tracking use cases or by
 * building events and passing them to Analytics.logEvent, tagged with the orders main screen as
 * location. Most methods forward at once on the caller's thread. Order views are handled
 * differently: when an order becomes fully visible, a job on the IO dispatcher waits one second
 * before tracking it, and hiding the order cancels that pending job. The jobs map is the only
 * state shared between calls.
 */
package com.torrovik.feature.orders.presentation.ui.delegate

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.managers.analytic.event.ClickedFindPizzeriaEvent
import com.torrovik.core.managers.analytic.event.notifications.ClickedNotificationPromptEvent
import com.torrovik.core.managers.analytic.event.notifications.OptInUiType
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.orders.presentation.ui.common.TrackOrderClickedUseCase
import com.torrovik.feature.orders.presentation.ui.common.TrackOrderViewedUseCase
import com.torrovik.feature.orders.presentation.ui.common.TrackOrdersScreenViewedUseCase
import com.torrovik.feature.orders.presentation.ui.common.TrackReorderClickedUseCase
import com.torrovik.feature.orders.presentation.ui.common.TrackViewedNotificationPromptUseCase
import com.torrovik.feature.orders.presentation.ui.model.Order
import com.torrovik.feature.orders.presentation.ui.usecase.TrackObservedOrderStatusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrdersAnalyticsDelegate(
    private val dispatchersProvider: DispatchersProvider,
    private val analytics: Analytics,
    private val coroutineScope: CoroutineScope,
    private val trackOrdersScreenViewedUseCase: TrackOrdersScreenViewedUseCase,
    private val trackReorderClickedUseCase: TrackReorderClickedUseCase,
    private val trackOrderClickedUseCase: TrackOrderClickedUseCase,
    private val trackOrderViewedUseCase: TrackOrderViewedUseCase,
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase,
    private val trackViewedNotificationPromptUseCase: TrackViewedNotificationPromptUseCase,
    private val trackObservedOrderStatusUseCase: TrackObservedOrderStatusUseCase,
) {
    /**
     * Holds the tracking job for each order id. An entry stays after its job completes and is
     * removed only when the order is reported invisible, so an order is tracked at most once per
     * continuous visible stretch.
     */
    private val trackOrderViewedJobs: MutableMap<Long, Job> = mutableMapOf()

    fun onOrdersScreenViewed() {
        trackOrdersScreenViewedUseCase()
    }

    /**
     * Debounces view tracking. For example, if visible=true arrives at 0 ms and visible=false at
     * 400 ms, the job is cancelled during its delay and nothing is tracked. If the order stays
     * visible, the event fires at 1000 ms. Repeated visible=true calls for an id that already has
     * an entry are ignored.
     */
    fun onOrderFullyVisible(order: Order, visible: Boolean) {
        if (visible) {
            if (!trackOrderViewedJobs.containsKey(order.id)) {
                val trackingJob = coroutineScope.launch(dispatchersProvider.io) {
                    delay(TIME_IN_MILLIS_BETWEEN_ORDER_SHOWN_AND_TRACKED)
                    trackOrderViewedUseCase(order.id)
                }
                trackOrderViewedJobs[order.id] = trackingJob
            }
        } else {
            // remove returns null when no job was recorded, which skips the cancel. Cancelling a
            // job that has already completed has no effect.
            trackOrderViewedJobs.remove(order.id)?.cancel()
        }
    }

    fun onOrderClicked(order: Order) {
        trackOrderClickedUseCase(order)
    }

    fun onReorderClicked(order: Order) {
        trackReorderClickedUseCase(order)
    }

    fun onFindPizzeriaClicked() {
        val event = ClickedFindPizzeriaEvent(
            location = ApplicationLocation.OrdersMainScreen,
        )

        analytics.logEvent(event)
    }

    /**
     * Every error is reported as a network error on the order card and marked as seen by the user,
     * whatever the throwable's type.
     */
    fun onError(throwable: Throwable) {
        trackTriggeredErrorEventUseCase(
            throwable = throwable,
            isViewedByUser = true,
            element = ApplicationElement.OrderCard,
            location = ApplicationLocation.OrdersMainScreen,
            triggerType = TrackableError.TriggerType.NETWORK_ERROR,
        )
    }

    fun onNotificationPromptViewed() {
        trackViewedNotificationPromptUseCase(
            location = ApplicationLocation.OrdersMainScreen,
            element = ApplicationElement.Toggle,
        )
    }

    fun onNotificationPromptClicked() {
        val event = ClickedNotificationPromptEvent(
            location = ApplicationLocation.OrdersMainScreen,
            optInUiType = OptInUiType.TOGGLE,
        )

        analytics.logEvent(event)
    }
    /**
     * Passes both active-order snapshots to the use case unchanged.
     */
    fun onOrdersUpdated(currentOrders: List<Order.Active>, previousOrders: List<Order.Active>) {
        trackObservedOrderStatusUseCase(currentOrders, previousOrders)
    }

    companion object {
        /**
         * The delay applied before an order view is tracked.
         */
        const val TIME_IN_MILLIS_BETWEEN_ORDER_SHOWN_AND_TRACKED = 1000L
    }
}
