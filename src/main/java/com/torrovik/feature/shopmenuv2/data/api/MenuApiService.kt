/*
 * Declares the Retrofit endpoints of the v3 menus API. Both are suspend calls keyed by the shop
 * uuid in the path. A GET returns the full menu content, and a POST sends a request body and
 * returns recommended items.
 */
package com.torrovik.feature.shopmenuv2.data.api

import com.torrovik.feature.shopmenuv2.data.model.MenuContentResponse
import com.torrovik.feature.shopmenuv2.data.model.RecommendationsRequest
import com.torrovik.feature.shopmenuv2.data.model.RecommendationsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface MenuApiService {

    @GET(MENU_CONTENT_URL)
    suspend fun menuContent(
        @Path(SHOP_UUID_PATH) shopUuid: String,
    ): MenuContentResponse

    @POST(RECOMMENDATIONS_URL)
    suspend fun recommendations(
        @Path(SHOP_UUID_PATH) shopUuid: String,
        @Body request: RecommendationsRequest,
    ): RecommendationsResponse

    companion object {
        const val SHOP_UUID_PATH = "shop_uuid"
        const val MENU_CONTENT_URL = "services/core/api/v3/menus/{$SHOP_UUID_PATH}/content"
        const val RECOMMENDATIONS_URL = "services/core/api/v3/menus/{$SHOP_UUID_PATH}/recommended-items"
    }
}
