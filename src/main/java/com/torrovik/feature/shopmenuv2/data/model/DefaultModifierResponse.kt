/*
 * Holds a modifier id and a modifier group id, both decoded by kotlinx.serialization.
 */
package com.torrovik.feature.shopmenuv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DefaultModifierResponse(
    val id: Int,
    val modifierGroupId: Int,
)
