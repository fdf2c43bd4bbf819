/*
 * Maps the JSON strings "always" and "conditional" to enum constants for Gson.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.google.gson.annotations.SerializedName

enum class QuestionDisplayApi {
    @SerializedName("always")
    ALWAYS,
    @SerializedName("conditional")
    CONDITIONAL
}
