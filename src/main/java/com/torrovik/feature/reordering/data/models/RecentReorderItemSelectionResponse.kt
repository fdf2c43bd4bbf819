/*
 * Gson model of one add-on selection inside a reorder item. It holds the ordered name and price
 * beside values from current_ keys, plus a validity flag and errors.
 */
package com.torrovik.feature.reordering.data.models

import com.google.gson.annotations.SerializedName
import com.torrovik.feature.reordering.data.models.errors.ReorderSelectionErrorResponse
import java.math.BigDecimal

/**
 * All parameters are defaulted, so a selection with no valid_selection key counts as valid and
 * both ids fall back to 0.
 */
data class RecentReorderItemSelectionResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("price")
    val price: BigDecimal? = null,
    @SerializedName("selection_id")
    val id: Long = 0L,
    @SerializedName("addon_id")
    val addOnId: Long = 0L,
    @SerializedName("addon_name")
    val addOnName: String? = null,
    @SerializedName("current_price")
    val currentPrice: BigDecimal? = null,
    @SerializedName("current_name")
    val currentName: String? = null,
    @SerializedName("current_addon_name")
    val currentAddonName: String? = null,
    @SerializedName("valid_selection")
    val isValid: Boolean = true,
    @SerializedName("errors")
    val errors: List<ReorderSelectionErrorResponse> = listOf()
)
