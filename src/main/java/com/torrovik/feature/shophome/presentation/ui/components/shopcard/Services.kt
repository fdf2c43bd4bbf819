/*
 * Lists the shop service states, and each one holds the string resource used for its label.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.annotation.StringRes

import com.torrovik.feature.shophome.presentation.R

enum class Services(@StringRes val stringRes: Int) {
    Both(R.string.delivery_and_pickup),
    Delivery(R.string.delivery),
    Pickup(R.string.pickup),
    ScheduleAvailable(R.string.schedule_available),
    Closed(R.string.closed),
}
