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

// Sample content for previewing OrderDetailsReviewComponent
internal val OrderDetailsReviewComponentWithDatePickerPreview: @Composable () -> Unit = {
    val time = DatePickerTime("datePickerTimeName", Date(1686850200000L), true)
    OrderDetailsReviewComponent(
        true,
        OrderShippingToggleData("deliverySubtitle", true, "pickupSubtitle", true),
        OrderTimeSelectorData(
            TimeSelectorState(R.drawable.acl_ic_clock, "title", "subtitle", true),
            OrderDatePickerData(
                1,
                TimeZone.getTimeZone("America/Los_Angeles"),
                listOf(DatePickerDay("datePickerDayName", listOf(time))),
                time
            )
        ),
        null,
        "Pizza Palace",
        false,
        false,
        {},
        {},
        {}
    )
}
