/*
 * Builds a repeating MSS feed stream for the current address, shipping type and delivery time,
 * refetching on a timer and whenever any of four repository flows emits. getFeed merges those
 * flows, and flatMapLatest restarts a polling loop for each new shipping mode and delivery time
 * pair. Each loop cycle resolves the full address, loads the feed through loadFeedWithLoyalty,
 * then waits for the interval and for the pause flag to clear. loadFeedWithLoyalty also passes the
 * returned market metrics to the metrics use case before handing back the feed.
 */
package com.torrovik.feature.mssfeed.domain.usecase

import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.util.extensions.retry401WithBackoff
import com.torrovik.core.util.formatDateTimeByISO8601
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.address.GetAddressWithCompleteDetailsUseCase
import com.torrovik.feature.mssfeed.domain.models.FeedResponse
import com.torrovik.feature.mssfeed.domain.repository.MSSFeedRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * Interactor for retrieving the MSS feed for the current address, shipping type and delivery time.
 */

class GetFeedInteractor(
    private val getAddressWithCompleteDetailsUseCase: GetAddressWithCompleteDetailsUseCase,
    private val identifyMarketMetricsUseCase: IdentifyMarketMetricsUseCase,
    private val mssFeedRepository: MSSFeedRepository,
    private val userRepository: UserRepository,
    private val addressRepository: AddressRepository,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val deliveryTimeRepository: DeliveryTimeRepository,
) {

    /**
     * @param pauseFlow observe the MSS feed changes only when the UI is not paused.
     * @param refreshTimeInMills The interval in milliseconds at which the MSS feed data should be fetched from the backend.
     * Default value is 0.
     */
    fun getFeed(
        pauseFlow: StateFlow<Boolean>,
        refreshTimeInMills: Long = 0L,
    ): Flow<Outcome<FeedResponse?>> =
        combine(
            addressRepository.currentAddressFlow,
            userRepository.userFlow,
            shippingTypeRepository.shippingTypeFlow,
            deliveryTimeRepository.deliveryTimeFlow,
        ) { _, _, shippingModeFlow, deliveryTimeFlow ->
            Pair(shippingModeFlow, deliveryTimeFlow)
        }.flatMapLatest { (shippingMode, deliveryTime) ->
            flow<Outcome<FeedResponse?>> {
                // The loop ends only when flatMapLatest cancels it because an upstream value
                // changed, or when the collector stops.
                while (true) {
                    // Each cycle emits Loading first, so a collector sees a loading state on every
                    // refresh, not just the first.
                    emit(Outcome.Loading)
                    // The address flow's value is not used; the address is fetched again here on
                    // each cycle.
                    val currentAddress: Address? = getAddressWithDetails()
                    // A null address means either there is no address or the lookup threw, and
                    // both cases skip the network call.
                    if (currentAddress != null) {
                        emit(
                            wrapWithOutcome {
                                loadFeedWithLoyalty(
                                    shippingType = shippingMode,
                                    currentAddress = currentAddress,
                                    deliveryTime = deliveryTime,
                                )
                            }
                        )
                    } else {
                        // Success(null) lets the UI tell "no address" apart from a failed load.
                        emit(Outcome.Success(null))
                    }
                    // This sets the gap between the end of one cycle and the start of the next.
                    delay(refreshTimeInMills)
                    // Wait until the UI is resumed before the next refresh
                    if (pauseFlow.value) {
                        // This suspends until the pause flow turns false, so no refresh runs while
                        // the UI is paused.
                        pauseFlow.first { !it }
                    }
                }
            }
        }.distinctUntilChanged()

    /**
     * Any exception from the lookup becomes null, which getFeed turns into Success(null).
     */
    private suspend fun getAddressWithDetails(): Address? = runCatching {
        getAddressWithCompleteDetailsUseCase()
    }.getOrNull()

    /**
     * Returns the repository's feed result, which also supplies the market metrics below.
     */
    private suspend fun loadFeedWithLoyalty(
        shippingType: ShippingType,
        currentAddress: Address,
        deliveryTime: Date?,
    ) = retry401WithBackoff {
        // isDelivery is true only for ShippingType.DELIVERY, and every other shipping type sends
        // false.
        mssFeedRepository.getFeedSuspend(
            longitude = currentAddress.longitude,
            latitude = currentAddress.latitude,
            isDelivery = shippingType == ShippingType.DELIVERY,
            isOpenAt = deliveryTime?.let {
                // With no delivery time, isOpenAt is null; otherwise the date is formatted as ISO
                // 8601 in UTC.
                formatDateTimeByISO8601(
                    date = it,
                    applyTimeZone = TimeZone.getTimeZone("UTC")
                )
            }
        )
    }.also {
        // Failures of the market metrics call are ignored
        runCatching {
            // Missing market metrics are sent as an empty map rather than skipping the call.
            identifyMarketMetricsUseCase(it.feedMeta.marketMetrics ?: mapOf())
        }
    }

}
