/*
 * Produces a flow of eligible shops that re-runs whenever the current address or the shipping type
 * emits. With both coordinates present it refreshes the shops repository for that shipping type
 * and location and emits the returned list. Without them it invokes the complete-details address
 * use case and emits an empty list. The combined flow is cold, so nothing runs until it is
 * collected.
 */
package com.torrovik.feature.loyalty.domain.usecase

import com.torrovik.core.domain.models.Location
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.domain.usecases.address.GetAddressWithCompleteDetailsUseCase
import com.torrovik.feature.loyalty.domain.model.EligibleShop
import com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class KeepEligibleShopsRefreshedUseCase(
    private val addressRepository: AddressRepository,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val eligibleShopsRepository: EligibleShopsRepository,
    private val getAddressWithCompleteDetailsUseCase: GetAddressWithCompleteDetailsUseCase
) {

    operator fun invoke(): Flow<List<EligibleShop>> =
        combine(
            addressRepository.currentAddressFlow,
            shippingTypeRepository.shippingTypeFlow
        ) { address, shippingType ->
            val latitude = address?.latitude
            val longitude = address?.longitude

            if (latitude != null && longitude != null) {
                val location = Location(
                    latitude = latitude,
                    longitude = longitude
                )

                eligibleShopsRepository.refreshShops(shippingType, location)
            } else {
                getAddressWithCompleteDetailsUseCase.invoke()
                emptyList()
            }
        }
}
