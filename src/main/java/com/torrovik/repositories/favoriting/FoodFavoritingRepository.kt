/*
 * Declares a reactive contract for favoriting and unfavoriting food items and for reading
 * favorites as one-shot Singles or ongoing Observables; a companion factory builds the
 * implementation from Retrofit, user info and experiment settings.
 */
package com.torrovik.repositories.favoriting

import com.google.common.base.Optional
import com.torrovik.providers.favoriting.FavoritingRemoteExperimentsProvider
import com.torrovik.providers.userinfo.UserInfoProvider
import com.torrovik.remote.models.favorite.FavoriteItem
import com.torrovik.remote.models.favorite.FavoriteItemResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Retrofit

interface FoodFavoritingRepository {

    fun favoriteItem(itemId: String): Single<Optional<FavoriteItemResponse>>

    fun unFavoriteItem(favoriteItem: FavoriteItem): Single<Optional<FavoriteItem>>

    /**
     * Callers that omit useCache pass true.
     */
    fun getUserFavoriteItems(useCache: Boolean = true): Single<Optional<List<FavoriteItem>>>

    fun getFavoriteItemStream(itemId: String): Observable<FavoriteState>

    fun getUserFavoriteItemsStream(): Observable<List<FavoriteItem>>

    fun refreshUserFavorites()

    fun clear()

    class FavoriteState(
        val favoriteItem: FavoriteItem?,
        val pending: Boolean) {
        // An item counts as a favorite only while favoriteItem is non-null, whatever the pending
        // flag says.
        fun isFavorite(): Boolean = favoriteItem != null
    }

    companion object {
        fun getInstance(
            retrofit: Retrofit,
            userInfo: UserInfoProvider,
            remoteExperimentsAndVariables: FavoritingRemoteExperimentsProvider
        ): FoodFavoritingRepository {
            // Callers receive only the interface type, so the concrete class can change without
            // touching them.
            return SliceFoodFavoritingRepository(
                retrofit,
                userInfo,
                remoteExperimentsAndVariables
            )
        }
    }
}
