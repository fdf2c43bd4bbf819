/*
 * Draws one tappable option row for a delivery or pickup choice: an icon, a title with an optional
 * subtitle, a trailing chevron, and a description line set beneath the row. The composable holds
 * no state, so the caller decides the border through showBorder and handles selection through
 * onClick. The three previews render it inside SliceAppTheme, with and without a subtitle and a
 * border.
 */
package com.torrovik.feature.thirdpartydelivery.presentation.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.thirdpartydelivery.presentation.R

/**
 * Only the upper row reacts to taps. A null subtitle drops the second text line entirely rather
 * than leaving an empty gap.
 */
@Composable
fun ProviderEtaSelector(
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    showBorder: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes after noRippleClickable in the chain, so the 12dp vertical padding lies
        // inside the tappable area. Taps give no ripple feedback.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .noRippleClickable(onClick = onClick)
                .padding(vertical = SliceTheme.dimens.spacing12),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        ) {
            // The icon has a null contentDescription, so accessibility services skip it and the
            // title carries the meaning.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(SliceTheme.dimens.spacing32)
                    .clip(RoundedCornerShape(SliceTheme.dimens.spacing8))
                    .then(
                        if (showBorder) {
                            Modifier.border(
                                width = SliceTheme.dimens.divider,
                                color = SliceTheme.colors.divider,
                                shape = RoundedCornerShape(SliceTheme.dimens.spacing8),
                            )
                        } else {
                            Modifier
                        },
                    ),
            )
            // weight(1f) gives this column whatever width the icon and chevron leave. Long titles
            // therefore stay between them instead of pushing the chevron out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = SliceTheme.colors.content,
                    style = SliceTheme.typography.itemLabel15,
                )
                // The null check also smart-casts subtitle to String for the Text below.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(top = SliceTheme.dimens.spacing2),
                        color = SliceTheme.colors.contentSubtle,
                        style = SliceTheme.typography.body13,
                    )
                }
            }
            // Unlike the icon, the chevron gets a content description from a string resource, so
            // screen readers announce it.
            SliceIcon(
                resId = R.drawable.acl_ic_chevron_right_24,
                size = IconSize.Medium,
                contentDescription = stringResource(R.string.acl_standard_item_trailing_icon),
                tint = SliceTheme.colors.contentSubtle,
            )
        }
        // This text sits outside the clickable Row, so tapping the description does not fire
        // onClick. Its only top spacing is the row's bottom padding.
        Text(
            text = description,
            style = SliceTheme.typography.body12.copy(
                color = SliceTheme.colors.contentSubtle,
            ),
        )
    }
}

/**
 * Covers the fullest layout: a subtitle, a bordered icon and an ETA range as the description.
 */
@Composable
@Preview
private fun ProviderEtaSelectorPreview() {
    SliceAppTheme {
        Column {
            ProviderEtaSelector(
                iconRes = R.drawable.acl_ic_box,
                title = "Burger Shack",
                subtitle = "Marquette College",
                description = "16 - 31 min",
                showBorder = true,
                onClick = {},
            )
        }
    }
}

/**
 * Covers the minimal layout, with no subtitle and no border, so only the title sits beside the
 * icon.
 */
@Composable
@Preview
private fun DoorDashEtaSelectorPreview() {
    SliceAppTheme {
        Column {
            ProviderEtaSelector(
                iconRes = R.drawable.acl_ic_deliver,
                title = "DoorDash",
                description = "20 - 35 min",
                showBorder = false,
                onClick = {},
            )
        }
    }
}

/**
 * Shows that description is free text, here a scheduled date and time in place of an ETA range.
 */
@Composable
@Preview
private fun ScheduledProviderEtaPreview() {
    SliceAppTheme {
        Column {
            ProviderEtaSelector(
                iconRes = R.drawable.acl_ic_box,
                title = "Schedule pickup",
                subtitle = "Marquette College",
                description = "Mon - Oct 27 | 2:15 pm",
                showBorder = true,
                onClick = {},
            )
        }
    }
}
