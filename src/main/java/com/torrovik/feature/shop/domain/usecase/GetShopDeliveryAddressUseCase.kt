/*
 * Finds the delivery address a shop offers for the user's current address. It reads that address,
 * sends its line, coordinates and zipcode to ShopRepository.getDelivery, and turns some request
 * errors into null. The class implements suspend (Int) -> DeliveryAddress?, so it can be passed
 * wherever such a function is expected.
 */
package com.torrovik.feature.shop.domain.usecase

import com.torrovik.core.domain.models.Address
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_NOT_FOUND

class GetShopDeliveryAddressUseCase(
    private val shopRepository: ShopRepository,
    private val addressRepository: AddressRepository,
) : suspend (Int) -> DeliveryAddress? {

    /**
     * This returns null without calling the shop repository when there is no current address or
     * its address line is null. Null latitude, longitude or zipcode are passed through as they
     * are.
     */
    override suspend operator fun invoke(shopId: Int): DeliveryAddress? {
        val address = addressRepository.getCurrentAddress()
        val addressLine = address?.address
        return if (address != null && addressLine != null) {
            getDeliveryAddress(shopId = shopId, address = address, addressLine = addressLine)
        } else {
            null
        }
    }

    private suspend fun getDeliveryAddress(
        shopId: Int,
        address: Address,
        addressLine: String,
    ): DeliveryAddress? {
        // Every Throwable is caught here, but the handler rethrows anything that is not a
        // StorefrontException, including coroutine cancellation, as the same object.
        return try {
            shopRepository.getDelivery(
                shopId = shopId,
                location = addressLine,
                latitude = address.latitude,
                longitude = address.longitude,
                zipcode = address.zipcode,
            )
        } catch (throwable: Throwable) {
            handleGetDeliveryAddressError(throwable)
        }
    }

    // Not found and bad request mean no delivery address; other errors are rethrown
    private fun handleGetDeliveryAddressError(throwable: Throwable): DeliveryAddress? {
        // For example, code 404 or 400 gives null, while 500 rethrows the original exception.
        return if (throwable is StorefrontException) {
            when (throwable.code) {
                HTTP_NOT_FOUND -> {
                    null
                }

                HTTP_BAD_REQUEST -> {
                    null
                }

                else -> {
                    throw throwable
                }
            }
        } else {
            throw throwable
        }
    }
}
