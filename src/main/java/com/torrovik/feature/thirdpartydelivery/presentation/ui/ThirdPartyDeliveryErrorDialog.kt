/*
 * Shows a modal card telling the user that a delivery provider cannot deliver, and offers a switch
 * to pickup. The public composable opens a window and hands all of its work to the internal
 * content composable, which the preview can render without that window. Back presses, outside taps
 * and the close icon all end in the same dismiss callback. The pickup button only calls its own
 * callback, so the caller must still remove the dialog.
 */
package com.torrovik.feature.thirdpartydelivery.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.thirdpartydelivery.presentation.R

/**
 * The dialog keeps no visible state of its own, so it stays on screen until the caller stops
 * composing it.
 */
@Composable
fun ThirdPartyDeliveryErrorDialog(
    provider: String,
    onSwitchToPickup: () -> Unit,
    onDismissDialog: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Dialog(
        onDismissRequest = onDismissDialog,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        ThirdPartyDeliveryErrorDialogContent(
            provider = provider,
            onSwitchToPickup = onSwitchToPickup,
            onClose = onDismissDialog,
            modifier = modifier,
        )
    }
}

/**
 * The caller's modifier comes first in the chain, so the width, background and padding added here
 * follow it.
 */
@Composable
internal fun ThirdPartyDeliveryErrorDialogContent(
    provider: String,
    onSwitchToPickup: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .width(SliceTheme.dimens.alertDialogSize.width)
            .background(
                color = SliceTheme.colors.surfaceWhite,
                shape = RoundedCornerShape(size = SliceTheme.dimens.spacing16),
            )
            .padding(SliceTheme.dimens.spacing20),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Kotlin's uppercase() uses locale-invariant rules, so the title's casing does not
            // change with the device locale.
            Text(
                text = stringResource(id = R.string.unable_to_deliver).uppercase(),
                style = SliceTheme.typography.headline14,
            )
            // Tapping the icon calls onClose, which the public dialog links to the same callback
            // as the dialog's own dismiss request.
            SliceIcon(
                resId = R.drawable.acl_ic_close,
                contentDescription = stringResource(id = R.string.content_description_close),
                size = IconSize.Small,
                modifier = Modifier.noRippleClickable(onClose),
                tint = SliceTheme.colors.contentSubtle,
            )
        }
        // The provider name is passed to the string resource as its format argument.
        Text(
            text = stringResource(
                id = R.string.provider_cannot_deliver,
                provider,
            ),
            style = SliceTheme.typography.body15.copy(
                color = SliceTheme.colors.contentSubtle,
            ),
        )
        Text(
            text = stringResource(
                id = R.string.switch_to_pickup_description,
            ),
            style = SliceTheme.typography.body15.copy(
                color = SliceTheme.colors.contentSubtle,
            ),
        )
        // The button calls onSwitchToPickup and nothing else, so it does not close the dialog by
        // itself.
        SliceTextButton(
            text = stringResource(
                id = R.string.switch_to_pickup,
            ),
            onClick = onSwitchToPickup,
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Preview
@Composable
private fun ThirdPartyErrorDialogPreview() {
    // The preview renders only the content card, inside the app theme, with callbacks that do
    // nothing.
    SliceAppTheme {
        ThirdPartyDeliveryErrorDialogContent(
            provider = "Domino's",
            onSwitchToPickup = {},
            onClose = {},
        )
    }
}
