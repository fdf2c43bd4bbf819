package com.torrovik.feature.launchers

import android.content.Context

/**
 * Opens an order's details by numeric id or by UUID, with hasMadeANewOrder defaulting to false.
 */
interface OrderDetailsLauncher {
    fun launchWithId(context: Context, orderId: Long, hasMadeANewOrder: Boolean = false)
    fun launchWithUuid(context: Context, orderUuid: String, hasMadeANewOrder: Boolean = false)
}
