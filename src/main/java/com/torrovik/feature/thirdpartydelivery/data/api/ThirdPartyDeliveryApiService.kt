/*
 * Declares the Retrofit endpoint that asks the location service for a pre-order third-party
 * delivery estimate for one shop. The shop UUID is placed into the path, and the request object is
 * serialized as the POST body.
 */
package com.torrovik.feature.thirdpartydelivery.data.api

import com.torrovik.feature.thirdpartydelivery.data.model.ThirdPartyDeliveryEstimateRequest
import com.torrovik.feature.thirdpartydelivery.data.model.ThirdPartyDeliveryEstimateResponse
import com.torrovik.remote.annotations.HandleHttpErrors
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ThirdPartyDeliveryApiService {
    /**
     * Only these three status codes are passed to HandleHttpErrors; no other codes are listed
     * here.
     */
    @HandleHttpErrors(
        httpErrorCodes = [BAD_REQUEST, UNAUTHORIZED, NOT_FOUND],
    )
    @POST("$ROS_LOCATIONS_URL/{shopUuid}/deliveries/pre-order-estimate")
    suspend fun getThirdPartyDeliveryEstimate(
        @Path("shopUuid") shopUuid: String,
        @Body request: ThirdPartyDeliveryEstimateRequest,
    ): ThirdPartyDeliveryEstimateResponse

    companion object {
        const val ROS_LOCATIONS_URL = "services/ros-service/api/public/locations"
        const val BAD_REQUEST = 400
        const val UNAUTHORIZED = 401
        const val NOT_FOUND = 404
    }
}
