/*
 * Draws one list row with an optional leading slot, a title and subtitle column, and an optional
 * trailing slot. StandardListItemImpl builds the row and passes the caller's colors and
 * availability flag down to TextContent. TextContent asks the colors object for title and subtitle
 * colors based on that flag. Each slot is called with the RowScope receiver and a Modifier that
 * carries the outer padding, so a slot gets that padding only if it applies the Modifier.
 */
package com.torrovik.components.library.listItems.standard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.torrovik.components.library.theme.SliceTheme

/**
 * The row is given exactly maxHeight as its height, whatever its content. titleMaxLines and
 * infoMaxLines are forwarded to the title and subtitle texts.
 */
@Composable
internal fun StandardListItemImpl(
    item: StandardItem,
    onItemClick: ((StandardItem) -> (Unit))?,
    maxHeight: Dp = StandardItemDefaults.standardListItemMinHeight,
    titleMaxLines: Int = 1,
    infoMaxLines: Int = 2,
    modifier: Modifier,
    colors: StandardItemColors,
    isAvailable: Boolean,
    leadingContent: (@Composable (RowScope.(Modifier) -> Unit))?,
    trailingContent: (@Composable (RowScope.(Modifier) -> Unit))?
) {
    // Clicks work only when both a callback is present and the item is available, so an
    // unavailable item with a callback still ignores taps.
    val clickable = onItemClick != null && isAvailable
    // The caller's modifier comes first in the chain, and the fixed height, width wrapping, click
    // handling and background are added after it.
    Row(
        modifier = modifier
            .height(maxHeight)
            .wrapContentWidth()
            .clickable(
                enabled = clickable,
                onClick = { onItemClick?.invoke(item) }
            )
            .background(colors.backgroundColor().value),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading slot gets start padding only, so its outer spacing matches the trailing
        // slot's end padding.
        leadingContent?.invoke(
            this,
            Modifier.padding(start = SliceTheme.dimens.spacing26)
        )
        // weight(1F) gives the text column all the width left once the slots are measured, so long
        // text is cut with an ellipsis instead of pushing the trailing slot out of the row.
        TextContent(
            title = item.title,
            subtitle = item.subtitle,
            isAvailable = isAvailable,
            titleMaxLines = titleMaxLines,
            subtitleMaxLines = infoMaxLines,
            itemColors = colors,
            modifier = Modifier.weight(1F)
        )
        trailingContent?.invoke(
            this,
            Modifier.padding(end = SliceTheme.dimens.spacing26)
        )
    }
}

@Composable
private fun TextContent(
    title: String?,
    subtitle: String?,
    isAvailable: Boolean,
    titleMaxLines: Int,
    subtitleMaxLines: Int,
    itemColors: StandardItemColors,
    modifier: Modifier = Modifier
) {
    // fillMaxHeight with Center arrangement centers one or two lines of text vertically within the
    // row.
    Column(
        modifier = modifier
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title adds no Text at all, so no space or padding is kept for it.
        if (title != null) {
            Text(
                modifier = Modifier
                    .padding(
                        start = SliceTheme.dimens.spacing22,
                        end = SliceTheme.dimens.spacing24
                    ),
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = titleMaxLines,
                style = SliceTheme.typography.itemLabel17.copy(
                    color = itemColors.titleColor(isAvailable).value
                )
            )
        }

        // The subtitle's top spacing4 padding stays even when there is no title above it.
        if (subtitle != null) {
            Text(
                modifier = Modifier
                    .padding(
                        start = SliceTheme.dimens.spacing22,
                        top = SliceTheme.dimens.spacing4,
                        end = SliceTheme.dimens.spacing24
                    ),
                text = subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = subtitleMaxLines,
                style = SliceTheme.typography.body15.copy(
                    color = itemColors.subtitleColor(isAvailable).value
                )
            )
        }
    }
}
