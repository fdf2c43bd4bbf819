/*
 * Recycler row for the current location, whose address may be null.
 */
package com.torrovik.storefront.models.address

import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.view.general.adapter.RecyclerItem

data class CurrentLocationItem(
    val address: Address?,
    val subtitle: String,
    val eventDelegate: EventDelegate,
    val isSelected: Boolean = false
) : RecyclerItem<Long> {

    /**
     * Falls back to 0L when there is no address, giving a fixed key before a location is known.
     */
    override val uniqueField: Long
        get() = address?.id ?: 0L

    interface EventDelegate {
        fun onCurrentLocationItemClick(address: Address?)
    }
}
