/*
 * Shows a centred prompt saying notifications are off. It has a caller-supplied title, a fixed
 * subtitle and a full-width button that calls onEnableNotificationsClick. A private preview
 * function renders the same card inside the app theme, passing a density factor through to
 * DensityFactorPreviewContent and using a fixed title resource with a no-op click.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewContent
import com.torrovik.feature.account.presentation.R

@Composable
fun EnableNotificationCard(
    notificationsOffTitle: String,
    onEnableNotificationsClick: () -> Unit,
) {
    // This card takes no modifier parameter, so callers cannot resize or pad it from outside; its
    // container colour is set explicitly to the theme surface colour.
    CardContainer(
        colors = CardDefaults.cardColors(containerColor = SliceTheme.colors.surface),
    ) {
        // The spacing12 gap from spacedBy goes only between the three children, not before the
        // first or after the last, while spacing20 pads all four sides.
        Column(
            modifier = Modifier.padding(SliceTheme.dimens.spacing20),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
        ) {
            // The title arrives as a ready string rather than a resource id, so the caller picks
            // its wording, while the subtitle below always comes from the same resource.
            Text(
                text = notificationsOffTitle,
                style = SliceTheme.typography.itemLabel15,
                textAlign = TextAlign.Center,
            )

            Text(
                text = stringResource(R.string.notifications_off_subtitle),
                style = SliceTheme.typography.body15,
                textAlign = TextAlign.Center,
            )

            // The state is hardcoded to Default whatever the inputs are, and fillMaxWidth
            // stretches the button across the padded column.
            SliceTextButton(
                text = stringResource(id = R.string.enable_notifications),
                state = ButtonState.Default,
                style = ButtonStyle.PrimaryShop,
                size = ButtonSize.Default,
                modifier = Modifier.fillMaxWidth(),
                onClick = onEnableNotificationsClick,
            )
        }
    }
}

/**
 * densityFactor is handed unchanged to DensityFactorPreviewContent, which wraps the card, and the
 * empty click lambda means the button does nothing here.
 */
@Composable
private fun PushNotificationContentPreview(
    densityFactor: Float,
) {
    SliceAppTheme {
        DensityFactorPreviewContent(
            densityFactor = densityFactor,
            content = {
                EnableNotificationCard(
                    notificationsOffTitle = stringResource(id = R.string.in_app_notifications_off),
                    onEnableNotificationsClick = {},
                )
            }
        )
    }
}
