/*
 * Holds a phone number, terms flag and acceptance time text, bound to snake_case JSON keys for
 * Gson.
 */
package com.torrovik.feature.shoployalty.data.model.enrollment

import com.google.gson.annotations.SerializedName

data class ShopEnrollRequest(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("accepted_terms") val acceptedTerms: Boolean,
    @SerializedName("accepted_at") val acceptedAt: String
)
