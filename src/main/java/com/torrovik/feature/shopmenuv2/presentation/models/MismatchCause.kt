/*
 * Names the element that could not be found when matching: an item variant, a modifier group, or a
 * modifier, which is identified together with the group holding it.
 */
package com.torrovik.feature.shopmenuv2.presentation.models

import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId

sealed interface MismatchCause {
    data class ItemVariantNotFound(
        val itemVariantId: ItemVariantId
    ) : MismatchCause

    data class ModifierGroupNotFound(
        val modifierGroupId: ModifierGroupId
    ) : MismatchCause

    data class ModifierNotFound(
        val modifierGroupId: ModifierGroupId,
        val modifierId: ModifierId
    ) : MismatchCause
}
