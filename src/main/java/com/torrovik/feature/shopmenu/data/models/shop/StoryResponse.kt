/*
 * Holds a shop's story text and photo URL, read from the "photo" key. isDefault is false unless
 * the JSON sets it.
 */
package com.torrovik.feature.shopmenu.data.models.shop

import com.google.gson.annotations.SerializedName

data class StoryResponse(
    @SerializedName("story")
    val story: String? = null,

    @SerializedName("photo")
    val photoUrl: String? = null,

    @SerializedName("is_default_story")
    val isDefault: Boolean = false
)
