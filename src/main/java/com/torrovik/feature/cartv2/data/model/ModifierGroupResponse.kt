/*
 * Serializable response pairing one modifier group id with its returned variants.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ModifierGroupResponse(
    val modifierGroupId: Int,
    val modifierVariants: List<ModifierVariantResponse>,
)
