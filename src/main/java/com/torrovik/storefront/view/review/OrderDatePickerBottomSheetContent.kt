/*
 * Shows a bottom sheet for picking an order time from the supplied days and reports the pick to
 * the caller. A view event goes to the view model when the sheet first composes and again whenever
 * a different datePickerData arrives. On confirm, the selected date is sorted into either the ASAP
 * path or a concrete date-time path. Each path informs the view model, then calls the caller's
 * callback, then closes the sheet.
 */
package com.torrovik.storefront.view.review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.bottomsheets.DatePickerBottomSheetContent
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.models.OrderDatePickerData
import com.torrovik.storefront.R
import java.util.Calendar

@Composable
fun OrderDatePickerBottomSheetContent(
    datePickerData: OrderDatePickerData,
    location: ApplicationLocation,
    onAsapSelect: () -> Unit,
    onDateTimeSelect: (Calendar) -> Unit,
    close: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OrderDatePickerBottomSheetViewModel = hiltViewModel()
) {

    // Keyed on datePickerData, so recompositions with equal data do not repeat the view event.
    LaunchedEffect(key1 = datePickerData) {
        viewModel.onViewedDatePicker(location = location, datePickerData.shopId)
    }

    SliceAppTheme {
        val datePickerDays = datePickerData.datePickerDays
        val asapOption = stringResource(R.string.order_fulfillment_picker_asap)
        DatePickerBottomSheetContent(
            datePickerDays,
            datePickerData.selectedTime.date,
            stringResource(R.string.order_date_picker_button),
            { selectedDate ->
                if (datePickerDays.isNotEmpty()) {
                    // A date counts as ASAP when, in some day, the first time with that exact date
                    // is named with the localized ASAP string. If two times in a day share the
                    // date, only the first one is checked.
                    val day = datePickerDays.find { day ->
                        day.times.firstOrNull { it.date == selectedDate }?.name == asapOption
                    }
                    if (day != null) {
                        viewModel.onAsapSelected(location = location, datePickerData.shopId)
                        onAsapSelect()
                        close()
                        // Returning here stops the date-time path from also firing, so exactly one
                        // selection callback runs per confirm.
                        return@DatePickerBottomSheetContent
                    }
                }
                // The calendar uses the shop's time zone, so fields such as hour and day read from
                // it follow that zone, not the device's zone.
                val calendar = Calendar.getInstance(datePickerData.timeZone).also {
                    it.time = selectedDate
                }
                viewModel.onDateTimeSelected(
                    calendar = calendar,
                    location = location,
                    shopData = datePickerData
                )
                onDateTimeSelect(calendar)
                close()
            },
            modifier
                .background(SliceTheme.colors.background)
                .navigationBarsPadding(),
            false,
            actionIcon = ActionIcon(
                drawableRes = R.drawable.acl_ic_close,
                contentDescription = stringResource(id = R.string.accessibility_close),
                onClick = { close() }
            ),
            contentTitle = stringResource(id = R.string.order_date_picker_title),
            buttonStyle = ButtonStyle.PrimaryShop
        )
    }
}
