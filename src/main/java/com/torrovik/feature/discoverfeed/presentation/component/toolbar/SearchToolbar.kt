/*
 * Draws the discover feed's top toolbar, which has a search button and a map button side by side.
 * SearchToolbar lays out two ToolbarButton calls. Each button sends its tap to the caller's
 * execute callback as SearchClicked or MapClicked, so the caller decides what a tap does.
 * ToolbarButton supplies the shared inset background, the click handling and the icon-plus-label
 * row. The preview shows the toolbar inside SliceAppTheme.
 */
package com.torrovik.feature.discoverfeed.presentation.component.toolbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.discoverfeed.presentation.R
import com.torrovik.feature.discoverfeed.presentation.command.MapClicked
import com.torrovik.feature.discoverfeed.presentation.command.SearchClicked
import com.torrovik.feature.discoverfeed.presentation.command.UIAction

/**
 * Holds no state of its own: every tap becomes a UIAction passed to execute.
 */
@Composable
internal fun SearchToolbar(
    execute: (UIAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background and full width are applied before the caller's modifier. A caller's padding
    // therefore lands inside the white surface rather than outside it.
    Column(
        modifier = Modifier
            .background(color = SliceTheme.colors.surfaceWhite)
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24),
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f), available through the Row scope, gives the search button all the width
            // left after the map button is measured.
            ToolbarButton(
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_search,
                text = stringResource(R.string.discover_feed_toolbar_search_hint),
                color = SliceTheme.colors.contentSubtle,
                style = SliceTheme.typography.inputFieldText,
                spacing = SliceTheme.dimens.spacing12,
                contentPadding = PaddingValues(
                    horizontal = SliceTheme.dimens.spacing16,
                    vertical = SliceTheme.dimens.spacing12
                ),
                contentDescription = stringResource(R.string.discover_feed_toolbar_search_content_description),
                onClick = { execute(SearchClicked) }
            )
            // With a plain Modifier the map button is only as wide as its padded icon and label.
            ToolbarButton(
                modifier = Modifier,
                icon = R.drawable.ic_map,
                text = stringResource(R.string.discover_feed_toolbar_map),
                color = SliceTheme.colors.content,
                style = SliceTheme.typography.textButton15,
                spacing = SliceTheme.dimens.spacing4,
                contentPadding = PaddingValues(SliceTheme.dimens.spacing12),
                contentDescription = stringResource(R.string.discover_feed_toolbar_map_content_description),
                onClick = { execute(MapClicked) }
            )
        }
    }
}

@Composable
private fun ToolbarButton(
    modifier: Modifier = Modifier,
    @DrawableRes
    icon: Int,
    text: String,
    color: Color,
    style: TextStyle,
    spacing: Dp,
    contentPadding: PaddingValues,
    contentDescription: String,
    onClick: () -> Unit
) {
    // clickable comes before padding(contentPadding), so the padded area is part of the tap
    // target. The caller's modifier is applied last, inside that padding.
    Row(
        modifier = Modifier
            .background(
                color = SliceTheme.colors.surfaceInset,
                shape = RoundedCornerShape(SliceTheme.dimens.spacing4)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClickLabel = contentDescription,
                role = Role.Button,
                onClick = onClick
            )
            .padding(contentPadding)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is marked decorative with a null description, because the label text and
        // onClickLabel already describe the button. Its tint is always the content color, while
        // the text color is set per button.
        Icon(
            modifier = Modifier.size(SliceTheme.dimens.icon.small),
            painter = painterResource(icon),
            contentDescription = null,
            tint = SliceTheme.colors.content
        )

        Text(
            text = text,
            color = color,
            style = style
        )
    }
}

@Preview
@Composable
private fun SearchToolbarPreview() {
    SliceAppTheme {
        // The ignoring lambda lets the preview render without any handler for search or map taps.
        SearchToolbar(execute = { _ -> })
    }
}
