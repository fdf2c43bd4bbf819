package com.torrovik.feature.launchers

import android.content.Context

/**
 * Opens the home screen, the orders list, or one order's details by its UUID.
 */
interface HomeLauncher {
    fun launch(context: Context)
    fun launchOrders(context: Context)
    fun launchOrderDetails(context: Context, orderUuid: String)
}
