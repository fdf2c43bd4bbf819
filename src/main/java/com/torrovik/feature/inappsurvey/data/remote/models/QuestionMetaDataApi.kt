/*
 * Gson model for a question entry; every field is nullable and defaults to null, so an absent JSON
 * field stays null.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.google.gson.annotations.SerializedName

data class QuestionMetaDataApi(
    @SerializedName("question")
    val questionContent: QuestionContentApi? = null,
    @SerializedName("question_to_check")
    val questionToCheck: String? = null,
    @SerializedName("conditions")
    val conditions: List<QuestionConditionApi>? = null
)
