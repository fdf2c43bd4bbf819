/*
 * Declares the Retrofit endpoints for shop loyalty, all as suspend calls. Three endpoints are per
 * shop: read the program, read the caller's account and enroll. Two are across shops: list shops
 * with earned points and transfer points. Each relative URL resolves against the base URL of the
 * injected Retrofit instance, and JSON bodies are turned into the response models.
 */
package com.torrovik.feature.shoployalty.data.api

import com.torrovik.feature.shoployalty.data.model.account.AccountResponse
import com.torrovik.feature.shoployalty.data.model.enrollment.ShopEnrollRequest
import com.torrovik.feature.shoployalty.data.model.enrollment.ShopEnrollResponse
import com.torrovik.feature.shoployalty.data.model.program.ProgramResponse
import com.torrovik.feature.shoployalty.data.model.transfer.ShopsWithEarnedPointsResponse
import com.torrovik.feature.shoployalty.data.model.transfer.TransferPointsRequest
import com.torrovik.feature.shoployalty.data.model.transfer.TransferPointsResponse
import com.torrovik.remote.annotations.HandleHttpErrors
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ShopLoyaltyApiService {

    @GET(SHOP_LOYALTY_PROGRAM_URL)
    suspend fun getLoyaltyProgram(
        @Path(SHOP_UUID) shopUuid: String,
    ): ProgramResponse

    @GET(SHOP_LOYALTY_ACCOUNT_URL)
    suspend fun getLoyaltyAccount(
        @Path(SHOP_UUID) shopUuid: String,
    ): AccountResponse

    /**
     * Only enrollment carries this annotation, and it lists 401 as its status code.
     */
    @HandleHttpErrors(httpErrorCodes = [HTTP_UNAUTHORIZED])
    @POST(SHOP_LOYALTY_ENROLL_URL)
    suspend fun enrollInShopLoyalty(
        @Path(SHOP_UUID) shopUuid: String,
        @Body request: ShopEnrollRequest,
    ): ShopEnrollResponse

    @GET(SHOP_LOYALTY_EARNED_POINTS_URL)
    suspend fun getShopsWithEarnedPoints(): ShopsWithEarnedPointsResponse

    @POST(SHOP_LOYALTY_TRANSFER_URL)
    suspend fun transferPoints(
        @Body request: TransferPointsRequest,
    ): TransferPointsResponse

    companion object {
        private const val SHOP_UUID = "shop_uuid"

        const val SHOP_LOYALTY_PROGRAM_URL = "consumer/public/v1/shops/{$SHOP_UUID}/loyalty/program"
        const val SHOP_LOYALTY_ACCOUNT_URL = "consumer/public/v1/shops/{$SHOP_UUID}/loyalty/account"
        const val SHOP_LOYALTY_ENROLL_URL = "consumer/public/v1/shops/{$SHOP_UUID}/loyalty/enroll"
        const val SHOP_LOYALTY_EARNED_POINTS_URL = "consumer/public/v1/loyalty/shops_with_earned_points"
        const val SHOP_LOYALTY_TRANSFER_URL = "consumer/public/v1/loyalty/transfer"
    }
}
