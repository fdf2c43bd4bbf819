/*
 * Shows a centred error screen for the points transfer flow, with a subtle message above a primary
 * retry button. It holds no state of its own. The caller supplies onRetry and decides what
 * retrying does, and the button calls it on each tap.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shoployalty.presentation.R

/**
 * The caller's modifier is applied to the outer Column before its own fill and padding, so a
 * caller can constrain the size or add outer spacing.
 */
@Composable
internal fun TransferPointsErrorContent(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize comes before padding, which makes the 24 padding an inset inside the full area.
    // Center arrangement keeps the message and the button together in the middle rather than at
    // the top.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(SliceTheme.dimens.spacing24),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.transfer_points_error_message),
            color = SliceTheme.colors.contentSubtle,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.body15,
        )
        // The Column has no spacedBy, so this Spacer sets the only gap between the message and the
        // button.
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing16))
        // The state is always Default, so the button never turns disabled or busy here. Repeated
        // taps each call onRetry, and nothing in this composable holds back duplicate retries.
        SliceTextButton(
            text = stringResource(R.string.transfer_points_try_again),
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            onClick = onRetry,
        )
    }
}

@Preview
@Composable
private fun TransferPointsErrorContentPreview() {
    SliceAppTheme {
        TransferPointsErrorContent(
            onRetry = {},
        )
    }
}
