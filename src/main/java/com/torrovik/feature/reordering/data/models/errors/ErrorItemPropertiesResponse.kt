/*
 * Gson model of the item index and product type id that an item error refers to.
 */
package com.torrovik.feature.reordering.data.models.errors

import com.google.gson.annotations.SerializedName

data class ErrorItemPropertiesResponse(
    @SerializedName("itemIdx")
    val itemIdx: Long = 0,
    @SerializedName("productTypeId")
    val productTypeId: Long = 0
)
