/*
 * Starts the order details screen for one order, identified either by its UUID string or by its
 * numeric id. Both methods also forward whether the user has just placed a new order. They differ
 * only in which OrderDetailsActivity factory builds the intent.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import com.torrovik.feature.launchers.OrderDetailsLauncher
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsActivity

class OrderDetailsLauncherImpl : OrderDetailsLauncher {

    override fun launchWithUuid(
        context: Context,
        orderUuid: String,
        hasMadeANewOrder: Boolean
    ) {
        context.startActivity(
            OrderDetailsActivity.createIntentWithUuid(
                context,
                orderUuid,
                hasMadeANewOrder
            )
        )
    }

    override fun launchWithId(context: Context, orderId: Long, hasMadeANewOrder: Boolean) {
        context.startActivity(
            OrderDetailsActivity.createIntentWithId(
                context,
                orderId,
                hasMadeANewOrder
            )
        )
    }
}
