/*
 * Shows the order date picker as a bottom sheet through the supplied delegate. The sheet receives
 * the picker data and analytics location, and the ASAP and date-time callbacks are passed through
 * unchanged. Its close action is wired back to the same delegate that opened it.
 */
package com.torrovik.storefront.view.launchers

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.bottomsheets.BottomSheetContent
import com.torrovik.core.ui.models.OrderDatePickerData
import com.torrovik.core.ui.models.bottomsheet.BottomSheetDelegate
import com.torrovik.feature.launchers.DatePickerLauncher
import com.torrovik.storefront.view.review.OrderDatePickerBottomSheetContent
import java.util.Calendar

class DatePickerLauncherImpl : DatePickerLauncher {

    override fun launch(
        bottomSheetDelegate: BottomSheetDelegate,
        datePickerData: OrderDatePickerData,
        location: ApplicationLocation,
        onAsapSelected: () -> Unit,
        onDateTimeSelected: (date: Calendar) -> Unit
    ) {
        bottomSheetDelegate.open(
            BottomSheetContent {
                // `close` is a bound reference to the opening delegate, so the content can dismiss
                // its own sheet without holding any other reference.
                OrderDatePickerBottomSheetContent(
                    datePickerData = datePickerData,
                    location = location,
                    onAsapSelect = onAsapSelected,
                    onDateTimeSelect = onDateTimeSelected,
                    close = bottomSheetDelegate::close,
                )
            },
            true,
        )
    }
}
