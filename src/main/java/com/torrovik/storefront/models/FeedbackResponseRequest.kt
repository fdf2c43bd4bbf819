/*
 * Wraps a Feedback so that Gson nests it under the key feedback.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

class FeedbackResponseRequest(
    @SerializedName("feedback")
    var feedback: Feedback? = null,
)
