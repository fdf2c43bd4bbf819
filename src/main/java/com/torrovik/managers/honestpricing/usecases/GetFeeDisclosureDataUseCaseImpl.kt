/*
 * Builds FeeDisclosureData by passing the shop name and fee through and deciding whether to show
 * each of two sections. The delivery section depends on the current shipping type and the address,
 * while the service section depends on ShouldShowServiceFeesUseCase for the shop state and on the
 * fee formatting to a non-null value.
 */
package com.torrovik.managers.honestpricing.usecases

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.shop.domain.models.ServiceFee
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.managers.honestpricing.formatFees
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository

class GetFeeDisclosureDataUseCaseImpl(
    private val shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase,
    private val shippingTypeRepository: ShippingTypeRepository,
) : GetFeeDisclosureDataUseCase {
    override fun invoke(
        shopName: String,
        shopState: String,
        serviceFee: ServiceFee,
        deliveryAddress: DeliveryAddress?,
    ) =
        FeeDisclosureData(
            shopName = shopName,
            serviceFee = serviceFee,
            showDeliveryFeeSection = showDeliveryFeeSection(deliveryAddress),
            showServiceFeeSection = showServiceFeeSection(shopState, serviceFee),
        )

    private fun showDeliveryFeeSection(deliveryAddress: DeliveryAddress?): Boolean {
        val isDelivery = shippingTypeRepository.getShippingType() == ShippingType.DELIVERY
        // A null address makes both checks false, which hides the section, and hasFreeDelivery
        // must be exactly false.
        val deliversTo = deliveryAddress?.deliversTo == true
        val showDeliveryFee = deliveryAddress?.hasFreeDelivery == false

        return isDelivery && deliversTo && showDeliveryFee
    }

    /**
     * The use case runs first, and formatFees runs only when the use case returns true.
     */
    private fun showServiceFeeSection(
        shopState: String,
        serviceFee: ServiceFee?,
    ) = shouldShowServiceFeesUseCase(shopState) && serviceFee?.formatFees() != null
}
