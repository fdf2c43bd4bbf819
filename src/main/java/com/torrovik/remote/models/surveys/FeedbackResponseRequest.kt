package com.torrovik.remote.models.surveys

import com.google.gson.annotations.SerializedName

/**
 * Wraps the feedback under a "feedback" key in the request body.
 */
class FeedbackResponseRequest(
    @SerializedName("feedback")
    var feedback: Feedback? = null
)
