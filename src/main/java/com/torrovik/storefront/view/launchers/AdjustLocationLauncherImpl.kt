/*
 * Opens the order fulfillment details screen from any given context by building its intent through
 * the activity's factory and starting it.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import com.torrovik.feature.launchers.AdjustLocationLauncher
import com.torrovik.storefront.view.OrderFulfillmentDetailsActivity

class AdjustLocationLauncherImpl : AdjustLocationLauncher {
    override fun launch(context: Context) {
        context.startActivity(
            OrderFulfillmentDetailsActivity.newIntent(
                context = context
            )
        )
    }
}
