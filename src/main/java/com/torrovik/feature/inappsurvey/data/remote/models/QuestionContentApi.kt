/*
 * Gson model of one question's content; kind, required and answers are nullable, so fields missing
 * from the JSON arrive as null.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.google.gson.annotations.SerializedName

data class QuestionContentApi(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("kind")
    val kind: QuestionKindApi?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("answers")
    val answers: List<AnswerApi>?,
)
