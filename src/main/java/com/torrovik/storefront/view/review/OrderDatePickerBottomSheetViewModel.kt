/*
 * Records the user's choice in the order date picker. Each selection handler first writes the
 * delivery time into the cart repository, then logs a click event; the view handler only logs. An
 * as-soon-as-possible choice is stored as a null delivery time, and a picked date is stored as a
 * Date.
 */
package com.torrovik.storefront.view.review

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ClickedSetDatePickerEvent
import com.torrovik.core.managers.analytic.event.ViewedDatePickerScreenEvent
import com.torrovik.core.ui.models.OrderDatePickerData
import com.torrovik.core.util.formatDateTimeByISO8601
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.repositories.cart.CartRepository
import java.util.Calendar

class OrderDatePickerBottomSheetViewModel(
    private val cartRepository: CartRepository,
    private val analytics: Analytics
) : SliceViewModel() {

    fun onViewedDatePicker(location: ApplicationLocation, shopId: Int?) {
        analytics.logEvent(
            ViewedDatePickerScreenEvent(
                location,
                shopId,
            )
        )
    }

    fun onAsapSelected(location: ApplicationLocation, shopId: Int?) {
        // A null deliveryTime is how the as-soon-as-possible choice is kept in the cart; the
        // event's true flag and null date record the same choice.
        cartRepository.deliveryTime = null
        analytics.logEvent(
            ClickedSetDatePickerEvent(
                location,
                shopId,
                true,
                null,
            )
        )
    }

    fun onDateTimeSelected(
        calendar: Calendar,
        location: ApplicationLocation,
        shopData: OrderDatePickerData
    ) {
        // calendar.time takes the picked moment as one Date, so the value stored in the cart and
        // the value logged are the same instant.
        calendar.time.also { date ->
            cartRepository.deliveryTime = date
            // The string is formatted with the shop's time zone from shopData, not with a zone
            // taken from the calendar.
            val formattedDate = formatDateTimeByISO8601(date, shopData.timeZone)
            analytics.logEvent(
                ClickedSetDatePickerEvent(
                    location,
                    shopData.shopId,
                    false,
                    formattedDate,
                )
            )
        }
    }
}
