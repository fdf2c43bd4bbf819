/*
 * Backs one data-bound product type list item. Setting the type or the selected flag refreshes
 * every binding, and a click hands the current type, if any, to the listener.
 */
package com.torrovik.storefront.viewmodels

import android.view.View
import androidx.databinding.BaseObservable
import com.torrovik.remote.models.product.ProductType
import com.torrovik.storefront.view.TypeClickListener

class ItemProductTypeViewModel(private val clickListener: TypeClickListener) : BaseObservable(), ViewModel {

    var type: ProductType? = null
        set(value) {
            field = value
            notifyChange()
        }

    var selected = false
        set(value) {
            field = value
            notifyChange()
        }

    fun onClick(view: View) {
        type?.let { clickListener.onClick(it) }
    }

    fun getPrice(): String {
        // A price of 4.5 becomes 4.50 and shows as "$4.50". A missing type or price shows "$0.00".
        return type?.price?.setScale(2)?.let { "$$it" } ?: "$0.00"
    }

    override fun onDestroy() {
        // nothing to do
    }

}
