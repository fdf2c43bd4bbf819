/*
 * Polls an order and its tracking info side by side. Each repository stream is subscribed on the
 * IO scheduler, held back by delaySeconds, and then repeated by longPolling at the remotely
 * configured refresh interval. combineLatest pairs the two streams: it emits once both have
 * produced a value, and again whenever either emits later.
 */
package com.torrovik.storefront.usecases.orders

import com.google.common.base.Optional
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.OrderResponse
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.storefront.util.extensions.longPolling
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class OrderPollingUseCase(
    private val orderRepository: OrderRepository,
    private val remoteExperimentsAndVariables: RemoteExperimentsAndVariables,
) : (String, Long) -> Observable<Pair<Optional<OrderResponse>, Optional<TrackingOrder>>> {

    override fun invoke(orderUuid: String, delaySeconds: Long): Observable<Pair<Optional<OrderResponse>, Optional<TrackingOrder>>> {
        val orderInfoObservable = orderRepository.getOrderByUuid(orderUuid)
            .subscribeOn(Schedulers.io())
            .delaySubscription(delaySeconds, TimeUnit.SECONDS)
            .longPolling(repeatIntervalSeconds = pollingInterval)

        val orderTrackingObservable = orderRepository.getOrderTrackingInfo(orderUuid)
            .subscribeOn(Schedulers.io())
            .delaySubscription(delaySeconds, TimeUnit.SECONDS)
            .longPolling(repeatIntervalSeconds = pollingInterval)

        return Observables.combineLatest(orderInfoObservable, orderTrackingObservable)
    }

    /**
     * Because this is a getter, the interval is read from remote config on every invoke rather
     * than fixed when the object is constructed.
     */
    private val pollingInterval get() = remoteExperimentsAndVariables.orderTrackingRefresh.refreshIntervalSeconds
}
