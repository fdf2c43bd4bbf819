/*
 * Gson wire shape of a questionnaire question: when it shows, its order and the metadata holding
 * its content.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.google.gson.annotations.SerializedName

data class QuestionApi(
    @SerializedName("question_display")
    val questionDisplay: QuestionDisplayApi,
    @SerializedName("question_order")
    val questionOrder: Int,
    @SerializedName("meta")
    val meta: QuestionMetaDataApi,
)
