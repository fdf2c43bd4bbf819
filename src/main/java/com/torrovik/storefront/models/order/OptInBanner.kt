/*
 * Single opt-in banner list item that forwards taps to a callback.
 */
package com.torrovik.storefront.models.order

import com.torrovik.storefront.view.general.adapter.RecyclerItem

data class OptInBanner(private val onClickOptIn: () -> Unit) : RecyclerItem<String> {

    override val uniqueField: String = "Opt-in banner"

    /**
     * Any two banners are equal and share one hash, whatever their callbacks.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? OptInBanner) != null
    }

    override fun hashCode(): Int {
        return uniqueField.hashCode()
    }

    fun onClick() {
        onClickOptIn.invoke()
    }

}
