/*
 * Gson model for the service-fee response. @SerializedName binds the snake_case JSON keys, and the
 * fee parses as BigDecimal for exact decimal amounts.
 */
package com.torrovik.core.data.servicefees

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ServiceFeesResponse(
    @SerializedName("service_fee")
    val serviceFee: BigDecimal,
    @SerializedName("fee_disclosure_states")
    val feeDisclosureStates: List<String>,
    @SerializedName("third_party_phone_number_disclosure_zipcodes")
    val thirdPartyPhoneNumberDisclosureZipcodes: List<String>
)
