/*
 * Lists each input the item details screen can send: load the item, pick a size, toggle a modifier
 * or an extra within a group, change the quantity or the note, and add the item to the cart.
 */
package com.torrovik.feature.shopmenuv2.presentation.itemdetails

import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsModifierGroupUiModel
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsSizeUiModel

sealed interface ItemDetailsV2Intent {
    data object Load : ItemDetailsV2Intent
    data class SizeSelected(val size: ItemDetailsSizeUiModel) : ItemDetailsV2Intent
    /**
     * Unlike ExtraToggled, this also carries the coverage the modifier should use.
     */
    data class ModifierToggled constructor(
        val group: ItemDetailsModifierGroupUiModel,
        val modifierId: ModifierId,
        val coverage: ModifierCoverage,
    ) : ItemDetailsV2Intent
    data class ExtraToggled constructor(
        val group: ItemDetailsModifierGroupUiModel,
        val modifierId: ModifierId,
    ) : ItemDetailsV2Intent
    /**
     * Carries a relative change to the quantity, not the new quantity itself.
     */
    data class QuantityChanged(val delta: Int) : ItemDetailsV2Intent
    data class NoteChanged(val note: String) : ItemDetailsV2Intent
    data object AddToCart : ItemDetailsV2Intent
}
