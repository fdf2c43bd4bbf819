/*
 * Declares the Retrofit POST that sends the loyalty enrollment request and parses an
 * EnrollmentResponse; only 401 is named for HandleHttpErrors.
 */
package com.torrovik.feature.loyalty.data.api

import com.torrovik.feature.loyalty.data.model.enrollment.EnrollmentResponse
import com.torrovik.remote.annotations.HandleHttpErrors
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import retrofit2.http.POST
import retrofit2.http.Query

interface EnrollmentApiService {
    @POST(LOYALTY_ENROLLMENT_URL)
    @HandleHttpErrors(httpErrorCodes = [HTTP_UNAUTHORIZED])
    suspend fun enrollUserInLoyaltyProgram(
        @Query("points_construct_exp") constructPointsVariantName: String = POINTS_VARIANT_NAME,
    ): EnrollmentResponse

    companion object {
        const val LOYALTY_ENROLLMENT_URL = "services/loyalty/api/v1/enrollment"
        const val POINTS_VARIANT_NAME = "control"
    }
}
