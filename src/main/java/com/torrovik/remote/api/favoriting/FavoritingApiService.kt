/*
 * Retrofit endpoints, using RxJava types, that add, list and remove a user's favorite items under
 * one shared path.
 */
package com.torrovik.remote.api.favoriting

import com.torrovik.remote.annotations.HandleHttpErrors
import com.torrovik.remote.models.favorite.FavoriteItemRequest
import com.torrovik.remote.models.favorite.FavoriteItemResponse
import com.torrovik.remote.models.favorite.UserItemFavorites
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FavoritingApiService {

    /**
     * Carries HandleHttpErrors for status 422; the request body describes the item to favorite.
     */
    @HandleHttpErrors(httpErrorCodes = [422])
    @POST(FOOD_FAVORITING_PATH)
    fun favoriteItem(
        @Path("user_id") userId: Long,
        @Body favoriteItemRequest: FavoriteItemRequest
    ): Single<FavoriteItemResponse>

    /**
     * Carries HandleHttpErrors for status 404 and emits the user's whole favorites list.
     */
    @HandleHttpErrors(httpErrorCodes = [404])
    @GET(FOOD_FAVORITING_PATH)
    fun getUserFavoriteItems(
        @Path("user_id") userId: Long,
    ): Single<UserItemFavorites>

    /**
     * Appends the favorite id segment to the shared path; completes without a body on success.
     */
    @DELETE(FOOD_FAVORITING_PATH.plus("/{favorite_item_id}"))
    fun unFavoriteItem(
        @Path("user_id") userId: Long,
        @Path("favorite_item_id") itemId: Int,
    ): Completable

    companion object {
        const val FOOD_FAVORITING_PATH = "services/core/api/v1/users/{user_id}/favorite_items"
    }
}
