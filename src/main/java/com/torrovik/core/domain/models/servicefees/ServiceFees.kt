/*
 * Domain model carrying the same three service-fee fields, without JSON annotations.
 */
package com.torrovik.core.domain.models.servicefees

import java.math.BigDecimal

data class ServiceFees(
    val serviceFee: BigDecimal,
    val feeDisclosureStates: List<String>,
    val thirdPartyPhoneNumberDisclosureZipcodes: List<String>
)
