/*
 * Recycler row wrapping one autocomplete suggestion, keyed by its id, with a delegate for click
 * events.
 */
package com.torrovik.storefront.models.address

import com.torrovik.remote.models.location.FormattedAutoCompleteAddress
import com.torrovik.storefront.view.general.adapter.RecyclerItem

data class AutoCompleteAddressItem(
    val data: FormattedAutoCompleteAddress,
    val eventDelegate: EventDelegate
) : RecyclerItem<String> {

    override val uniqueField: String = data.id

    /**
     * Equality and hashing use only data, so two items with the same suggestion but different
     * delegates compare equal.
     */
    override fun equals(other: Any?): Boolean =
        (other as? AutoCompleteAddressItem)?.data == data

    override fun hashCode(): Int = data.hashCode()

    interface EventDelegate {
        fun onAutoCompleteAddressClicked(address: FormattedAutoCompleteAddress)
    }
}
