/*
 * Gson form of one survey answer, a key with its value.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.google.gson.annotations.SerializedName

data class AnswerApi(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
)
