/*
 * Builds scheduling data for one shop by loading the shop, then the user's current location and
 * delivery details for the user's address, and passing both to the shop-status check. Date-picker
 * data is requested only when that status allows scheduling. Failed lookups become null, so only a
 * missing shop aborts the whole result.
 */
package com.torrovik.feature.shop.presentation.usecase

import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.toLocation
import com.torrovik.core.ui.models.OrderDatePickerData
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.address.GetAddressWithCompleteDetailsUseCase
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.shop.presentation.toShopStatusData
import com.torrovik.remote.models.category.CategoryAvailability
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.Shop
import com.torrovik.repositories.shop.ShopRepository

class GetShopScheduleDataUseCase(
    private val addressRepository: AddressRepository,
    private val shopRepository: ShopRepository,
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
    private val getAddressWithCompleteDetailsUseCase: GetAddressWithCompleteDetailsUseCase,
    private val getOrderTimeSelectorDataUseCase: GetOrderTimeSelectorDataUseCase,
) {
    suspend operator fun invoke(
        shopId: Int,
        categoryAvailabilities: List<CategoryAvailability> = emptyList(),
    ): ShopScheduleData? {
        // A failed or empty shop lookup makes the whole call return null, and no later step runs.
        val shop: Shop = runCatching { shopRepository.shopSuspend(shopId, null, null).shop }.getOrNull() ?: return null

        val location = getUserLocation()
        // If the address lookup fails it yields null, which getDeliveryAddressInfo turns into null
        // delivery info rather than an error.
        val deliveryInfo = getDeliveryAddressInfo(shopId, runCatching { getAddressWithCompleteDetailsUseCase() }.getOrNull())
        // Status is computed even when location or delivery info is null; both are passed on as
        // they are.
        val shopStatus = checkShopStatusUseCase(shop.toShopStatusData(deliveryInfo), location)
        val datePickerData = getDatePickerData(shopId, shopStatus, categoryAvailabilities)

        return ShopScheduleData(shop, shopStatus, datePickerData)
    }

    private suspend fun getUserLocation(): Location? =
        runCatching {
            addressRepository.getAddressByCurrentLocation()
        }.getOrNull()?.toLocation()

    /**
     * Returns null when there is no address, when its address text is null, or when the delivery
     * query throws; otherwise returns the info from the response.
     */
    private suspend fun getDeliveryAddressInfo(
        shopId: Int,
        address: Address?,
    ): DeliveryAddressInfo? {
        if (address == null) return null

        val addressString = address.address ?: return null

        return runCatching {
            shopRepository.shopDeliveryAddressV2Suspend(
                shopId = shopId,
                location = addressString,
                latitude = address.latitude,
                longitude = address.longitude,
                zipCode = address.zipcode,
            ).deliveryAddressInfo
        }.getOrNull()
    }

    private suspend fun getDatePickerData(
        shopId: Int,
        shopStatus: ShopStatus,
        categoryAvailabilities: List<CategoryAvailability>,
    ): OrderDatePickerData? {
        // Skips the date-picker query when the status says scheduling is not possible, so
        // datePickerData is null in that case.
        if (!shopStatus.canSchedule) return null

        // Null comes back both when the selector use case returns null and when it throws.
        return runCatching {
            getOrderTimeSelectorDataUseCase(
                shopId = shopId,
                shopStatus = shopStatus,
            )?.datePickerData
        }.getOrNull()
    }
}
