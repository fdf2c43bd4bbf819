/*
 * Converts a domain address with toRemoteAddress and passes it to the cart manager on every call,
 * with no check for an address the cart already holds.
 */
package com.torrovik.storefront.usecases.address

import com.torrovik.core.domain.models.Address
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.feature.onboarding.domain.usecase.SetCartAddressUseCase
import com.torrovik.storefront.managers.CartManager

class SetCartAddressUseCaseImpl(
    private val cartManager: CartManager
) : SetCartAddressUseCase {
    override fun invoke(address: Address) {
        cartManager.setAddress(address.toRemoteAddress())
    }
}
