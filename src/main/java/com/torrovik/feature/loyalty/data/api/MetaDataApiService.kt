/*
 * Declares the Retrofit GET for loyalty settings, whose MetaDataResponse MetaDataResponseMapper
 * turns into MetaData.
 */
package com.torrovik.feature.loyalty.data.api

import com.torrovik.feature.loyalty.data.model.MetaDataResponse
import retrofit2.http.GET

interface MetaDataApiService {
    @GET(LOYALTY_META_URL)
    suspend fun getLoyaltyMetaData(): MetaDataResponse

    companion object {
        const val LOYALTY_META_URL = "services/loyalty/api/v1/loyalty_settings"
    }
}
