/*
 * Gson model that pairs a list of required answer keys with the content of the question they
 * belong to.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.google.gson.annotations.SerializedName

data class QuestionConditionApi(
    @SerializedName("required_answer_keys")
    val requiredAnswerKeys: List<String>,
    @SerializedName("question")
    val questionContent: QuestionContentApi
)
