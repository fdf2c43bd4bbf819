/*
 * Declares a single-method function type that builds the fee disclosure data for one shop from its
 * name, state, service fee and optional delivery address.
 */
package com.torrovik.managers.honestpricing.usecases

import com.torrovik.feature.shop.domain.models.ServiceFee
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

fun interface GetFeeDisclosureDataUseCase {
    operator fun invoke(
        shopName: String,
        shopState: String,
        serviceFee: ServiceFee,
        deliveryAddress: DeliveryAddress?,
    ): FeeDisclosureData
}
