/*
 * Gson wire shape of one feedback entry, sent inside FeedbackRequestApi; dismissedAt is set only
 * for dismissals.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.google.gson.annotations.SerializedName

data class FeedbackApi(
    @SerializedName("questionnaire_uuid")
    val questionnaireId: String,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("dismissed_at")
    val dismissedAt: String?,
    @SerializedName("responses")
    val responses: List<FeedbackResponseApi>?,
)
