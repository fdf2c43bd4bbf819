/*
 * Draws one selectable address row: a leading icon, a title and subtitle column, and a trailing
 * radio-style toggle. The caller owns the selection. The `isSelected` flag sets the row's
 * background, the toggle's checked state and which radio graphic is drawn. Tapping the row and
 * tapping the toggle both call the same optional `onClick`. Test tags are built from
 * `content.orderNumber`, so each row's title, subtitle and toggle can be found separately.
 */
package com.torrovik

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.addressmanagement.presentation.R
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.ReferenceIds
import com.torrovik.core.ui.compose.utils.testingSemanticsWithMergeDescendants

/**
 * Shows one address row. If `onClick` is null, taps on the row or the toggle change nothing
 * outside this composable. `titleMaxLines` and `subtitleMaxLines` are passed straight to the text
 * lines, which end with an ellipsis when cut off.
 */
@Composable
fun AddressListItem(
    content: AddressDataContent,
    onClick: (() -> Unit)?,
    @DrawableRes icon: Int,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = 1,
    subtitleMaxLines: Int = 1,
) {
    // Local copy of the selection flag; the background, the toggle's `checked` value and the radio
    // graphic all read this copy.
    var selected = isSelected
    // A selected row gets the theme's inset surface colour, and an unselected row stays
    // transparent.
    val backgroundColor = if (selected) SliceTheme.colors.surfaceInset else Color.Transparent

    // The modifier order matters here. The background is drawn over the full width before padding
    // is applied. `clickable` comes after `padding`, so the tappable area is the padded inner
    // region, not the coloured edge.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .padding(
                start = SliceTheme.dimens.spacing24,
                top = SliceTheme.dimens.spacing12,
                end = SliceTheme.dimens.spacing12,
                bottom = SliceTheme.dimens.spacing12,
            )
            .clickable {
                onClick?.invoke()
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SliceIcon(
            resId = icon,
            size = IconSize.Medium,
            contentDescription = stringResource(R.string.acl_standard_item_leading_icon),
        )

        // `weight(1f)` gives the text whatever width is left between the icon and the toggle, so
        // long text ellipsizes instead of pushing the toggle out of the row.
        TextContent(
            content = content,
            titleMaxLines = titleMaxLines,
            subtitleMaxLines = subtitleMaxLines,
            modifier = Modifier
                .weight(1f)
                .padding(start = SliceTheme.dimens.spacing16),
        )

        // The toggle calls the same `onClick` as the row, so either tap sends the same event.
        IconToggleButton(
            checked = selected,
            onCheckedChange = {
                selected = !selected
                onClick?.invoke()
            },
            modifier = Modifier
                .testTag(ReferenceIds.TestTags.LocationPage.locationItemCheckbox(content.orderNumber))
                .padding(start = SliceTheme.dimens.spacing16),
        ) {
            // A selected row shows a filled circle with a dot, and an unselected row shows an
            // empty ring.
            if (selected) {
                RadioButtonForSelectedAddress()
            } else {
                RadioButtonForUnselectedAddress()
            }
        }
    }
}

/**
 * Title and subtitle lines are each left out when null; if both are null, the column is empty. The
 * subtitle's 4-unit top gap exists only when the subtitle is drawn.
 */
@Composable
fun TextContent(
    content: AddressDataContent,
    titleMaxLines: Int,
    subtitleMaxLines: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        val title = content.title
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier
                    .testTag(ReferenceIds.TestTags.LocationPage.locationItemTitle(content.orderNumber))
                    .testingSemanticsWithMergeDescendants(),
                overflow = TextOverflow.Ellipsis,
                maxLines = titleMaxLines,
                style = SliceTheme.typography.itemLabel17,
            )
        }
        val subtitle = content.subtitle
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier
                    .testTag(ReferenceIds.TestTags.LocationPage.locationItemSubtitle(content.orderNumber))
                    .testingSemanticsWithMergeDescendants()
                    .padding(top = SliceTheme.dimens.spacing4),
                overflow = TextOverflow.Ellipsis,
                maxLines = subtitleMaxLines,
                style = SliceTheme.typography.body15,
            )
        }
    }
}

/**
 * A filled circle the size of a medium icon with a small dot centred inside it. The outer fill and
 * the inner dot use two different primary-action colours.
 */
@Composable
fun RadioButtonForSelectedAddress(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(SliceTheme.dimens.icon.medium)
            .background(color = SliceTheme.colors.actionPrimarySlice, shape = CircleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .size(SliceTheme.dimens.spacing8)
                .align(Alignment.Center)
                .background(color = SliceTheme.colors.actionPrimary, shape = CircleShape),
        )
    }
}

/**
 * An outlined circle of the same size as the selected graphic. This keeps the row layout steady
 * when selection changes.
 */
@Composable
fun RadioButtonForUnselectedAddress(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(SliceTheme.dimens.icon.medium)
            .border(
                width = SliceTheme.dimens.inputField.borderWidth,
                color = SliceTheme.colors.actionPrimaryHover,
                shape = CircleShape,
            ),
    )
}

@Preview
@Composable
private fun PreviewAddressList() {
    SliceAppTheme {
    }
}

@Preview
@Composable
private fun PreviewRadioButton() {
    SliceAppTheme {
    }
}
