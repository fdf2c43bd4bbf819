/*
 * Wraps a SelectedAddress as a list item keyed by the address id, with a delegate for reporting
 * clicks.
 */
package com.torrovik.storefront.models.address

import com.torrovik.storefront.view.general.adapter.RecyclerItem

data class SelectedAddressItem(
    val data: SelectedAddress,
    val eventDelegate: EventDelegate
) : RecyclerItem<String> {

    override val uniqueField: String = data.id

    constructor(id: String, mainText: String, secondaryText: String,
        eventDelegate: EventDelegate) : this(SelectedAddress(id, mainText, secondaryText), eventDelegate)

    /**
     * Equality and hashing use only the address, so items that differ only in their delegate
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? SelectedAddressItem)?.data == this.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    interface EventDelegate {
        fun onSelectedAddressItemClick(address: SelectedAddress)
    }
}
