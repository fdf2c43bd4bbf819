/*
 * Gson maps an activity JSON object into a type string plus a cart payload.
 */
package com.torrovik.remote.models.activity

import com.google.gson.annotations.SerializedName

data class ActivityResponse(
    @SerializedName("type") val type: String,
    @SerializedName("payload") val payload: MagicCartActivityResponsePayload
)
