/*
 * Starts the address and order fulfilment flow, either from any Context or from an Activity for a
 * result, with a fixed request code constant.
 */
package com.torrovik.feature.launchers

import android.app.Activity
import android.content.Context

interface AddressAndOrderFulfillmentLauncher {
    fun launch(context: Context)
    fun launchForResult(activity: Activity)

    companion object {
        const val ADDRESS_AND_ORDER_FULFILMENT_REQUEST_CODE = 1202
    }
}
