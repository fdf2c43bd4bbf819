/*
 * Holds one shop's opening hours in a replay processor and answers open-at, delivery and pickup
 * questions from its latest value. The constructor either maps the schedule already attached to
 * the Shop, or fetches one through the repository via init. Both paths map a ScheduleHoursResponse
 * and subscribe the processor to the result. The query methods read the processor's current value,
 * so a value must have arrived before they are called.
 */
package com.torrovik.storefront.util.schedule

import com.torrovik.core.data.mappers.ScheduleHoursResponseMapper
import com.torrovik.remote.models.shop.ScheduleHoursResponse
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHoursResponse
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.storefront.util.extension.hasDeliveryTimes
import com.torrovik.storefront.util.extension.hasPickupTimes
import com.torrovik.storefront.util.extension.isShopOpenAt

import io.reactivex.Single
import io.reactivex.processors.ReplayProcessor

import java.util.ArrayList
import java.util.Date

class ScheduledHours private constructor(private val shopRepository: ShopRepository) : ShopHoursRules {

    /**
     * Each source is subscribed straight into this processor, so it terminates when the first
     * source completes or fails. Later subscribers still receive the replayed value.
     */
    private val shopHours: ReplayProcessor<ShopHoursResponse> = ReplayProcessor.create()

    constructor(shopRepository: ShopRepository, shop: Shop, cacheControl: Boolean) : this(shopRepository) {
        // Use the schedule already attached to the shop instead of fetching it again
        if (cacheControl && shop.schedule != null) {
            // The empty list fills the second constructor argument. Single.just emits
            // synchronously here, so in this branch the value is present before the constructor
            // returns.
            val schedule = ScheduleHoursResponse(shop.schedule!!, ArrayList())
            Single.just(schedule)
                .flatMap { transformResponse(it) }
                .toFlowable()
                .subscribe(shopHours)
        } else {
            // Also taken when cacheControl is true but the shop has no schedule, so the hours then
            // come from the repository.
            init(shop.shopId)
        }
    }

    /**
     * Once an earlier source has completed the processor, a new subscription is cancelled, so a
     * second call leaves the first schedule in place.
     */
    fun init(shopId: Int) {
        val source = shopRepository.scheduleHours(shopId)
        source.flatMap { transformResponse(it) }.toFlowable().subscribe(shopHours)
    }

    private fun transformResponse(response: ScheduleHoursResponse): Single<ShopHoursResponse> =
        Single.just(ScheduleHoursResponseMapper.convertFromScheduleHours(response))

    override fun provideReplayProcessor(): ReplayProcessor<ShopHoursResponse> = shopHours

    /**
     * All three queries read value!!, so they fail whenever the processor holds no value, for
     * example before a repository fetch emits or after it errors.
     */
    override fun isShopOpenAt(time: Date?, openFor: ShippingType): Boolean =
        provideReplayProcessor().value!!.shopHours.isShopOpenAt(time, openFor)

    override fun hasDeliveryTimes(): Boolean =
        provideReplayProcessor().value!!.shopHours.hasDeliveryTimes()

    override fun hasPickupTimes(): Boolean =
        provideReplayProcessor().value!!.shopHours.hasPickupTimes()
}
