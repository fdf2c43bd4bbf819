/*
 * Declares the Retrofit GET that lists shops eligible for loyalty redemption near an optional
 * location, split by delivery or pickup, returning raw responses for EligibleShopsResponseMapper.
 */
package com.torrovik.feature.loyalty.data.api

import com.torrovik.feature.loyalty.data.model.shops.EligibleShopResponse
import com.torrovik.remote.annotations.HandleHttpErrors
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import retrofit2.http.GET
import retrofit2.http.Query

internal interface EligibleShopsAPIService {

    @GET(ELIGIBLE_SHOPS)
    @HandleHttpErrors(httpErrorCodes = [HTTP_UNAUTHORIZED, HTTP_NOT_FOUND])
    suspend fun getEligibleShops(
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("isDelivery") isDelivery: Boolean,
    ): List<EligibleShopResponse>

    private companion object {
        const val ELIGIBLE_SHOPS = "services/loyalty/api/v2/shops_eligible_for_redemption"
    }
}
