/*
 * Question kinds. The SerializedName values are what Gson reads and writes for JSON, while
 * Question's parcel code stores the Kotlin constant name. Renaming a constant therefore breaks
 * parcels but not JSON.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

enum class QuestionnaireType {
    @SerializedName("comment") COMMENT,
    @SerializedName("stars") STARS,
    @SerializedName("two_point_scale") TWO_POINT_SCALE,
    @SerializedName("three_point_scale") THREE_POINT_SCALE,
    @SerializedName("five_point_scale") FIVE_POINT_SCALE,
    @SerializedName("positive_ordering_experience") POSITIVE_ORDERING_EXPERIENCE,
    @SerializedName("negative_ordering_experience") NEGATIVE_ORDERING_EXPERIENCE,
    @SerializedName("delivery_experience") DELIVERY_EXPERIENCE
}
