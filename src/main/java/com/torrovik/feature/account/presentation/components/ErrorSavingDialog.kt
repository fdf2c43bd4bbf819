/*
 * Shows a full-width modal error dialog with a close icon, an uppercase title, a message and one
 * action button. ErrorSavingDialog sets up the dialog window and passes everything to the private
 * ErrorDialogContent, which builds the layout. The same onDismissDialog callback is used for the
 * dismiss request, the close icon and the button. The dialog stays on screen while it is composed,
 * so the caller must stop composing it inside that callback.
 */
package com.torrovik.feature.account.presentation.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.account.presentation.R

/**
 * Takes string resource IDs rather than strings, and ErrorDialogContent resolves them with
 * stringResource, so the text follows the current locale.
 */
@Composable
fun ErrorSavingDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes buttonTextRes: Int,
    onDismissDialog: () -> Unit,
) {
    // A tap outside does not close the dialog, but back press still calls onDismissRequest. With
    // usePlatformDefaultWidth off, the content spans the window width and gets its side margins
    // only from the Column padding below.
    Dialog(
        onDismissRequest = onDismissDialog,
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        ErrorDialogContent(
            title = title,
            message = message,
            buttonTextRes = buttonTextRes,
            onDismissDialog = onDismissDialog
        )
    }
}

@Composable
private fun ErrorDialogContent(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes buttonTextRes: Int,
    onDismissDialog: () -> Unit,
) {
    // Modifier order matters here: the first padding, applied before background, is an outer
    // margin that leaves a gap around the rounded card. The vertical padding, applied after
    // background, insets the content inside the card.
    Column(
        modifier = Modifier
            .padding(horizontal = SliceTheme.dimens.spacing18)
            .background(
                color = SliceTheme.colors.background,
                shape = RoundedCornerShape(SliceTheme.dimens.alertDialogSize.cornerRadius)
            )
            .padding(vertical = SliceTheme.dimens.spacing16),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing18),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SliceTheme.dimens.spacing8),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            SliceIconButton(
                icon = R.drawable.ic_link_close,
                contentDescription = "",
                style = IconButtonStyle.Tertiary,
                size = IconButtonSize.XSmall,
                enabled = true,
                onClick = onDismissDialog
            )
            // The end padding equals the xSmall icon button size, so it balances the close icon on
            // the left. This keeps the centred title centred across the whole row instead of in
            // the space left beside the icon.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = SliceTheme.dimens.iconButton.xSmall.size),
                text = stringResource(id = title).uppercase(),
                color = SliceTheme.colors.content,
                style = SliceTheme.typography.headline18,
                textAlign = TextAlign.Center,
            )
        }
        HorizontalDivider()
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = SliceTheme.dimens.spacing24),
            text = stringResource(id = message),
            color = SliceTheme.colors.contentSubtle,
            style = SliceTheme.typography.body15,
            textAlign = TextAlign.Center,
        )
        HorizontalDivider()
        // This button calls the same dismiss callback as the close icon and the dismiss request,
        // so all three lead to one outcome.
        SliceTextButton(
            text = stringResource(id = buttonTextRes),
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SliceTheme.dimens.spacing24),
            onClick = { onDismissDialog() },
        )
    }
}

@Preview
@Composable
private fun ErrorSavingDialogPreview() {
    SliceAppTheme {
        // The empty lambda is passed by position as onDismissDialog, so tapping in the preview has
        // no effect.
        ErrorSavingDialog(
            title = R.string.error_title,
            message = R.string.error_message,
            buttonTextRes = R.string.error_save_cta,
            {},
        )
    }
}
