package com.torrovik.feature.thirdpartydelivery.data.mapper

import com.torrovik.feature.thirdpartydelivery.data.model.DropOffAddressResponse
import com.torrovik.feature.thirdpartydelivery.data.model.ThirdPartyDeliveryEstimateRequest
import com.torrovik.feature.thirdpartydelivery.data.model.ThirdPartyDeliveryEstimateResponse
import com.torrovik.feature.thirdpartydelivery.domain.model.DropOffAddress
import com.torrovik.feature.thirdpartydelivery.domain.model.ThirdPartyDeliveryEstimateData
import com.torrovik.feature.thirdpartydelivery.domain.model.ThirdPartyDeliveryRequest

object ThirdPartyDeliveryMapper {

    /**
     * The nullable pickupTime passes straight through, so the domain model must accept null.
     */
    fun ThirdPartyDeliveryEstimateResponse.toDomain(): ThirdPartyDeliveryEstimateData {
        return ThirdPartyDeliveryEstimateData(
            dropOffTime = dropOffTime,
            pickupTime = pickupTime,
            fee = fee,
            provider = provider,
        )
    }

    /**
     * The nested address goes through DropOffAddress.toData below, so the request carries a full
     * DropOffAddressResponse.
     */
    fun ThirdPartyDeliveryRequest.toData(): ThirdPartyDeliveryEstimateRequest {
        return ThirdPartyDeliveryEstimateRequest(
            customerEmail = customerEmail,
            orderSubtotal = orderSubtotal,
            dropOffAddressResponse = dropOffAddress.toData()
        )
    }

    /**
     * Null unit and zipCode values stay null and are not replaced.
     */
    fun DropOffAddress.toData(): DropOffAddressResponse {
        return DropOffAddressResponse(
            city = city,
            state = state,
            street = street,
            unit = unit,
            zipCode = zipCode
        )
    }
}
