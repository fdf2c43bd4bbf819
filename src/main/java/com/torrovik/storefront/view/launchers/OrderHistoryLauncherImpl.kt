/*
 * Starts the order history screen from the given activity using that screen's default intent,
 * adding no extras.
 */
package com.torrovik.storefront.view.launchers

import android.app.Activity
import com.torrovik.feature.launchers.OrderHistoryLauncher
import com.torrovik.storefront.view.OrdersHistoryActivity

class OrderHistoryLauncherImpl : OrderHistoryLauncher {

    override fun launch(activity: Activity) {
        activity.startActivity(OrdersHistoryActivity.defaultIntent(activity))
    }
}
