/*
 * Ties one modifier group to the option ids a reward allows, with a free flag.
 */
package com.torrovik.feature.shoployalty.data.model.program

import com.google.gson.annotations.SerializedName

data class RewardModifierGroupResponse(
    @SerializedName("group_id") val groupId: String,
    @SerializedName("free") val free: Boolean,
    @SerializedName("option_ids") val optionIds: List<String>,
)
