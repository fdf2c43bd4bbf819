/*
 * Builds a standard title bar by turning plain values into the composable slots that BaseTitleBar
 * expects. Optional left and right ActionIcons become icon buttons through TitleBarAction, the
 * title is upper-cased, and an optional subtitle is shown with it. One contentColor tints the text
 * and the icons alike. Private previews render the bar in several configurations inside
 * SliceAppTheme.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.torrovik.components.library.R
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase

/**
 * The color and style defaults are read from SliceTheme, so callers that rely on them get the
 * current theme's values.
 */
@Composable
fun TitleBarDefault(
    backgroundColor: Color = SliceTheme.colors.background,
    contentColor: Color = SliceTheme.colors.content,
    actionLeft: ActionIcon? = null,
    title: String,
    subtitle: String? = null,
    actionRight: ActionIcon? = null,
    titleStyle: TextStyle = SliceTheme.typography.headline16,
    subtitleStyle: TextStyle = SliceTheme.typography.body13,
) {

    // Each action goes through ?.let, so a null ActionIcon sends null to BaseTitleBar instead of
    // an empty lambda. The subtitle slot is always passed and draws nothing when subtitle is null.
    // The title without a subtitle clips after two lines. With a subtitle it is cut to one line
    // with an ellipsis.
    BaseTitleBar(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        actionLeft = actionLeft?.let {
            {
                TitleBarAction(it, contentColor)
            }
        },
        title = {
            // Without a subtitle the title may use a second line
            Text(
                text = title.upperCase(),
                color = contentColor,
                overflow = if (subtitle == null) TextOverflow.Clip else TextOverflow.Ellipsis,
                maxLines = if (subtitle == null) 2 else 1,
                style = titleStyle
            )
        },
        subtitle = {
            subtitle?.let {
                // Unlike the title, the subtitle keeps its original casing.
                Text(
                    text = it,
                    color = contentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = subtitleStyle,
                )
            }
        },
        actionRight = actionRight?.let {
            {
                TitleBarAction(it, contentColor)
            }
        },
    )
}

/**
 * Shared by both sides, so left and right actions look and behave the same.
 */
@Composable
private fun TitleBarAction(
    actionIcon: ActionIcon,
    contentColor: Color,
) {
    // The click goes straight to the ActionIcon's own onClick handler.
    IconButton(onClick = actionIcon.onClick) {
        // The icon is tinted with contentColor so it matches the title text on either background.
        SliceIcon(
            resId = actionIcon.drawableRes,
            size = IconSize.Medium,
            contentDescription = actionIcon.contentDescription,
            tint = contentColor
        )
    }
}

/**
 * Shows the common case of both actions with a title and no subtitle, so the title may take two
 * lines.
 */
@Composable
private fun TitleBarDefaultPreview() {
    SliceAppTheme {
        TitleBarDefault(
            actionLeft = ActionIcon(
                drawableRes = R.drawable.icon_arrow_back_32,
                contentDescription = "back button",
                onClick = {}
            ),
            title = "SAMPLE PIZZERIA",
            actionRight = ActionIcon(
                drawableRes = R.drawable.icon_search_32,
                contentDescription = "search button",
                onClick = {}
            ),
        )
    }
}

/**
 * Adding a subtitle here limits the title to a single ellipsized line.
 */
@Composable
private fun TitleBarDefaultSubtitlePreview() {
    SliceAppTheme {
        TitleBarDefault(
            actionLeft = ActionIcon(
                drawableRes = R.drawable.icon_arrow_back_32,
                contentDescription = "back button",
                onClick = {}
            ),
            title = "SAMPLE PIZZERIA",
            subtitle = "Multiple Locations Time Selection",
            actionRight = ActionIcon(
                drawableRes = R.drawable.drawable_rate_review,
                contentDescription = "search button",
                onClick = {}
            ),
        )
    }
}

/**
 * Shows the bar with the theme's inverse background and content colors.
 */
@Composable
private fun TitleBarDefaultInversePreview() {
    SliceAppTheme {
        TitleBarDefault(
            backgroundColor = SliceTheme.colors.backgroundInverse,
            contentColor = SliceTheme.colors.contentInverse,
            actionLeft = ActionIcon(
                drawableRes = R.drawable.icon_arrow_back_32,
                contentDescription = "back button",
                onClick = {}
            ),
            title = "SAMPLE PIZZERIA",
            actionRight = ActionIcon(
                drawableRes = R.drawable.icon_search_32,
                contentDescription = "search button",
                onClick = {}
            ),
        )
    }
}

/**
 * Only the left action is given, so the right slot receives null.
 */
@Composable
private fun TitleBarDefaultNoRightActionPreview() {
    SliceAppTheme {
        TitleBarDefault(
            actionLeft = ActionIcon(
                drawableRes = R.drawable.icon_arrow_back_32,
                contentDescription = "back button",
                onClick = {}
            ),
            title = "SAMPLE PIZZERIA",
        )
    }
}

/**
 * No actions are given, so both action slots receive null.
 */
@Composable
private fun TitleBarDefaultNoLeftOrRightActionPreview() {
    SliceAppTheme {
        TitleBarDefault(
            title = "SAMPLE PIZZERIA",
        )
    }
}
