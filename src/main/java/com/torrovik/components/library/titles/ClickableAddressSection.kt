/*
 * Renders a two-row address block: the top row holds a single-line title, followed by a dot
 * separator and a time label when a time is given, and the bottom row holds a single-line subtitle
 * followed by a trailing icon slot. The overload that takes an ActionIcon builds a
 * ClickableAddressIcon and delegates to the slot overload, which does all the layout. The whole
 * column becomes clickable only when a click handler is supplied. The light and dark previews show
 * short, long and time-style titles.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * Takes the icon as data rather than as a slot, wraps it in ClickableAddressIcon with iconColor,
 * and forwards every other argument unchanged to the slot overload.
 */
@Composable
fun ClickableAddressSection(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    time: String? = null,
    titleStyle: TextStyle = SliceTheme.typography.body13,
    subtitleStyle: TextStyle = SliceTheme.typography.itemLabel17,
    colors: SectionTitleColors = SectionTitleDefaults.defaultColors(),
    actionIcon: ActionIcon,
    iconColor: Color?,
    sectionOnClick: (() -> Unit)? = null,
) {
    ClickableAddressSection(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        time = time,
        titleStyle = titleStyle,
        subtitleStyle = subtitleStyle,
        colors = colors,
        sectionOnClick = sectionOnClick
    ) {
        // `it` is the Modifier that the slot overload hands to iconContent, and the slot overload
        // always passes a bare Modifier.
        ClickableAddressIcon(actionIcon, iconColor, it)
    }
}

@Composable
fun ClickableAddressSection(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    time: String? = null,
    titleStyle: TextStyle = SliceTheme.typography.body13,
    subtitleStyle: TextStyle = SliceTheme.typography.itemLabel17,
    colors: SectionTitleColors = SectionTitleDefaults.defaultColors(),
    sectionOnClick: (() -> Unit)? = null,
    iconContent: @Composable RowScope.(Modifier) -> Unit
) {
    // The caller's modifier comes first, so any padding it sets lies outside the clickable area,
    // and the ripple covers only the inner content.
    Column(
        modifier = if (sectionOnClick != null) {
            modifier.clickable(onClick = sectionOnClick)
        } else {
            modifier
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The title is weighted without fill, so the separator and time keep their width and the
            // title is held to a single line with an ellipsis.
            Text(
                text = title,
                modifier = Modifier.weight(1f, fill = false),
                color = colors.titleColor().value,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleStyle
            )
            // The separator and the time are shown or hidden together. An empty but non-null time
            // still draws the dot.
            if (time != null) {
                Separator(
                    background = colors.separatorColor().value,
                    modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing8)
                )
                // The time has no weight, so the Row measures it before the weighted title. It
                // always keeps its full width, and the title takes only the space that remains.
                Text(
                    text = time,
                    color = colors.titleColor().value,
                    maxLines = 1,
                    style = titleStyle
                )
            }
        }
        // Mirrors the title row: the subtitle is weighted without fill, so the icon sits right
        // after short text, while long text ellipsizes instead of pushing the icon out of the row.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = subtitle,
                modifier = Modifier.weight(1f, fill = false),
                color = colors.subtitleColor().value,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = subtitleStyle
            )
            // Keeps a fixed gap between the subtitle text and the icon, even when the subtitle is
            // truncated.
            Spacer(Modifier.width(SliceTheme.dimens.spacing6))
            // The slot runs inside RowScope, so the content it provides can use weight or align on
            // top of the plain Modifier it receives.
            iconContent(Modifier)
        }
    }
}

/**
 * Draws the ActionIcon's drawable at IconSize.XSmall, using its content description, and passes
 * color straight through as the tint.
 */
@Composable
fun ClickableAddressIcon(
    actionIcon: ActionIcon,
    color: Color?,
    modifier: Modifier = Modifier
) {
    SliceIcon(
        resId = actionIcon.drawableRes,
        size = IconSize.XSmall,
        contentDescription = actionIcon.contentDescription,
        modifier = modifier,
        tint = color
    )
}

/**
 * A small filled dot, spacing4 square, that goes between the title and the time.
 */
@Composable
private fun Separator(
    background: Color,
    modifier: Modifier = Modifier
) {
    // The clip comes before the background, so the fill is painted in the circle shape. In the
    // other order the dot would be painted as a square.
    Box(
        modifier = modifier
            .size(SliceTheme.dimens.spacing4)
            .clip(CircleShape)
            .background(background)
    )
}

/**
 * Calls the slot overload directly and passes the slot's modifier through to the icon.
 */
@PreviewLightDark
@Composable
private fun ClickableSectionTitlePreview() {
    SliceAppTheme {
        ClickableAddressSection(
            title = "100 Sample St Suite 120",
            subtitle = "Springfield, ST 00000",
            time = "4.5 miles",
            titleStyle = SliceTheme.typography.body13,
            subtitleStyle = SliceTheme.typography.itemLabel17,
            colors = SectionTitleDefaults.defaultColors(),
            iconContent = {
                ClickableAddressIcon(
                    actionIcon = ActionIcon(com.torrovik.components.library.R.drawable.acl_ic_chevron_down_16, "Action Clicked") {},
                    color = SliceTheme.colors.content,
                    modifier = it
                )
            }
        )
    }
}

/**
 * The title is too long for one line, and the time is still present, so the preview shows the
 * title ellipsized while the time keeps its full width.
 */
@PreviewLightDark
@Composable
private fun ClickableSectionLongTitlePreview() {
    SliceAppTheme {
        ClickableAddressSection(
            title = "Some very long address that needs to wrap one line $0204 Suite 30",
            subtitle = "Springfield, ST 00000",
            time = "4.5 miles",
            titleStyle = SliceTheme.typography.body13,
            subtitleStyle = SliceTheme.typography.itemLabel17,
            colors = SectionTitleDefaults.defaultColors(),
            actionIcon = ActionIcon(com.torrovik.components.library.R.drawable.acl_ic_chevron_down_16, "Action Clicked") {},
            iconColor = SliceTheme.colors.content,
        )
    }
}

/**
 * Shows the title row used for a duration rather than a street address, with a subtler icon tint.
 */
@PreviewLightDark
@Composable
private fun ClickableSectionTitleAndTimePreview() {
    SliceAppTheme {
        ClickableAddressSection(
            title = "10 minutes",
            subtitle = "The Fort Slope",
            time = "4.5 miles",
            titleStyle = SliceTheme.typography.body13,
            subtitleStyle = SliceTheme.typography.itemLabel17,
            colors = SectionTitleDefaults.defaultColors(),
            actionIcon = ActionIcon(com.torrovik.components.library.R.drawable.acl_ic_chevron_down_16, "Action Clicked") {},
            iconColor = SliceTheme.colors.contentSubtle,
        )
    }
}
