/*
 * Gson request body for loyalty enrollment; acceptedTerms defaults to true and is sent as
 * accepted_terms.
 */
package com.torrovik.feature.shoployalty.data.model.enrollment

import com.google.gson.annotations.SerializedName

data class LoyaltyEnrollmentRequest(
    @SerializedName("accepted_terms") val acceptedTerms: Boolean = true
)
