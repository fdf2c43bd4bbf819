/*
 * Resolves the delivery address a shop offers for the user's current address, or null when none
 * applies. The invoke operator first reads the current address from the address repository. Only
 * when both that address and its address text are present does it ask the shop menu repository,
 * passing the location text, coordinates and zipcode. Failures from that call are filtered: a
 * not-found response becomes null, and every other error reaches the caller.
 */
package com.torrovik.feature.shopmenu.domain.usecases

import com.torrovik.core.domain.models.Address
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository
import java.net.HttpURLConnection.HTTP_NOT_FOUND

class GetShopDeliveryAddressUseCase(
    private val shopMenuRepository: ShopMenuRepository,
    private val addressRepository: AddressRepository,
) : suspend (Int) -> DeliveryAddress? {
    override suspend operator fun invoke(
        shopId: Int,
    ): DeliveryAddress? {
        val currentAddress = addressRepository.getCurrentAddress()
        val location = currentAddress?.address

        // A null current address or a null address string returns null without any call to the
        // shop menu repository.
        return if (currentAddress != null && location != null) {
            getDeliveryAddress(shopId, currentAddress, location)
        } else {
            null
        }
    }

    private suspend fun getDeliveryAddress(
        shopId: Int,
        currentAddress: Address,
        location: String,
    ): DeliveryAddress? = try {
        shopMenuRepository.getDeliveryAddress(
            shopId = shopId,
            location = location,
            latitude = currentAddress.latitude,
            longitude = currentAddress.longitude,
            zipcode = currentAddress.zipcode,
        )
    } catch (throwable: Throwable) {
        handleGetDeliveryAddressError(throwable)
    }

    // A 404 means the shop has no delivery address for the location; anything else is rethrown.
    @Suppress("ThrowableNotThrown")
    private fun handleGetDeliveryAddressError(throwable: Throwable): DeliveryAddress? {
        return when (throwable) {
            is StorefrontException -> {
                if (throwable.code == HTTP_NOT_FOUND) {
                    null
                } else {
                    throw throwable
                }
            }
            else -> {
                throw throwable
            }
        }
    }
}
