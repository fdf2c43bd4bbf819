/*
 * Serializable request pairing one modifier group id with its variant requests.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ModifierGroupRequest(
    val modifierGroupId: Int,
    val modifierVariants: List<ModifierVariantRequest>,
)
