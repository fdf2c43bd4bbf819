/*
 * Renders the error state of the rewards dialog: an alert icon with a centered title and subtitle,
 * followed by two full-width buttons. RewardsDialogError stacks the copy block above the button
 * group and passes its onAction callback down. The buttons then report the user's choice as
 * UIAction values to whoever hosts the dialog. The default no-op callback lets the composable
 * render without a host, as the preview does.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.rewardsdialog.RewardsDialogWrapper
import com.torrovik.feature.loyalty.presentation.rewardsdialog.model.UIAction

@Composable
fun RewardsDialogError(modifier: Modifier = Modifier, onAction: (UIAction) -> Unit = {}) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing32),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the copy is inset horizontally by spacing24; the button group gets no padding here,
        // so any edge inset for the buttons has to come from the caller's modifier.
        ErrorCopy(modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24))
        ButtonsGroup(onAction = onAction)
    }
}

/**
 * The parent column aligns children to Start, but this inner column centers the icon and both
 * texts; the spacers put 16 between icon and title and 8 between title and subtitle.
 */
@Composable
private fun ErrorCopy(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SliceIcon(
            resId = R.drawable.ic_alert,
            size = IconSize.Medium,
            contentDescription = stringResource(id = R.string.error_icon),
        )
        Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing16))
        Text(
            text = stringResource(id = R.string.progress_dialog_error_title),
            style = SliceTheme.typography.itemLabel17,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing8))
        // The subtitle reuses body15 with only the color swapped to contentSubtle, so it reads as
        // secondary to the title.
        Text(
            text = stringResource(id = R.string.progress_dialog_error_subtitle),
            style = SliceTheme.typography.body15.copy(color = SliceTheme.colors.contentSubtle),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun ButtonsGroup(modifier: Modifier = Modifier, onAction: (UIAction) -> Unit = {}) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        horizontalAlignment = Alignment.Start,
    ) {
        // The test tags passed through asTestTag let UI automation find each button, so changing
        // these strings affects tests that look them up.
        SliceTextButton(
            text = stringResource(id = R.string.rewards_dialog_error_contact_support),
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("contact_customer_service".asTestTag()),
        ) {
            // The lambda only emits OpenSupportClicked; whatever follows, such as closing the
            // dialog, is left to the onAction handler.
            onAction(UIAction.OpenSupportClicked)
        }
        SliceTextButton(
            text = stringResource(id = R.string.rewards_dialog_error_close),
            state = ButtonState.Default,
            style = ButtonStyle.Tertiary,
            size = ButtonSize.Default,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("close".asTestTag()),
        ) {
            // Closing is likewise only requested through HideDialogSheet; this composable holds no
            // visibility state of its own.
            onAction(UIAction.HideDialogSheet)
        }
    }
}

@Preview
@Composable
private fun RewardsDialogErrorPreview() {
    // The preview uses the default no-op onAction, so button clicks do nothing here.
    RewardsDialogWrapper {
        RewardsDialogError()
    }
}
