/*
 * Holds the display state for one reorder card in a feed. setOrder posts the order and the values
 * derived from it (title, summary, reorder flag, first image, accessibility text) to LiveData. The
 * click handlers pass the stored order to the injected callbacks. The HTML parser is a companion
 * var, so every instance shares it and reassigning it changes them all.
 */
package com.torrovik.storefront.viewmodels.feed

import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import com.torrovik.core.util.BackwardCompat
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.OrderUtils
import com.torrovik.storefront.util.extension.isValidForReorder

private typealias AddToCart = (Order) -> Unit

class ItemReorderFeedViewModel(
    private val application: StorefrontApplication,
    private val viewMenu: ViewMenu,
    private val addToCart: AddToCart
) {
    val shopTitle = MutableLiveData<Spanned>()
    val itemsSummary = MutableLiveData<Spanned>()
    val contentDescription = MutableLiveData<String>()
    val isReorderValid = MutableLiveData<Boolean>()
    val itemImage = MutableLiveData<String>()
    val order = MutableLiveData<Order>()

    val reorderText: String = application.getString(R.string.reorder)

    /**
     * postValue delivers on the main thread later, so a click right after this call may still read
     * the previous order, or null.
     */
    fun setOrder(orderItem: Order) {
        order.postValue(orderItem)

        val shopName = application.getString(R.string.underline_string, orderItem.shopName)
        shopTitle.postValue(parseHtml(shopName))

        isReorderValid.postValue(orderItem.isValidForReorder())

        val itemsList = OrderUtils.getFirstThreeItemsSummaryFromOrder(orderItem, application)
        itemsSummary.postValue(parseHtml(itemsList))

        // Takes the first item that has an image. If no item has one, it posts null.
        val image = orderItem.orderItems.firstOrNull { it.productImage != null }?.productImage
        itemImage.postValue(image)

        // Uses the raw summary string from before HTML parsing, followed directly by the shop
        // name.
        contentDescription.postValue("$itemsList${orderItem.shopName}")
    }

    fun viewMenuClick(clickLocation: ViewMenuClickLocation) {
        // If no order has arrived yet, a fresh Order() is passed instead of null.
        viewMenu.invoke(order.value ?: Order(), clickLocation)
    }

    fun addToCartClick() {
        addToCart.invoke(order.value ?: Order())
    }

    enum class ViewMenuClickLocation {
        Image, ShopName
    }

    companion object {
        /**
         * This is a var, so reassigning it swaps the formatter for every instance.
         */
        var parseHtml: (String) -> Spanned = { text ->
            BackwardCompat.getHtmlFormattedSpanned(text)
        }
    }
}

private typealias ViewMenu = (Order, ItemReorderFeedViewModel.ViewMenuClickLocation) -> Unit
