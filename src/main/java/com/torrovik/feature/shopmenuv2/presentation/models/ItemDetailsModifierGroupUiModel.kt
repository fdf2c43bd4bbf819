/*
 * Holds one modifier group for item details and derives its display flags from the group's
 * selection limits.
 */
package com.torrovik.feature.shopmenuv2.presentation.models

import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId

data class ItemDetailsModifierGroupUiModel internal constructor(
    val id: ModifierGroupId,
    val name: String,
    private val minSelect: Int,
    val maxSelect: Int,
    private val maxQuantity: Int,
    val modifiers: List<ItemDetailsModifierUiModel>
) {
    val isRequired: Boolean = minSelect > 0
    val isSingleChoice: Boolean = maxSelect == 1
    /**
     * A maxSelect of zero or below means no cap, so such a group is unlimited and never single
     * choice.
     */
    val isUnlimited: Boolean = maxSelect <= 0
    val showExtra: Boolean = maxQuantity > 1 && isSingleChoice.not()
}
