/*
 * Wraps one FavoriteItem, typed non-null, under the JSON key favorite_item.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class FavoriteItemRequest(@SerializedName(value = "favorite_item") val favoriteItem: FavoriteItem)
