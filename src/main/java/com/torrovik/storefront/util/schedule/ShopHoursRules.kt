/*
 * Contract shared by ScheduledHours and ShopWorkingHours: it exposes the processor holding a
 * shop's hours and answers open-at, delivery and pickup queries.
 */
package com.torrovik.storefront.util.schedule

import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.ShopHoursResponse

import io.reactivex.processors.ReplayProcessor

import java.util.Date

interface ShopHoursRules {
    fun provideReplayProcessor(): ReplayProcessor<ShopHoursResponse>
    fun isShopOpenAt(time: Date?, openFor: ShippingType): Boolean
    fun hasDeliveryTimes(): Boolean
    fun hasPickupTimes(): Boolean
}
