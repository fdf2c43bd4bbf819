/*
 * Wraps a SelectedAddress as a recycler list item, using the address id as its unique field.
 * Equality and hash depend only on the address, so two items with the same address but different
 * event delegates count as equal.
 */
package com.torrovik.storefront.models

import com.torrovik.storefront.view.general.adapter.RecyclerItem

data class SelectedAddressItem(
    val data: SelectedAddress,
    val eventDelegate: EventDelegate
) : RecyclerItem<String> {
    override val uniqueField: String = data.id

    constructor(
        id: String,
        mainText: String,
        secondaryText: String,
        eventDelegate: EventDelegate
    ) : this(SelectedAddress(id, mainText, secondaryText), eventDelegate)

    override fun equals(other: Any?): Boolean {
        return (other as? SelectedAddressItem)?.data == data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    interface EventDelegate {
        fun onSelectedAddressItemClick(selectedAddress: SelectedAddress)
    }
}
