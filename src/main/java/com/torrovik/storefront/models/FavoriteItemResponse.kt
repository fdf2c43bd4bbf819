/*
 * Reads favorite_item into a FavoriteItem, which stays null if absent.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class FavoriteItemResponse(@SerializedName(value = "favorite_item") val favoriteItem: FavoriteItem?)
