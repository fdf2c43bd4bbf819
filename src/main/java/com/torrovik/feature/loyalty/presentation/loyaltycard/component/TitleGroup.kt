/*
 * Lays out a loyalty card header as a row: a text column on the left and a fixed-size logo image
 * on the right, aligned to the top. The column stacks an uppercased single-line title, a subtitle,
 * and either an italic description or a taller bottom spacer when there is no description. The
 * logo shows a bundled drawable in inspection mode, and otherwise the given image URL or the same
 * drawable when the URL is null. Two previews render the header with and without a description.
 */
package com.torrovik.feature.loyalty.presentation.loyaltycard.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.core.ui.compose.utils.textMaxLinesScaleLimit
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyCardDimens

/**
 * The title is cut to one line with an ellipsis; the subtitle and description limits go through
 * textMaxLinesScaleLimit rather than straight to maxLines.
 */
private const val TITLE_MAX_LINES = 1
private const val SUBTITLE_MAX_LINES = 3
private const val DESCRIPTION_MAX_LINES = 3

@Suppress("LongMethod")
@Composable
fun TitleGroup(
    title: String,
    subtitle: String,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    description: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
        verticalAlignment = Alignment.Top,
    ) {
        // The weight of 1 gives the column all width left after the fixed-size image and the 16
        // spacing, so long text wraps or ellipsizes instead of pushing the image out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing2),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title.upperCase(),
                overflow = TextOverflow.Ellipsis,
                maxLines = TITLE_MAX_LINES,
                style = SliceTheme.typography.headline16,
            )

            Text(
                text = subtitle,
                style = SliceTheme.typography.body15.copy(
                    lineHeight = LoyaltyCardDimens.subtitleLineHeight,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = textMaxLinesScaleLimit(SUBTITLE_MAX_LINES),
            )

            // The Spacer is itself a child of the spacedBy column, so with a description the gap
            // below the subtitle is three times spacing2. Without one, spacing2 plus a spacing16
            // spacer is left under the subtitle.
            if (description != null) {
                Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing2))
                Text(
                    text = description,
                    style = SliceTheme.typography.body12,
                    fontStyle = FontStyle.Italic,
                    color = SliceTheme.colors.contentSubtle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = textMaxLinesScaleLimit(DESCRIPTION_MAX_LINES),
                )
            } else {
                Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing16))
            }
        }

        val imageModifier = Modifier.size(LoyaltyCardDimens.sliceIconSize)
        // In previews and other tooling, LocalInspectionMode is true, so the local drawable is
        // drawn directly and no remote image is loaded.
        if (LocalInspectionMode.current) {
            // display place holder
            Image(
                modifier = imageModifier,
                painter = painterResource(R.drawable.ic_slice_label),
                contentDescription = stringResource(R.string.slice_logo),
            )
        } else {
            // A null imageUrl falls back to the same drawable used as the preview placeholder.
            SliceImage(
                modifier = imageModifier,
                data = imageUrl ?: R.drawable.ic_slice_label,
                contentDescription = stringResource(R.string.slice_logo),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TitleGroupPreview() {
    SliceAppTheme {
        TitleGroup(
            title = "Summer Party",
            subtitle = "purchase for more card, get one free! Use code MINUSSLICE",
            imageUrl = null,
            description = "50% off on 2+ Lg 16â€ Slice trays! (or 4+ 14-pack of Slice officials!)",
        )
    }
}

/**
 * This uses a longer subtitle and no description, to show the subtitle line limit and the
 * spacing16 bottom spacer.
 */
@Preview(showBackground = true)
@Composable
private fun TitleGroupNoDescriptionPreview() {
    SliceAppTheme {
        TitleGroup(
            title = "Summer Party",
            subtitle = "purchase for more card, get one free! Use code MINUSSLICE purchase for more card",
            imageUrl = null,
        )
    }
}
