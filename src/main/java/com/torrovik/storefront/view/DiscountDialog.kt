/*
 * Shows a discount notice as a modal dialog: a deal icon, a centered title, a message that
 * includes the caller's percentage text, and a full-width OK button. The OK button and the
 * dialog's own dismiss request (such as a back press or an outside tap) both call the same
 * onDismissDialog callback. The caller therefore holds the visibility state and must stop
 * composing this dialog when the callback fires.
 */
package com.torrovik.storefront.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.storefront.R

/**
 * The percentage text is passed into the string resource as it is, without parsing or checks, so
 * callers pass it already formatted, as in the preview's "10%".
 */
@Composable
fun DiscountDialog(
    percentage: String,
    modifier: Modifier = Modifier,
    onDismissDialog: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissDialog
    ) {
        // The caller's modifier is applied to this column and not to the Dialog, so it decorates
        // the card itself; the background comes before the padding, so the rounded fill also
        // covers the padded area.
        Column(
            modifier = modifier
                .width(SliceTheme.dimens.alertDialogSize.width)
                .background(
                    SliceTheme.colors.background,
                    RoundedCornerShape(SliceTheme.dimens.spacing16)
                )
                .padding(SliceTheme.dimens.spacing24),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16)
        ) {
            // The icon's content description reuses the title string, so a screen reader announces
            // the same words as the heading below it.
            SliceIcon(
                resId = R.drawable.acl_ic_deal_24,
                size = IconSize.Badge,
                contentDescription = stringResource(id = R.string.discountAndDeals)
            )
            Text(
                text = stringResource(id = R.string.discountAndDeals),
                modifier = Modifier.fillMaxWidth(),
                style = SliceTheme.typography.itemLabel17.copy(textAlign = TextAlign.Center)
            )
            // The percentage fills the first format argument of appDiscountNotice; with "10%" that
            // text appears inside the sentence.
            Text(
                text = stringResource(id = R.string.appDiscountNotice, percentage),
                style = SliceTheme.typography.body15.copy(textAlign = TextAlign.Center)
            )
            // The extra top padding of spacing8 adds to the column's spacing16, so the gap above
            // the button is larger than the other gaps.
            SliceTextButton(
                text = stringResource(id = R.string.ok),
                state = ButtonState.Default,
                style = ButtonStyle.PrimaryShop,
                size = ButtonSize.Default,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SliceTheme.dimens.spacing8),
                onClick = onDismissDialog
            )
        }
    }
}

@Preview
@Composable
private fun DiscountDialogPreview() {
    SliceAppTheme {
        // A no-op callback is enough here because the preview never has to close the dialog.
        DiscountDialog(percentage = "10%", onDismissDialog = { })
    }
}
