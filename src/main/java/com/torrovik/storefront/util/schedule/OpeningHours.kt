/*
 * Holds one shop's opening hours in a replaying processor and answers open, delivery and pickup
 * questions from its latest value. When caching is requested and the shop carries openings, the
 * public constructor fills the processor from those openings. Otherwise it fills it from the
 * repository by shop id. The query methods then read whatever response the processor last
 * received.
 */
package com.torrovik.storefront.util.schedule

import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.remote.models.shop.ShopHoursResponse
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.storefront.util.extension.hasDeliveryTimes
import com.torrovik.storefront.util.extension.hasPickupTimes
import com.torrovik.storefront.util.extension.isShopOpenAt
import io.reactivex.Single
import io.reactivex.processors.ReplayProcessor
import java.util.Date

class OpeningHours private constructor(
    private val shopRepository: ShopRepository
) : ShopHoursRules {

    /**
     * Replays every received response to each new subscriber, so late observers of
     * provideReplayProcessor still get the hours.
     */
    private val shopHours: ReplayProcessor<ShopHoursResponse> = ReplayProcessor.create()

    constructor(
        shopRepository: ShopRepository,
        shop: Shop,
        useCache: Boolean
    ) : this(shopRepository) {
        // Wraps the shop's embedded openings and timezone in a response, so no repository call is
        // made.
        if (useCache && shop.openings != null)
            Single.just(constructShopHoursResponse(shop))
                .toFlowable()
                .subscribe(shopHours)
        else
            init(shop.shopId)
    }

    fun init(shopId: Int) {
        shopRepository.shopHours(shopId)
            .toFlowable()
            .subscribe(shopHours)
    }

    private fun constructShopHoursResponse(shop: Shop): ShopHoursResponse {
        val response = ShopHoursResponse()
        val shopHours = ShopHours()
        shopHours.timezone = shop.timezone
        shopHours.openings = shop.openings
        response.shopHours = shopHours
        return response
    }

    /**
     * Reads the processor's latest value, so the answer depends on a response having arrived;
     * hasValue reports whether one has.
     */
    override fun isShopOpenAt(date: Date?, openFor: ShippingType): Boolean =
        provideReplayProcessor().value.shopHours.isShopOpenAt(date, openFor)

    override fun hasDeliveryTimes(): Boolean =
        provideReplayProcessor().value.shopHours.hasDeliveryTimes()

    override fun hasPickupTimes(): Boolean =
        provideReplayProcessor().value.shopHours.hasPickupTimes()

    override fun provideReplayProcessor(): ReplayProcessor<ShopHoursResponse> = shopHours

    override fun hasValue(): Boolean = provideReplayProcessor().hasValue()
}
