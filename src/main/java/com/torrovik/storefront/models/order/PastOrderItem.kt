/*
 * Wraps a finished order as a list row. The summary text and the cancelled flag are computed once
 * at construction. Both click handlers pass the order on to callbacks supplied by the caller.
 */
package com.torrovik.storefront.models.order

import android.view.View
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.extensions.getStatus
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.OrderUtils
import com.torrovik.storefront.widget.CTAProgressButton

class PastOrderItem(
    application: StorefrontApplication,
    order: Order,
    private val clickViewOrder: (order: Order) -> Unit,
    private val clickReorder: (order: Order, btnInProgress: CTAProgressButton?) -> Unit
) : BaseOrderItem(application, order) {

    companion object {
        /**
         * Replacing this lambda changes how items built afterwards turn their summary HTML into
         * styled text. Items already built keep the text they made.
         */
        var parseHtml = { html: String -> BackwardCompat.getHtmlFormattedSpanned(html) }
    }

    override val uniqueField: Long = order.id

    val itemsSummary = parseHtml(OrderUtils.getFirstThreeItemsSummaryFromOrder(order, application))

    val isOrderCancelled = order.getStatus() == Order.State.CANCELED

    fun clickViewOrder() {
        clickViewOrder.invoke(order)
    }

    fun clickReorder(view: View) {
        // The clicked view must be a CTAProgressButton, or this cast throws, even though the
        // callback type allows null.
        clickReorder.invoke(order, view as CTAProgressButton)
    }

    /**
     * Equality depends only on the order, so items with different callbacks compare equal.
     * hashCode also uses only the order.
     */
    override fun equals(other: Any?): Boolean {
        val item = other as? PastOrderItem
        return item?.order == this.order
    }

    override fun hashCode(): Int {
        return order.hashCode()
    }

}
