/*
 * Fetches a shop's third-party delivery estimate by converting the domain request for the API
 * service and converting its reply back into domain data.
 */
package com.torrovik.feature.thirdpartydelivery.data.repository

import com.torrovik.feature.thirdpartydelivery.data.api.ThirdPartyDeliveryApiService
import com.torrovik.feature.thirdpartydelivery.data.mapper.ThirdPartyDeliveryMapper
import com.torrovik.feature.thirdpartydelivery.domain.model.ThirdPartyDeliveryEstimateData
import com.torrovik.feature.thirdpartydelivery.domain.model.ThirdPartyDeliveryRequest
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import javax.inject.Inject

internal class ThirdPartyDeliveryRepositoryImpl @Inject constructor(
    private val api: ThirdPartyDeliveryApiService
) : ThirdPartyDeliveryRepository {

    override suspend fun getThirdPartyDeliveryEstimate(
        shopUuid: String,
        request: ThirdPartyDeliveryRequest
    ): ThirdPartyDeliveryEstimateData = ThirdPartyDeliveryMapper.run {
        api.getThirdPartyDeliveryEstimate(
            shopUuid = shopUuid,
            request = request.toData()
        ).toDomain()
    }
}
