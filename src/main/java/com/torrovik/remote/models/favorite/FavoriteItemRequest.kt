/*
 * Request body that wraps one favorite under the favorite_item JSON key.
 */
package com.torrovik.remote.models.favorite

import com.google.gson.annotations.SerializedName

data class FavoriteItemRequest (@SerializedName("favorite_item") val favoriteItem: FavoriteItem)
