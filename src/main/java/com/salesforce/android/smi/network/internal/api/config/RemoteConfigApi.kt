/*
 * Retrofit interface for two GET calls to the embedded service v1 endpoints: remote configuration
 * by config name, org id and language, and business hours by org id and config name.
 */
package com.salesforce.android.smi.network.internal.api.config

import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursResponse
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfigurationResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface RemoteConfigApi {
    /**
     * Resolves to embeddedservice/v1/embedded-service-config relative to the base URL;
     * overrideLanguage defaults to null, which Retrofit leaves out of the query string.
     */
    @GET("${EMBEDDED_SERVICE_ENDPOINT}/v1/${CONFIG_ENDPOINT}")
    suspend fun getRemoteConfiguration(
        @Query("esConfigName") esConfigName: String,
        @Query("orgId") orgId: String,
        @Query("language") language: String,
        @Query("overrideLanguage") overrideLanguage: String? = null
    ): RemoteConfigurationResponse

    /**
     * Resolves to embeddedservice/v1/businesshours; only orgId and esConfigName are sent.
     */
    @GET("${EMBEDDED_SERVICE_ENDPOINT}/v1/${BUSINESS_HOURS_ENDPOINT}")
    suspend fun getBusinessHours(
        @Query("orgId") orgId: String,
        @Query("esConfigName") esConfigName: String
    ): BusinessHoursResponse

    companion object {
        /**
         * These are const so the annotation path templates above can use them.
         */
        const val EMBEDDED_SERVICE_ENDPOINT = "embeddedservice"

        const val CONFIG_ENDPOINT = "embedded-service-config"
        const val BUSINESS_HOURS_ENDPOINT = "businesshours"
    }
}
