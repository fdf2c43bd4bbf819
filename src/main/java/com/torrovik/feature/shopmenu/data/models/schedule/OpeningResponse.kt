/*
 * One time window as raw from and to strings, either of which may be null.
 */
package com.torrovik.feature.shopmenu.data.models.schedule

import com.google.gson.annotations.SerializedName

data class OpeningResponse(
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("to")
    val to: String? = null
)
