/*
 * Serializable shape of one modifier group inside a recently ordered item response.
 */
package com.torrovik.feature.reorderingv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ModifierGroupResponse(
    val modifierGroupId: Int,
    val modifierGroupName: String,
    val modifierVariants: List<ModifierVariantResponse>,
)
