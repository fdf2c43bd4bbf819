/*
 * Holds one shipping option's display text and ShippingType, plus whether it is enabled or
 * checked.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shippingtypetoggle

import com.torrovik.components.library.util.ClickableControlItem
import com.torrovik.core.domain.models.order.ShippingType

data class OrderShippingTypeItem(
    val title: String,
    val shippingType: ShippingType,
    val subtitle: String? = null,
    val isEnabled: Boolean = true,
    override val isChecked: Boolean = false,
) : ClickableControlItem {
    /**
     * Returns a new item with only isChecked changed, leaving this one unmodified.
     */
    override fun copyObj(isChecked: Boolean): ClickableControlItem =
        copy(isChecked = isChecked)
}
