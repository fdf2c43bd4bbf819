/*
 * Builds the display strings for one past order. setOrder posts the order, a comma-separated
 * summary of its items and, when a purchase date exists, that date in a month-day-year pattern.
 * All values go through postValue, so observers receive them later on the main thread, not during
 * the call.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class ItemPastOrderViewModel(application: StorefrontApplication) : BaseViewModel(application) {

    private val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

    val order = MutableLiveData<Order>()
    val orderItems = MutableLiveData<String>()
    val datePurchased = MutableLiveData<String>()

    fun setOrder(currentOrder: Order) {
        order.postValue(currentOrder)
        orderItems.postValue(getOrderItems(currentOrder))

        // Without a purchase date, datePurchased keeps its previous value, so a reused instance
        // can still show an earlier order's date.
        currentOrder.datePurchased?.let {
            datePurchased.postValue(dateFormat.format(it))
        }
    }

    /**
     * Only items without a coupon are named, with a string resource standing in for a missing
     * name; deal items add only the first coupon's name. For example, coupon "Duo" with products
     * "Tea, Cake" gives "Duo, Tea, Cake". With deals but no plain products it gives "Duo, ", which
     * the final removeSuffix trims to "Duo".
     */
    private fun getOrderItems(order: Order): String {
        val products = order.orderItems.filter { it.couponId == null }
            .joinToString(", ") {
                it.productName ?: app.getString(R.string.unavailable_product)
            }
        val deals = order.orderItems
            .filter { it.couponId != null }

        // The first coupon's name leads the summary when the order contains deal items
        val coupons = order.coupons
        val summary = if (!coupons.isNullOrEmpty() && deals.isNotEmpty()) {
            "${coupons[0].name}, $products"
        } else {
            products
        }

        return summary.removeSuffix(", ")
    }
}
