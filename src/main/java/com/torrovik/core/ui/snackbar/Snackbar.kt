/*
 * Renders a Material 3 snackbar from SnackbarData, styled with the theme's surface colour, rounded
 * corners, fixed height and outer padding. Its content is a vertically centred row with an
 * optional leading slot followed by the message text, which is clipped with an ellipsis. The
 * default leading slot draws a success-coloured badge only when the visuals are a
 * SnackbarVisualsWithIcon. SnackbarManagerImpl always passes that type to the host state, so
 * snackbars shown through the manager get the icon, while plain visuals show text only. A preview
 * builds such data by hand to check the layout under dynamic colours and font scales.
 */
package com.torrovik.core.ui.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewDynamicColors
import androidx.compose.ui.tooling.preview.PreviewFontScale
import com.torrovik.components.library.images.badge.Badge
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.R

/**
 * Longer messages are cut with an ellipsis rather than overflowing the fixed-height container.
 */
private const val MESSAGE_MAX_LINES = 2

/**
 * Callers can pass their own iconContent to replace the badge, and an empty lambda gives a
 * text-only snackbar.
 */
@Composable
fun SnackbarContent(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    iconContent: @Composable RowScope.() -> Unit = {
        // Leading badge is only shown when the visuals carry an icon
        (snackbarData.visuals as? SnackbarVisualsWithIcon)?.run {
            // The tint and background are fixed to white on the success colour, whatever the
            // message says.
            Badge(
                iconRes = iconRes,
                contentDescription = stringResource(R.string.acl_snackbar_leading_icon),
                size = SliceTheme.dimens.snackbar.iconSize,
                iconTint = SliceTheme.colors.contentWhite,
                backgroundColor = SliceTheme.colors.contentSuccess,
            )
        }
    },
) = Snackbar(
    modifier = modifier
        .padding(
            horizontal = SliceTheme.dimens.spacing24,
            vertical = SliceTheme.dimens.spacing12
        )
        .height(SliceTheme.dimens.snackbar.height)
        .fillMaxWidth(),
    shape = RoundedCornerShape(SliceTheme.dimens.snackbar.cornerRadius),
    containerColor = SliceTheme.colors.surfaceWhite,
    contentColor = SliceTheme.colors.content
) {
    Row(
        modifier = Modifier
            .fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The slot runs inside the Row, so it sits before the text and shares its vertical
        // centring.
        iconContent()
        // The start padding separates the text from the icon, and it still applies when the slot
        // draws nothing.
        Text(
            text = snackbarData.visuals.message,
            modifier = Modifier.padding(
                start = SliceTheme.dimens.spacing12,
                end = SliceTheme.dimens.spacing16
            ),
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.body13,
            overflow = TextOverflow.Ellipsis,
            maxLines = MESSAGE_MAX_LINES
        )
    }
}

@PreviewDynamicColors
@PreviewFontScale
@Composable
private fun Preview() {
    SliceAppTheme {
        SnackbarContent(
            snackbarData = object : SnackbarData {
                // The getter builds new visuals on each read, and no-op dismiss and performAction
                // are enough because the preview never interacts.
                override val visuals: SnackbarVisuals
                    get() = SnackbarVisualsWithIcon(
                        iconRes = R.drawable.core_ui_ic_check_15_12dp,
                        snackbarVisuals = object : SnackbarVisuals {
                            override val message: String
                                get() = "BREAKFAST Your active cart was moved to this location"
                            override val actionLabel: String?
                                get() = null
                            override val withDismissAction: Boolean
                                get() = false
                            override val duration: SnackbarDuration
                                get() = SnackbarDuration.Short
                        }
                    )

                override fun dismiss() {
                    // No-op
                }

                override fun performAction() {
                    // No-op
                }
            }
        )
    }
}
