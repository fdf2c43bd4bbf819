/*
 * Applies a chosen shipping type to three holders. The shared repository receives the domain
 * value; the legacy repository and the cart manager receive the value converted by the
 * oldShippingType extension.
 */
package com.torrovik.storefront.usecases.shipping

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.remote.models.shop.oldShippingType
import com.torrovik.repositories.shippingtype.ShippingTypeRepository as LegacyShippingTypeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storefront.managers.CartManager

class ChangeShippingTypeUseCaseImpl(
    private val cartManager: CartManager,
    private val legacyShippingTypeRepository: LegacyShippingTypeRepository,
    private val shippingTypeRepository: ShippingTypeRepository,
) : ChangeShippingTypeUseCase {

    override operator fun invoke(shippingType: ShippingType) {
        shippingTypeRepository.setShippingType(shippingType)
        // The conversion runs once, and the same result goes to both older holders, so they
        // receive matching values.
        val oldShippingType = shippingType.oldShippingType
        legacyShippingTypeRepository.shippingType = oldShippingType
        cartManager.shippingType = oldShippingType
    }
}
