/*
 * Closed set of modifier kinds; Unknown carries the raw string for any other value.
 */
package com.torrovik.feature.shopmenuv2.domain.model

sealed class ModifierType {
    data object Topping : ModifierType()

    data object Generic : ModifierType()

    data class Unknown(
        val raw: String,
    ) : ModifierType()
}
