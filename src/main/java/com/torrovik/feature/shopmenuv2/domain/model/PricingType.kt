/*
 * Closed set of modifier pricing modes; Unknown carries the raw string for any other value.
 */
package com.torrovik.feature.shopmenuv2.domain.model

sealed class PricingType {
    data object Fixed : PricingType()

    data object Free : PricingType()

    data object SizeBased : PricingType()

    data class Unknown(
        val raw: String,
    ) : PricingType()
}
