/*
 * One opening window whose bounds stay raw strings and may be null.
 */
package com.welsavik.data.models.schedule

import com.google.gson.annotations.SerializedName

data class OpeningResponse(
    @SerializedName("from") val from: String? = null,
    @SerializedName("to") val to: String? = null
)
