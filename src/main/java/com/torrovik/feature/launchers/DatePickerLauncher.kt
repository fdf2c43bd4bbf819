/*
 * Shows an order date picker through a BottomSheetDelegate for an ApplicationLocation, reporting
 * either the ASAP choice or a chosen Calendar. Both callbacks default to no-ops, so callers may
 * omit either.
 */
package com.torrovik.feature.launchers

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.ui.models.OrderDatePickerData
import com.torrovik.core.ui.models.bottomsheet.BottomSheetDelegate
import java.util.Calendar

interface DatePickerLauncher {
    fun launch(
        bottomSheetDelegate: BottomSheetDelegate,
        datePickerData: OrderDatePickerData,
        location: ApplicationLocation,
        onAsapSelected: () -> Unit = {},
        onDateTimeSelected: (Calendar) -> Unit = {},
    )
}
