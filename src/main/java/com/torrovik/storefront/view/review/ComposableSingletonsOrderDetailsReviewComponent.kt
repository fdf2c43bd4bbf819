/*
 * Holds one composable lambda that renders OrderDetailsReviewComponent with fixed values: a
 * shipping toggle, a time selector whose date picker lists a single day with a single time, a
 * store name and three empty callbacks. The picker's selected time is the same DatePickerTime
 * instance listed under that day.
 */
package com.torrovik.storefront.view.review

import androidx.compose.runtime.Composable
import com.torrovik.components.library.formelements.DatePickerDay
import com.torrovik.components.library.formelements.DatePickerTime
import com.torrovik.components.library.formelements.selector.time.TimeSelectorState
import com.torrovik.core.ui.models.OrderDatePickerData
import com.torrovik.core.ui.models.OrderTimeSelectorData
import com.torrovik.storefront.R
import java.util.Date
import java.util.TimeZone

/**
 * As a Kotlin object, its lambda is created once when the object is initialized, and every caller
 * shares that instance.
 */
internal object `ComposableSingletons$OrderDetailsReviewComponentKt` {
    // Sample content rendering the order details review component with fixed data.
    internal val lambda_1: @Composable () -> Unit = {
        val shippingToggleData = OrderShippingToggleData("deliverySubtitle", true, "pickupSubtitle", true)
        val time = DatePickerTime("datePickerTimeName", Date(1686850200000L), true)
        val day = DatePickerDay("datePickerDayName", listOf(time))
        val state = TimeSelectorState(R.drawable.acl_ic_clock, "title", "subtitle", true)
        val timeSelectorData = OrderTimeSelectorData(
            state,
            OrderDatePickerData(1, TimeZone.getTimeZone("America/Los_Angeles"), listOf(day), time),
        )
        OrderDetailsReviewComponent(
            true,
            shippingToggleData,
            timeSelectorData,
            null,
            "Pizza Palace",
            false,
            {},
            {},
            {},
        )
    }
}
