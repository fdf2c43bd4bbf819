/*
 * Declares the Retrofit calls to the loyalty service: redeemable shops, enrollment, the user's
 * summary and the loyalty settings. Every call returns an RxJava Single. Enrollment and summary
 * carry a HandleHttpErrors annotation that lists specific status codes.
 */
package com.torrovik.remote.api.loyalty

import com.torrovik.remote.annotations.HandleHttpErrors
import com.torrovik.remote.models.loyalty.EnrollmentResponse
import com.torrovik.remote.models.loyalty.LoyaltyMetaResponse
import com.torrovik.remote.models.loyalty.LoyaltySummaryResponseV2
import com.torrovik.remote.models.loyalty.RedeemableShopResponseV2
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoyaltyApiService {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a call without coordinates
     * sends only isDelivery.
     */
    @GET("services/loyalty/api/v2/shops_eligible_for_redemption")
    fun getRedeemableShopV2(
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
        @Query("isDelivery") isDelivery: Boolean,
    ): Single<List<RedeemableShopResponseV2>>

    /**
     * This POST has no body, and the client id travels in the query string under
     * "points_construct_exp".
     */
    @HandleHttpErrors(httpErrorCodes = [401, 409])
    @POST(LOYALTY_ENROLLMENT_URL)
    fun enrollUserInLoyaltyProgram(
        @Query("points_construct_exp") pointsConstructClientId: String
    ): Single<EnrollmentResponse>

    /**
     * The interface only uses the v2 summary path; LOYALTY_SUMMARY_URL_V1 is not referenced here.
     */
    @HandleHttpErrors(httpErrorCodes = [401, 404])
    @GET(LOYALTY_SUMMARY_URL_V2)
    fun getUserLoyaltySummaryV2(): Single<LoyaltySummaryResponseV2>

    @GET(LOYALTY_META_URL)
    fun getLoyaltyMetaData(): Single<LoyaltyMetaResponse>

    companion object {
        const val LOYALTY_SUMMARY_URL_V1 = "services/loyalty/api/v1/summary"
        const val LOYALTY_SUMMARY_URL_V2 = "services/loyalty/api/v2/summary"
        const val LOYALTY_ENROLLMENT_URL = "services/loyalty/api/v1/enrollment"
        const val LOYALTY_META_URL = "services/loyalty/api/v1/loyalty_settings"
    }
}
