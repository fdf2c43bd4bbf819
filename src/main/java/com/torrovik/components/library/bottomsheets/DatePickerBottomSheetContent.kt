/*
 * Renders the body of a date-picking bottom sheet: a title header, a divider, a date picker and a
 * confirm button stacked in a column. The chosen date and whether it is available live in local
 * Compose state. The picker writes both through its callbacks, and the button reads them to pick
 * its label and state. On click the button hands the chosen date to the caller. Two previews
 * render the sheet with normal and inverse colors.
 */
package com.torrovik.components.library.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.R
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.formelements.DatePicker
import com.torrovik.components.library.formelements.DatePickerDay
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.PreviewValues
import java.util.Date

@Composable
fun DatePickerBottomSheetContent(
    days: List<DatePickerDay>,
    selectedDate: Date,
    buttonLabel: String,
    onButtonClick: (Date) -> Unit,
    modifier: Modifier = Modifier,
    isInverse: Boolean = false,
    actionIcon: ActionIcon? = null,
    contentTitle: String? = null,
    buttonLabelDisabled: String = buttonLabel,
    buttonState: ButtonState = ButtonState.Default,
    buttonStyle: ButtonStyle = ButtonStyle.PrimarySlice,
    buttonSize: ButtonSize = ButtonSize.Default,
) {
    val horizontalDividerColor = if (isInverse) {
        SliceTheme.colors.dividerInverse
    } else {
        SliceTheme.colors.divider
    }
    // The state is remembered without keys, so `selectedDate` only sets the first value. If the
    // caller later passes a different date, it does not replace the one shown or picked here.
    var currentDate by remember { mutableStateOf(selectedDate) }
    // Starts as true, so the button is enabled until the picker reports that the chosen date is
    // unavailable.
    var isSelectedTimeAvailable by remember { mutableStateOf(true) }

    Column(
        modifier = modifier,
    ) {
        BaseBottomSheetContent(
            contentTitle = contentTitle,
            isInverse = isInverse,
            actionIcon = actionIcon,
            modifier = Modifier.padding(vertical = SliceTheme.dimens.spacing8, horizontal = SliceTheme.dimens.spacing12),
        )

        HorizontalDivider(dividerColor = horizontalDividerColor)

        // The picker is controlled: it shows `currentDate` and only moves when
        // `onSelectedDateUpdated` writes the new date back into that state.
        DatePicker(
            modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24),
            days = days,
            selectedDate = currentDate,
            onSelectedDateUpdated = {
                currentDate = it
            },
            isInverse = isInverse,
            onAvailabilityChange = { isSelectedTimeAvailable = it },
        )

        // The button fills the width, with 24 padding on the start, end and bottom and 20 on top.
        val colorsModifier = Modifier.fillMaxWidth()
            .padding(
                start = SliceTheme.dimens.spacing24,
                top = SliceTheme.dimens.spacing20,
                end = SliceTheme.dimens.spacing24,
                bottom = SliceTheme.dimens.spacing24,
            )

        // While the date is unavailable, `buttonState` is overridden with Disabled and the label
        // switches to `buttonLabelDisabled`, which falls back to `buttonLabel`. The click lambda
        // reads `currentDate` when tapped, so it passes the latest pick.
        SliceTextButton(
            text = if (isSelectedTimeAvailable) buttonLabel else buttonLabelDisabled,
            style = buttonStyle,
            modifier = colorsModifier,
            size = buttonSize,
            onClick = {
                onButtonClick(currentDate)
            },
            state = if (isSelectedTimeAvailable) buttonState else ButtonState.Disabled,
        )
    }
}

/**
 * Draws a full-width strip whose height comes from the theme's divider size and whose color is set
 * by the caller.
 */
@Composable
private fun HorizontalDivider(dividerColor: Color) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .height(SliceTheme.dimens.divider)
            .background(dividerColor),
    )
}

/**
 * Holds the preview setup shared by both previews. It uses the current time as the selected date
 * and picks the PrimarySlice button style when inverse and PrimaryShop otherwise.
 */
@Composable
private fun DatePickerBottomSheetPreview(isInverse: Boolean = false) {
    DatePickerBottomSheetContent(
        days = PreviewValues.datePickerDays,
        selectedDate = Date(),
        buttonLabel = "Label",
        contentTitle = "Set day & time",
        onButtonClick = {},
        isInverse = isInverse,
        buttonStyle = if (isInverse) ButtonStyle.PrimarySlice else ButtonStyle.PrimaryShop,
        actionIcon = ActionIcon(
            drawableRes = R.drawable.acl_ic_close,
            contentDescription = stringResource(R.string.acl_selector_icon),
            onClick = {},
        ),
    )
}

/**
 * Shows the sheet with the normal colors inside the app theme.
 */
@Preview
@Composable
private fun DatePickerBottomSheetContentPreview() {
    SliceAppTheme { DatePickerBottomSheetPreview(isInverse = false) }
}

/**
 * Shows the same sheet with `isInverse` set to true.
 */
@Preview
@Composable
private fun DatePickerBottomSheetContentPreviewInverse() {
    SliceAppTheme { DatePickerBottomSheetPreview(isInverse = true) }
}
