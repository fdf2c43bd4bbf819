/*
 * Declares the suspend call that fetches a third-party delivery estimate for one shop from a
 * request and returns the estimate data.
 */
package com.torrovik.feature.thirdpartydelivery.domain.repository

import com.torrovik.feature.thirdpartydelivery.domain.model.ThirdPartyDeliveryEstimateData
import com.torrovik.feature.thirdpartydelivery.domain.model.ThirdPartyDeliveryRequest

interface ThirdPartyDeliveryRepository {
    suspend fun getThirdPartyDeliveryEstimate(
        shopUuid: String,
        request: ThirdPartyDeliveryRequest,
    ): ThirdPartyDeliveryEstimateData
}
