/*
 * Gson model of the enrollment reply, mapping each snake_case JSON key to a camelCase property
 * through SerializedName.
 */
package com.torrovik.feature.shoployalty.data.model.enrollment

import com.google.gson.annotations.SerializedName

/**
 * shopUuid is the only nullable property; the others are declared non-null.
 */
data class LoyaltyEnrollmentResponse(
    @SerializedName("user_uuid") val userUuid: String,
    @SerializedName("accepted_terms") val acceptedTerms: Boolean,
    @SerializedName("accepted_at") val acceptedAt: String,
    @SerializedName("linked_account") val linkedAccount: Boolean,
    @SerializedName("shop_uuid") val shopUuid: String?
)
