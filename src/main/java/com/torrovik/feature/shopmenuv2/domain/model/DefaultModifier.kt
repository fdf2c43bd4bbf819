/*
 * Pairs a modifier id with the id of its modifier group.
 */
package com.torrovik.feature.shopmenuv2.domain.model

data class DefaultModifier(
    val id: ModifierId,
    val modifierGroupId: ModifierGroupId
)
