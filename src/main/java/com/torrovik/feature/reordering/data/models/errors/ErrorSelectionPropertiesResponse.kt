/*
 * Gson model locating a selection error by item index, selection index and selection price id.
 */
package com.torrovik.feature.reordering.data.models.errors

import com.google.gson.annotations.SerializedName

data class ErrorSelectionPropertiesResponse(
    @SerializedName("itemIdx")
    val itemIdx: Long = 0,
    @SerializedName("selectionIdx")
    val selectionIdx: Long = 0,
    @SerializedName("selectionPriceId")
    val selectionPriceId: Long = 0
)
