/*
 * Declares the Retrofit GET for the v2 loyalty summary, which SummaryResponseMapper.prepareSummary
 * turns into a domain Summary.
 */
package com.torrovik.feature.loyalty.data.api

import com.torrovik.feature.loyalty.data.model.summary.SummaryResponse
import retrofit2.http.GET

interface SummaryApiService {

    @GET(LOYALTY_SUMMARY_URL_V2)
    suspend fun getLoyaltySummary(): SummaryResponse

    companion object {
        const val LOYALTY_SUMMARY_URL_V2 = "services/loyalty/api/v2/summary"
    }
}
