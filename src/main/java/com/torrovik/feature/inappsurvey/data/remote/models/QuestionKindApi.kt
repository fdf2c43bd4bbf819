/*
 * Lists the question kinds Gson can read from the kind field, each constant bound to its
 * snake_case JSON string through SerializedName.
 */
package com.torrovik.feature.inappsurvey.data.remote.models

import com.google.gson.annotations.SerializedName

enum class QuestionKindApi {
    /**
     * Gson reads a JSON string that matches none of these names as null, which toModel then turns
     * into QuestionKind.UNKNOWN.
     */
    @SerializedName("comment")
    COMMENT,

    @SerializedName("stars")
    STARS,

    @SerializedName("two_point_scale")
    TWO_POINT_SCALE,

    @SerializedName("three_point_scale")
    THREE_POINT_SCALE,

    @SerializedName("five_point_scale")
    FIVE_POINT_SCALE,

    @SerializedName("positive_ordering_experience")
    POSITIVE_ORDERING_EXPERIENCE,

    @SerializedName("negative_ordering_experience")
    NEGATIVE_ORDERING_EXPERIENCE,

    @SerializedName("delivery_experience")
    DELIVERY_EXPERIENCE,

    @SerializedName("positive_feedback")
    POSITIVE_FEEDBACK,

    @SerializedName("negative_feedback")
    NEGATIVE_FEEDBACK,

    @SerializedName("neutral_feedback")
    NEUTRAL_FEEDBACK,

    @SerializedName("emoji")
    EMOJI,

    @SerializedName("multi_selection")
    MULTI_SELECTION,
}
