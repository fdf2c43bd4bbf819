/*
 * Gson wrapper for a user's favorite items; null when the key is absent.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class UserItemFavorites(
    @SerializedName("favorite_items") val favoriteItems: List<FavoriteItem>?
)
