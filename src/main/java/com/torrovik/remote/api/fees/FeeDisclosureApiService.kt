/*
 * Retrofit definition that fetches the service fee disclosure configuration through a suspend call
 * on a relative v2 path.
 */
package com.torrovik.remote.api.fees

import com.torrovik.remote.models.fees.FeeDisclosureConfigResponse

import retrofit2.http.GET

interface FeeDisclosureApiService {

    companion object {
        internal const val FEE_DISCLOSURE_CONFIG = "services/core/api/v2/service_fee_disclosure"
    }

    @GET(FEE_DISCLOSURE_CONFIG)
    suspend fun getFeeDisclosureConfig(): FeeDisclosureConfigResponse
}
