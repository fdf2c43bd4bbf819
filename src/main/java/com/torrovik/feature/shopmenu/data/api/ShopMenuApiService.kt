/*
 * Retrofit definition of the call that fetches one shop's menu from the v3 menus path, with
 * selections requested through the depth query.
 */
package com.torrovik.feature.shopmenu.data.api

import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuResponse
import com.torrovik.remote.annotations.HandleHttpErrors
import java.net.HttpURLConnection
import retrofit2.http.GET
import retrofit2.http.Path

interface ShopMenuApiService {

    /**
     * Lists 401 and 404 as the status codes passed to HandleHttpErrors for this call.
     */
    @HandleHttpErrors(
        httpErrorCodes = [
            HttpURLConnection.HTTP_UNAUTHORIZED,
            HttpURLConnection.HTTP_NOT_FOUND,
        ]
    )
    @GET("$MENUS_URL_V3/{shopId}?depth=selections")
    suspend fun getMenu(@Path("shopId") shopId: Int): ConsumerMenuResponse

    private companion object {
        const val MENUS_URL_V3 = "services/core/api/v3/menus"
    }
}
