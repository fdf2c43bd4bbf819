/*
 * Maps one story's text and photo URL. isDefault is read from is_default_story and stays false
 * when that key is absent.
 */
package com.welsavik.data.models

import com.google.gson.annotations.SerializedName

data class StoryResponse(
    @SerializedName("story")
    val story: String? = null,
    @SerializedName("photo")
    val photoUrl: String? = null,
    @SerializedName("is_default_story")
    val isDefault: Boolean = false,
)
