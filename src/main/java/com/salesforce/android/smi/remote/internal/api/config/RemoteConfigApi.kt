/*
 * Declares a Retrofit service with three suspending GET calls under embeddedservice/v1, each
 * sending an org id and an embedded service config name as query parameters and returning the
 * parsed response body.
 */
package com.salesforce.android.smi.remote.internal.api.config

import com.salesforce.android.smi.network.internal.dto.response.agentavailability.AgentAvailabilityInfo
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursResponse
import com.salesforce.android.smi.remote.internal.dto.response.remoteconfig.RemoteConfigurationResponse
import java.util.Locale
import retrofit2.http.GET
import retrofit2.http.Query

internal interface RemoteConfigApi {

    companion object {
        /**
         * Shared path prefix; it is a const val because annotation arguments must be compile-time
         * constants.
         */
        const val EMBEDDED_SERVICE_ENDPOINT = "embeddedservice"
        const val BUSINESS_HOURS_ENDPOINT = "businesshours"
        const val CONFIG_ENDPOINT = "embedded-service-config"
        const val AGENT_AVAILABILITY_ENDPOINT = "agent-availability"
    }

    /**
     * Takes orgId before esConfigName, the reverse of getRemoteConfiguration, so named arguments
     * avoid swapped values.
     */
    @GET("$EMBEDDED_SERVICE_ENDPOINT/v1/businesshours")
    suspend fun getBusinessHours(
        @Query("orgId") orgId: String,
        @Query("esConfigName") esConfigName: String,
    ): BusinessHoursResponse

    /**
     * The language default is read from the JVM default locale on each call (for example "en-US"),
     * and Retrofit omits overrideLanguage when it is null.
     */
    @GET("$EMBEDDED_SERVICE_ENDPOINT/v1/embedded-service-config")
    suspend fun getRemoteConfiguration(
        @Query("esConfigName") esConfigName: String,
        @Query("orgId") orgId: String,
        @Query("language") language: String = Locale.getDefault().toLanguageTag(),
        @Query("overrideLanguage") overrideLanguage: String? = null
    ): RemoteConfigurationResponse

    @GET("$EMBEDDED_SERVICE_ENDPOINT/v1/agent-availability")
    suspend fun getAgentAvailability(
        @Query("orgId") orgId: String,
        @Query("esConfigName") esConfigName: String,
    ): AgentAvailabilityInfo
}
