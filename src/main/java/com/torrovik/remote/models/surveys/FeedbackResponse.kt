package com.torrovik.remote.models.surveys

import com.google.gson.annotations.SerializedName

/**
 * The feedback as the backend recorded it, under the "feedback" JSON key.
 */
data class FeedbackResponse(
    @SerializedName("feedback")
    val feedback: Feedback? = null
)
