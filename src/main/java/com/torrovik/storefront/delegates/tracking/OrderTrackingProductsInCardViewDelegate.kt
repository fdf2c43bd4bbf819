/*
 * Hides the divider under the final row only, so with three order items only index 2 returns true.
 */
package com.torrovik.storefront.delegates.tracking

import android.content.res.Resources
import com.torrovik.remote.models.order.Order

class OrderTrackingProductsInCardViewDelegate(resources: Resources) : OrderTrackingProductsDelegate(resources) {

    override fun hideBottomLineDivider(index: Int, order: Order): Boolean {
        return index == order.orderItems.size - 1
    }
}
