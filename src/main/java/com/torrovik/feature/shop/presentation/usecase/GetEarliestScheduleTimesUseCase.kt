/*
 * Computes the earliest delivery and pickup dates for a shop by running one lookup per shipping
 * type concurrently and pairing the results. Each lookup checks the shop's status for that type,
 * then takes the first available time from the order time selector data.
 */
package com.torrovik.feature.shop.presentation.usecase

import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.ui.models.firstAvailableTime
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.ShopStatusData
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Returns the next available delivery and pickup dates for the given shop.
 */
class GetEarliestScheduleTimesUseCase(
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
    private val getOrderTimeSelectorDataUseCase: GetOrderTimeSelectorDataUseCase,
) {

    suspend operator fun invoke(
        fullShopData: FullShopData,
        userLocation: Location?,
    ): EarliestScheduleTimes = coroutineScope {
        val shopData = ShopStatusData.fromFullShopData(fullShopData)
        val shopId = fullShopData.shop.id

        // Both lookups start before either is awaited, so they run in parallel; earliestTime
        // catches its own failures, so one type's error yields null instead of cancelling the
        // other.
        val deliveryDate = async { earliestTime(shopId, shopData, userLocation, ShippingType.DELIVERY) }
        val pickupDate = async { earliestTime(shopId, shopData, userLocation, ShippingType.PICKUP) }

        EarliestScheduleTimes(deliveryDate.await(), pickupDate.await())
    }

    internal suspend fun earliestTime(
        shopId: Int,
        shopData: ShopStatusData,
        userLocation: Location?,
        shippingType: ShippingType,
    ): Date? = runCatching {
        // Any exception from the status check or the selector lookup is turned into null by
        // runCatching.
        val shopStatus = checkShopStatusUseCase(shopData, userLocation, shippingType)
        // Prep time in minutes per shipping type
        val prepTime = when (shippingType) {
            ShippingType.DELIVERY -> 45
            ShippingType.PICKUP -> 30
        }
        val selectorData = getOrderTimeSelectorDataUseCase(
            shopId = shopId,
            shopStatus = shopStatus,
        )
        // A null at any step here (no selector data, no picker data, no free slot) gives a null
        // date.
        selectorData?.datePickerData?.firstAvailableTime()?.date
    }.getOrNull()
}
