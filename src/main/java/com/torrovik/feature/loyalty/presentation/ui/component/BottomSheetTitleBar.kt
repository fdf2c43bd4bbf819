/*
 * Draws a bottom sheet header. A close icon button sits at the start, the title text in the middle
 * and an empty spacer at the end, with an optional full-width divider below. Dismissal is left to
 * the caller, because the button only invokes onCloseButtonClick. The caller's modifier reaches
 * only the outer Column, so the row's full width and padding stay fixed.
 */
package com.torrovik.feature.loyalty.presentation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.loyalty.presentation.R

/**
 * Stateless. showDivider defaults to false, so the divider is drawn only when a caller passes
 * true, as the preview does.
 */
@Composable
fun BottomSheetTitleBar(
    title: String,
    onCloseButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The padding is 16 on the start, top and end sides and 8 at the bottom. The row fills the
        // width so that SpaceBetween can spread its three children out to both edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SliceTheme.dimens.spacing16,
                    top = SliceTheme.dimens.spacing16,
                    end = SliceTheme.dimens.spacing16,
                    bottom = SliceTheme.dimens.spacing8
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The button is always enabled, and the test tag lets UI tests find the close control.
            SliceIconButton(
                icon = R.drawable.acl_ic_close,
                contentDescription = stringResource(R.string.accessibility_close),
                style = IconButtonStyle.Tertiary,
                size = IconButtonSize.Small,
                enabled = true,
                onClick = onCloseButtonClick,
                modifier = Modifier.testTag("close_button".asTestTag())
            )

            Text(
                text = title.upperCase(),
                style = SliceTheme.typography.headline16,
            )

            // With only two children, SpaceBetween would push the title to the end edge. This
            // 24-unit spacer fills the end slot, so the title sits between it and the close
            // button.
            Spacer(
                modifier = Modifier.size(SliceTheme.dimens.spacing24)
            )
        }

        if (showDivider) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = SliceTheme.colors.divider
            )
        }
    }
}

@Preview
@Composable
private fun BottomSheetTitleBarPreview() {
    SliceAppTheme {
        BottomSheetTitleBar(
            title = "Header",
            onCloseButtonClick = { },
            showDivider = true
        )
    }
}
