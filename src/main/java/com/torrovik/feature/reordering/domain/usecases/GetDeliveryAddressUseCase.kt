/*
 * Looks up the delivery address a shop offers for the user's current address, returned as an
 * Outcome. If the caller asks to ignore pickup and pickup is selected, it returns Success(null)
 * without any lookup. It also skips the shop call when there is no current address or the address
 * has no text. A failure carrying a StorefrontException with HTTP 404 is rewrapped as
 * LocationOutOfDeliveryZoneException, and every other failure is returned unchanged.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.exceptions.LocationOutOfDeliveryZoneException
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.remote.models.delivery.DeliveryAddressResponse
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import java.net.HttpURLConnection.HTTP_NOT_FOUND

class GetDeliveryAddressUseCase(
    private val shopRepository: ShopRepository,
    private val addressRepository: AddressRepository,
    private val shippingTypeRepository: ShippingTypeRepository,
) {

    suspend fun getAddress(
        shopId: Int,
        ignoreIfPickupIsSelected: Boolean = false
    ): Outcome<DeliveryAddressResponse?> {
        // The pickup check runs only when the flag is set. By default the flag is false, so the
        // address lookup is attempted whatever the shipping type.
        if (ignoreIfPickupIsSelected && shippingTypeRepository.getShippingType() == ShippingType.PICKUP) {
            return Outcome.Success(null)
        }

        return wrapWithOutcome {
            // Ends the wrapped block with null, skipping the shop call, when no current address is
            // stored or its address text is null.
            val currentLocation = addressRepository.getCurrentAddress() ?: return@wrapWithOutcome null

            shopRepository.shopDeliveryAddressV2Suspend(
                shopId = shopId,
                location = currentLocation.address ?: return@wrapWithOutcome null,
                latitude = currentLocation.latitude,
                longitude = currentLocation.longitude,
                zipCode = currentLocation.zipcode
            )
        }.let {
            if (it is Outcome.Failed) {
                handleFailedOutcome(it)
            } else {
                it
            }
        }
    }

    private fun handleFailedOutcome(
        outcome: Outcome.Failed
    ): Outcome.Failed {
        // The safe cast gives null for any other throwable type, so its code is null and the
        // original outcome is returned.
        val exception = outcome.throwable as? StorefrontException

        // For example, code 404 yields an out-of-zone failure that keeps the original throwable
        // and its error message. Code 500 returns the original outcome.
        return if (exception?.code == HTTP_NOT_FOUND) {
            Outcome.Failed(
                LocationOutOfDeliveryZoneException(
                    throwable = outcome.throwable,
                    errorMessage = exception.errorMessage)
            )
        } else {
            outcome
        }
    }
}
