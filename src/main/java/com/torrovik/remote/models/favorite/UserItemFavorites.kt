/*
 * Holds a user's favorites from favorite_items, or null if that key is missing.
 */
package com.torrovik.remote.models.favorite

import com.google.gson.annotations.SerializedName

data class UserItemFavorites(@SerializedName("favorite_items") val favoriteItems: List<FavoriteItem>?)
