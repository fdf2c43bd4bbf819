/*
 * Lists the question kinds, with Gson mapping each snake_case JSON name to a constant. Question's
 * parcel code stores them by constant name instead.
 */
package com.torrovik.remote.models.surveys

import com.google.gson.annotations.SerializedName

enum class QuestionnaireType {

    /**
     * With Gson's default enum handling, a JSON string that matches none of these names leaves the
     * field null.
     */
    @SerializedName("comment")          COMMENT,

    @SerializedName("stars")            STARS,
    @SerializedName("two_point_scale")  TWO_POINT_SCALE,
    @SerializedName("three_point_scale") THREE_POINT_SCALE,
    @SerializedName("five_point_scale") FIVE_POINT_SCALE,
    @SerializedName("positive_ordering_experience") POSITIVE_ORDERING_EXPERIENCE,
    @SerializedName("negative_ordering_experience") NEGATIVE_ORDERING_EXPERIENCE,
    @SerializedName("delivery_experience") DELIVERY_EXPERIENCE,
    @SerializedName("positive_feedback") POSITIVE_FEEDBACK,
    @SerializedName("negative_feedback") NEGATIVE_FEEDBACK,
    @SerializedName("neutral_feedback")  NEUTRAL_FEEDBACK
}
