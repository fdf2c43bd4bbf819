/*
 * Gson wire shape of one answered question; choice and body may each be absent.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.google.gson.annotations.SerializedName

data class FeedbackResponseApi(
    @SerializedName("question_uuid")
    val questionId: String,
    @SerializedName("choice")
    val choice: String?,
    @SerializedName("body")
    val body: String?,
)
