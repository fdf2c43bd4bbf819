/*
 * Fee disclosure settings: a list of disclosure states as strings and an optional message, keyed
 * by the JSON names.
 */
package com.torrovik.remote.models.fees

import com.google.gson.annotations.SerializedName

data class FeeDisclosureConfigResponse(
    @SerializedName("fee_disclosure_states")
    val feeDisclosureStates: List<String>,
    @SerializedName("message")
    val message: String?
)
