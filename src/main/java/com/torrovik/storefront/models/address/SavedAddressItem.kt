/*
 * Recycler row for a saved address, holding its two display lines, selection state and click
 * delegate.
 */
package com.torrovik.storefront.models.address

import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.view.general.adapter.RecyclerItem

data class SavedAddressItem(
    val address: Address,
    val streetAddressLine: String,
    val cityStateZipcodeAddressLine: String,
    val eventDelegate: EventDelegate,
    val isSelected: Boolean = false
) : RecyclerItem<Long> {

    /**
     * Keys the row by the address id, so items built for the same saved address share one key.
     */
    override val uniqueField: Long
        get() = address.id

    interface EventDelegate {
        fun onSavedAddressItemClick(address: Address)
    }
}
