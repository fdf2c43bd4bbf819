/*
 * Declares the contract for favorite food items: per-item and whole-list Observable streams,
 * one-shot Single loads and toggles wrapped in Optional, plus refresh and clear. FavoriteState
 * pairs an item with a pending flag and counts as favorite only when the item is non-null.
 */
package com.torrovik.storefront.util

import com.google.common.base.Optional
import com.torrovik.storefront.models.FavoriteItem
import com.torrovik.storefront.models.FavoriteItemResponse

import io.reactivex.Observable
import io.reactivex.Single

interface FoodFavoritingRepository {

    fun getFavoriteItemStream(itemId: String): Observable<FavoriteState>

    fun getUserFavoriteItemsStream(): Observable<List<FavoriteItem>>

    fun getUserFavoriteItems(refresh: Boolean = true): Single<Optional<List<FavoriteItem>>>

    fun favoriteItem(itemId: String): Single<Optional<FavoriteItemResponse>>

    fun unFavoriteItem(favoriteItem: FavoriteItem): Single<Optional<FavoriteItem>>

    fun refreshUserFavorites()

    fun clear()

    class FavoriteState(val favoriteItem: FavoriteItem?, val pending: Boolean) {
        val isFavorite: Boolean
            get() = favoriteItem != null
    }
}
