/*
 * Shows a full-screen, vertically centred prompt asking the user to update the app. It stacks an
 * icon, a title, a decorative image, a message and one action button. The message names the
 * required version when one is given and uses generic text otherwise. The button only forwards a
 * ShopLoyaltyIntent.UpdateApp intent carrying the hosting activity to the caller. Previews render
 * both message cases in dark and light mode.
 */
package com.torrovik.feature.shoployalty.presentation.components.update

import android.content.res.Configuration
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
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
import com.torrovik.feature.shoployalty.presentation.ShopLoyaltyIntent

/**
 * The composable holds no state of its own, and the caller handles every intent. The passed
 * modifier comes first in the chain, so the fill, background and padding are applied after
 * whatever the caller adds.
 */
@Composable
internal fun ShopLoyaltyUpdateRequiredContent(
    upgradeVersion: String?,
    onIntent: (ShopLoyaltyIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is null when the composition has no hosting activity, and the button click then does
    // nothing.
    val activity = LocalActivity.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(SliceTheme.colors.surfaceWhite)
            .padding(horizontal = SliceTheme.dimens.spacing32),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative for accessibility services, so
        // only the texts are announced.
        Image(
            painter = painterResource(id = R.drawable.ic_download),
            contentDescription = null
        )

        Text(
            modifier = Modifier
                .padding(top = SliceTheme.dimens.spacing20),
            text = stringResource(R.string.update_prompt_title),
            color = SliceTheme.colors.content,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.headline26,
        )

        Image(
            painter = painterResource(id = R.drawable.scribble_03),
            contentDescription = null
        )

        Text(
            text = upgradeVersion?.let {
                // For example, "1.46.4" becomes the format argument of update_prompt_message. A
                // null version selects generic_update_prompt_message instead.
                stringResource(R.string.update_prompt_message, it)
            } ?: stringResource(R.string.generic_update_prompt_message),
            color = SliceTheme.colors.content,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.body15,
        )

        SliceTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SliceTheme.dimens.spacing24),
            text = stringResource(R.string.update_prompt_button),
            state = ButtonState.Default,
            style = ButtonStyle.Checkout,
            size = ButtonSize.Default,
            onClick = {
                activity?.also {
                    // The intent is sent only when an activity is present. Otherwise the click is
                    // dropped without any intent being sent.
                    onIntent(ShopLoyaltyIntent.UpdateApp(it))
                }
            },
        )
    }
}

/**
 * Each preview function carries two annotations, so it renders once in night mode and once in day
 * mode.
 */
@Preview(
    name = "Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
)
@Preview(
    name = "Light Mode",
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL
)
@Composable
private fun PreviewShopLoyaltyUpdateRequiredContent() {
    SliceAppTheme {
        // A sample version makes the preview show the formatted message, and the no-op onIntent
        // ignores clicks.
        ShopLoyaltyUpdateRequiredContent(
            upgradeVersion = "1.46.4",
            onIntent = {},
        )
    }
}

@Preview(
    name = "Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
)
@Preview(
    name = "Light Mode",
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL
)
@Composable
private fun PreviewNoShopLoyaltyUpdateRequiredContent() {
    SliceAppTheme {
        // A null version shows the generic-message branch.
        ShopLoyaltyUpdateRequiredContent(
            upgradeVersion = null,
            onIntent = {},
        )
    }
}
