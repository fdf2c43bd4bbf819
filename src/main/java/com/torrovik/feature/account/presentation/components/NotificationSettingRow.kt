/*
 * Lays out one notification preference as a full-width row, with a text column for the title and
 * description and a trailing switch that shows checked. A tap on the row and a toggle of the
 * switch both call the same onClick, and only when clickable is true. The row never changes
 * checked itself, so the caller must flip the state and recompose. The two private previews show
 * the off and on states in the app theme at a given density factor.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import com.torrovik.components.library.formelements.selector.SliceSwitch
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewContent
import com.torrovik.core.ui.compose.utils.noRippleClickable

@Composable
fun NotificationSettingRow(
    title: String,
    checked: Boolean,
    description: String,
    onClick: () -> Unit,
    clickable: Boolean = true,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SliceTheme.dimens.spacing16)
            .then(
                if (clickable) {
                    Modifier.noRippleClickable(onClick = onClick)
                } else {
                    Modifier
                },
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(
                SliceTheme.dimens.spacing4,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = SliceTheme.typography.itemLabel15,
            )
            Text(
                text = description,
                style = SliceTheme.typography.body15,
            )
        }
        // The switch ignores the new value and only forwards the click when the row is clickable
        val lambda = remember(clickable, onClick) {
            { _: Boolean ->
                if (clickable) {
                    onClick()
                }
            }
        }

        // The remembered lambda is rebuilt only when clickable or onClick changes. A non-clickable
        // row still shows checked, but toggling its switch does nothing.
        SliceSwitch(
            modifier = Modifier.padding(start = SliceTheme.dimens.spacing8),
            uncheckedTrackColor = SliceTheme.colors.divider,
            isChecked = checked,
            onCheckChanged = lambda,
        )
    }
}

@Composable
private fun NotificationSettingRowOffPreview(densityFactor: Float) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor) {
            // Off state with clickable left at true and an empty onClick, so taps change nothing
            // here.
            NotificationSettingRow(
                title = "Email Notifications",
                checked = false,
                description = "Receive order confirmations and updates",
                onClick = {},
            )
        }
    }
}

@Composable
private fun NotificationSettingRowOnPreview(densityFactor: Float) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor) {
            // Same row with checked set to true, for comparison with the off preview.
            NotificationSettingRow(
                title = "Email Notifications",
                checked = true,
                description = "Receive order confirmations and updates",
                onClick = {},
            )
        }
    }
}
