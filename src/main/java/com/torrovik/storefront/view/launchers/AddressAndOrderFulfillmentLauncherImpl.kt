/*
 * Opens the address and order fulfillment screen, either as a plain start or for a result. In the
 * second case the calling activity later receives request code 1202 in its result callback.
 */
package com.torrovik.storefront.view.launchers

import android.app.Activity
import android.content.Context
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentActivity
import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher

class AddressAndOrderFulfillmentLauncherImpl : AddressAndOrderFulfillmentLauncher {

    override fun launch(context: Context) {
        context.startActivity(AddressAndOrderFulfillmentActivity.newIntent(context))
    }

    override fun launchForResult(activity: Activity) {
        activity.startActivityForResult(
            AddressAndOrderFulfillmentActivity.newIntent(activity),
            1202,
        )
    }
}
