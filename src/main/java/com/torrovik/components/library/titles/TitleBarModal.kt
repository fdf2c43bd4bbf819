/*
 * Draws a modal title bar as a BaseTitleBar whose only filled slot is a left IconButton built from
 * an ActionIcon. The single contentColor is given both to BaseTitleBar and as the icon tint, so
 * the icon matches the bar's content color. Two previews stack a pair of bars in a Column under
 * SliceAppTheme, one pair for normal colors and one for inverse.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.layout.Column
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * actionLeft has no default and comes after the defaulted colors, so a caller that keeps the color
 * defaults must pass it as a named argument.
 */
@Composable
fun TitleBarModal(
    backgroundColor: Color = SliceTheme.colors.background,
    contentColor: Color = SliceTheme.colors.content,
    actionLeft: ActionIcon,
) {
    BaseTitleBar(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        actionLeft = {
            IconButton(onClick = actionLeft.onClick) {
                // The tint is set explicitly to contentColor rather than left to whatever the
                // surrounding content color is.
                SliceIcon(
                    resId = actionLeft.drawableRes,
                    size = IconSize.Medium,
                    contentDescription = actionLeft.contentDescription,
                    tint = contentColor,
                )
            }
        },
    )
}

@Preview
@Composable
private fun TitleBarModalPreview() {
    // The theme wraps every bar so the SliceTheme.colors reads, including parameter defaults,
    // happen inside it.
    SliceAppTheme {
        Column {
            TitleBarModal(
                backgroundColor = SliceTheme.colors.background,
                actionLeft = ActionIcon(
                    drawableRes = android.R.drawable.ic_menu_close_clear_cancel,
                    contentDescription = "Close",
                    onClick = { },
                ),
            )
            // Same bar on a dividerSecondary background with the default content color, which
            // shows the icon against a second surface.
            TitleBarModal(
                backgroundColor = SliceTheme.colors.dividerSecondary,
                actionLeft = ActionIcon(
                    drawableRes = android.R.drawable.ic_menu_close_clear_cancel,
                    contentDescription = "Close",
                    onClick = { },
                ),
            )
        }
    }
}

@Preview
@Composable
private fun TitleBarModalInversePreview() {
    SliceAppTheme {
        Column {
            TitleBarModal(
                backgroundColor = SliceTheme.colors.backgroundInverse,
                contentColor = SliceTheme.colors.contentInverse,
                actionLeft = ActionIcon(
                    drawableRes = android.R.drawable.ic_menu_close_clear_cancel,
                    contentDescription = "Close",
                    onClick = { },
                ),
            )
            // Pairs contentInverse with the dividerSecondary background, so the inverse icon is
            // shown on the same second surface.
            TitleBarModal(
                backgroundColor = SliceTheme.colors.dividerSecondary,
                contentColor = SliceTheme.colors.contentInverse,
                actionLeft = ActionIcon(
                    drawableRes = android.R.drawable.ic_menu_close_clear_cancel,
                    contentDescription = "Close",
                    onClick = { },
                ),
            )
        }
    }
}
