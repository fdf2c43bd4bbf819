/*
 * Supplies reusable composable content for the date picker: two spacer items whose heights come
 * from the theme's date picker dimensions, and a preview that renders DatePicker with no-op
 * callbacks for both its first argument and date updates.
 */
package com.torrovik.components.library.formelements

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.PreviewValues
import java.util.Date

/**
 * Holding the lambdas in one object lets every use share a single instance, and because they are
 * internal vars, code in the same module can reassign them.
 */
object `ComposableSingletons$DatePickerKt` {
    // Spacer above the date picker list
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(SliceTheme.dimens.datePicker.spacingTop)
        )
    }

    // Spacer below the date picker list
    internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(SliceTheme.dimens.datePicker.spacingBottom)
        )
    }

    // Preview content using sample days and the current date
    internal var lambda_3: @Composable () -> Unit = {
        DatePicker(
            {},
            days = PreviewValues.datePickerDays,
            selectedDate = Date(),
            onSelectedDateUpdated = {}
        )
    }
}
