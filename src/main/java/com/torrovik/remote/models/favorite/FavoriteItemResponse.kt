/*
 * Response wrapper whose favoriteItem is null when the favorite_item key is absent.
 */
package com.torrovik.remote.models.favorite

import com.google.gson.annotations.SerializedName

data class FavoriteItemResponse(@SerializedName("favorite_item") val favoriteItem: FavoriteItem?)
