/*
 * Wraps a formatted suggestion and its click delegate as a recycler item keyed by the suggestion
 * id.
 */
package com.torrovik.storefront.models

import com.torrovik.storefront.view.general.adapter.RecyclerItem

data class AutoCompleteAddressItem(
    val data: FormattedAutoCompleteAddress,
    val eventDelegate: EventDelegate
) : RecyclerItem<String> {
    override val uniqueField: String = data.id

    /**
     * Equality and hashing use only data, so items with different delegates count as equal. For
     * any other type, null == data gives false.
     */
    override fun equals(other: Any?): Boolean {
        val otherAutoCompleteAddressItem = if (other is AutoCompleteAddressItem) other else null
        return otherAutoCompleteAddressItem?.data == data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    interface EventDelegate {
        fun onAutoCompleteAddressClicked(address: FormattedAutoCompleteAddress)
    }
}
