/*
 * Wraps an AddressLabel as a recycler list item keyed by the label id; deepCopy builds a new item
 * over a copied label, optionally with a changed selection flag.
 */
package com.torrovik.storefront.models

import com.torrovik.storefront.view.general.adapter.RecyclerItem

data class AddressLabelItem(
    val data: AddressLabel,
    val eventDelegate: EventDelegate,
) : RecyclerItem<Int> {

    override val uniqueField: Int = data.id

    constructor(
        id: Int,
        title: String,
        eventDelegate: EventDelegate,
        isSelected: Boolean = false,
    ) : this(AddressLabel(id, title, isSelected), eventDelegate)

    /**
     * Equality ignores eventDelegate: two items are equal when their labels are equal, and a null
     * or non-item argument gives false.
     */
    override fun equals(other: Any?): Boolean {
        val otherItem = other as? AddressLabelItem
        return otherItem?.data == this.data
    }

    override fun hashCode() = data.hashCode()

    interface EventDelegate {
        fun onAddressLabelClick(addressLabel: AddressLabel)
    }
}

fun AddressLabelItem.deepCopy(isSelected: Boolean = this.data.isSelected) = copy(
    data = data.copy(isSelected = isSelected),
)
