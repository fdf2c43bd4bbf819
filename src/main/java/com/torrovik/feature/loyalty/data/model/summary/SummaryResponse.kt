/*
 * Wraps the body that the JSON carries under the key summary.
 */
package com.torrovik.feature.loyalty.data.model.summary

import com.google.gson.annotations.SerializedName

data class SummaryResponse(
    @SerializedName("summary")
    val body: SummaryBodyResponse
)
