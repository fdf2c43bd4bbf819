/*
 * Builds the order header for the tracking screen: a title holding the order id, the purchase
 * time, and an expand toggle. generateState fills the title and time and keeps the order, so
 * onExpandClick can pass it to the listener along with the new expanded flag. The expand button
 * stays hidden until setListener is called.
 */
package com.torrovik.storefront.delegates.tracking

import android.content.res.Resources
import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.extensions.getStatus
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.util.TextColorSpanner
import com.torrovik.core.util.getShopTMZWhenDifferentFromUserTMZ
import com.torrovik.storefront.util.threeLetterMonthTimeFormat

class OrderTrackingDetailsInfoDelegate(
    private val resources: Resources,
    private val textColorSpanner: TextColorSpanner,
) {
    private val _orderId = MutableLiveData<Spanned>()
    val orderId: LiveData<Spanned>
        get() = _orderId

    private val _orderPurchased = MutableLiveData<String>()
    val orderPurchased: LiveData<String>
        get() = _orderPurchased

    private val _isExpanded = MutableLiveData<Boolean>()
    val isExpanded: LiveData<Boolean>
        get() = _isExpanded

    private val _isExpandButtonVisible = MutableLiveData<Boolean>(false)
    val isExpandButtonVisible: LiveData<Boolean>
        get() = _isExpandButtonVisible

    private var listener: OnClickListener? = null

    private var order: Order? = null

    fun onExpandClick() {
        // A value that was never set counts as collapsed, so the first click posts true.
        val expanded = !(_isExpanded.value ?: false)
        _isExpanded.postValue(expanded)
        listener?.onClick(order, expanded)
    }

    fun generateState(order: Order, shop: Shop?) {
        this.order = order
        _orderId.postValue(generateOrderIdText(order))
        _orderPurchased.postValue(generateOrderPurchased(order, shop))
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
        _isExpandButtonVisible.postValue(true)
    }

    /**
     * A missing order or purchase date gives N/A; otherwise the formatted date is followed by
     * whatever getShopTMZWhenDifferentFromUserTMZ returns for the shop.
     */
    private fun generateOrderPurchased(order: Order?, shop: Shop?): String {
        return order?.datePurchased
            ?.threeLetterMonthTimeFormat()
            ?.plus(getShopTMZWhenDifferentFromUserTMZ(shop))
            ?: "N/A"
    }

    private fun generateOrderIdText(order: Order): Spanned {
        // Canceled orders use a separate title string and colour only the canceled word inside it;
        // every other status renders the regular title through parseHtml.
        return if (order.getStatus() == Order.State.CANCELED) {
            textColorSpanner.colorTextSpan(
                fullString = resources.getString(R.string.order_details_title_canceled_v2, order.id),
                targetString = resources.getString(R.string.canceled),
                colorInt = R.color.cp_error_red_icons,
                untilEnd = false
            )
        } else {
            parseHtml(resources.getString(R.string.order_details_title_v2, order.id))
        }
    }

    interface OnClickListener {
        fun onClick(order: Order?, isExpanded: Boolean)
    }

    /**
     * The parser lives on the companion, so reassigning it changes the title rendering for every
     * instance in the process.
     */
    companion object {
        // Replaceable HTML parser for the order id title
        var parseHtml: (String) -> Spanned = { string ->
            BackwardCompat.getHtmlFormattedSpanned(string)
        }
    }
}
