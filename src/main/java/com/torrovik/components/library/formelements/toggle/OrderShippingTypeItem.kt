/*
 * Describes one option of the order shipping type toggle, pairing its display text and enabled
 * flag with a ShippingType and a checked state.
 */
package com.torrovik.components.library.formelements.toggle

import com.torrovik.components.library.util.ClickableControlItem

data class OrderShippingTypeItem(
    val title: String,
    val shippingType: ShippingType,
    val subtitle: String? = null,
    val isEnabled: Boolean = true,
    override val isChecked: Boolean = false
) : ClickableControlItem {
    /**
     * Returns a copy that differs only in isChecked, so code that works through
     * ClickableControlItem can change the selection.
     */
    override fun copyObj(isChecked: Boolean): ClickableControlItem = copy(isChecked = isChecked)
}
