/*
 * Wraps a feedback entry under the JSON key the endpoint expects.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.google.gson.annotations.SerializedName

data class FeedbackRequestApi(
    @SerializedName("feedback")
    val feedback: FeedbackApi,
)
