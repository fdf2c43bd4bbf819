/*
 * Links a user id to a grouped product id under a record id; each may be null.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class FavoriteItem(@SerializedName(value = "id") val id: Int?,
                        @SerializedName(value = "user_id") val userId: Long?,
                        @SerializedName(value = "grouped_product_id") val groupedProductId: String?)
