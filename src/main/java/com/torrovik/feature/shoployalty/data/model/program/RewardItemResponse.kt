/*
 * Describes one reward as Gson reads it from a milestone's rewards array, linking to a menu item
 * and listing the variant ids and modifier groups that apply.
 */
package com.torrovik.feature.shoployalty.data.model.program

import com.google.gson.annotations.SerializedName

/**
 * Only image is nullable; the base price is in whole cents, so 450 means 4.50.
 */
data class RewardItemResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("menu_item_id") val menuItemId: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("base_price_cents") val basePriceCents: Int,
    @SerializedName("points_required") val pointsRequired: Int,
    @SerializedName("tier") val tier: String,
    @SerializedName("allowed_variant_ids") val allowedVariantIds: List<String>,
    @SerializedName("modifier_groups") val modifierGroups: List<RewardModifierGroupResponse>,
    @SerializedName("image") val image: String?,
)
