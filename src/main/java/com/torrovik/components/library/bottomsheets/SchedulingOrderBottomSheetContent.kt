/*
 * Renders a bottom sheet that asks when an order should happen, with a header and two tappable
 * rows: one for right now and one for scheduling ahead. The public composable stacks the header
 * from BaseBottomSheetContent above the two rows in a themed column. Each row reports a tap to the
 * optional callback with its SchedulingOrderOption value. The isInverse flag is passed to the
 * column, the header and both rows, so they all switch palette together.
 */
package com.torrovik.components.library.bottomsheets

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.R
import com.torrovik.components.library.formelements.selector.RadioButtonConfig
import com.torrovik.components.library.listItems.StandardListItem
import com.torrovik.components.library.listItems.standard.StandardItem
import com.torrovik.components.library.listItems.standard.StandardItemConfiguration
import com.torrovik.components.library.listItems.standard.StandardItemDefaults
import com.torrovik.components.library.listItems.standard.StandardItemSelectorType
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase

@Composable
fun SchedulingOrderBottomSheetContent(
    title: String,
    actionIcon: ActionIcon? = null,
    isInverse: Boolean = false,
    onClick: ((SchedulingOrderOption) -> Unit)? = null
) {
    // The background is chosen once and fills the whole column, while each child picks its own
    // inverse colours from the same flag.
    val backgroundColor = if (isInverse) SliceTheme.colors.backgroundInverse else SliceTheme.colors.background
    Column(
        modifier = Modifier
            .background(backgroundColor)
            .padding(top = SliceTheme.dimens.spacing8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the header gets the horizontal spacing12 padding, and the rows below it are laid
        // out without extra horizontal padding.
        BaseBottomSheetContent(
            modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing12),
            isInverse = isInverse,
            actionIcon = actionIcon,
            contentTitle = title
        )

        // Because onClick is nullable and invoked with ?., a tap on either row does nothing when
        // no callback is supplied.
        RightNowOptionContent(isInverse) { onClick?.invoke(SchedulingOrderOption.RIGHT_NOW) }

        ScheduleAheadOptionContent(isInverse) {
            onClick?.invoke(SchedulingOrderOption.SCHEDULE_AHEAD)
        }
    }
}

@Composable
private fun RightNowOptionContent(isInverse: Boolean, onClick: () -> Unit) {
    // The radio button is built with isSelected = true, so this row always shows as selected,
    // whatever the user chose before.
    StandardListItem(
        itemModel = getStandardItem(R.string.acl_right_now),
        itemConfiguration = StandardItemConfiguration.SelectorAction(
            StandardItemSelectorType.RadioButton(
                RadioButtonConfig(isSelected = true, isInverse = isInverse)
            ),
            R.drawable.acl_ic_clock
        ),
        isInverse = isInverse
    ) {
        onClick()
    }
}

@Composable
private fun ScheduleAheadOptionContent(isInverse: Boolean, onClick: () -> Unit) {
    StandardListItem(
        itemModel = getStandardItem(R.string.acl_schedule_ahead),
        itemConfiguration = StandardItemConfiguration.Chevron(
            R.drawable.acl_ic_calendar,
            R.drawable.acl_ic_arrow_right
        ),
        colors = if (isInverse) {
            // In both palettes this row's title uses a subtle content colour, unlike the right-now
            // row, which keeps the default title colour.
            StandardItemDefaults.inverseColors(
                titleColor = SliceTheme.colors.contentSubtleInverse,
            )
        } else {
            StandardItemDefaults.defaultColors(titleColor = SliceTheme.colors.contentSubtle)
        },
        isInverse = isInverse
    ) {
        onClick()
    }
}

@Composable
private fun getStandardItem(@StringRes titleRes: Int) = StandardItem(
    title = stringResource(titleRes),
    null
)

/**
 * Both preview entry points share this body, which wraps the sheet in SliceAppTheme and passes a
 * close icon whose click handler does nothing.
 */
@Composable
private fun SchedulingOrderBottomSheetPreview(
    isInverse: Boolean
){
    SliceAppTheme {
        SchedulingOrderBottomSheetContent(
            title = upperCase(text = "When do you want it?"),
            actionIcon = ActionIcon(
                drawableRes = R.drawable.acl_ic_close,
                contentDescription = "",
                onClick = {}
            ),
            isInverse = isInverse
        )
    }
}

/**
 * One preview uses the default palette and the other uses the inverse palette.
 */
@Preview
@Composable
private fun SchedulingOrderBottomSheetDefaultPreview() {
    SchedulingOrderBottomSheetPreview(isInverse = false)
}

@Preview
@Composable
private fun SchedulingOrderBottomSheetInversePreview() {
    SchedulingOrderBottomSheetPreview(isInverse = true)
}
