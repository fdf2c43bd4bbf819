/*
 * Renders optional availability notes for a reward: a one-line shipping restriction beside an info
 * icon, then an italic unavailability message of up to two lines. RewardAvailability reads the two
 * nullable fields of RewardAvailabilityUI and draws each section only when its field is set. Each
 * section brings its own spacer, so an instance with both fields null draws an empty column. Text
 * comes from the string resource carried by each enum value. The preview places this block inside
 * a RewardItem.
 */
package com.torrovik.feature.shoployalty.presentation.components.reward

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.torrovik.components.library.R as LibraryR
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * Both limits cut text with an ellipsis, so a long translation cannot grow the row or the note
 * past these line counts.
 */
private const val SHIPPING_RESTRICTION_MAX_LINES = 1
private const val UNAVAILABILITY_MAX_LINES = 2

@Composable
fun RewardAvailability(
    availability: RewardAvailabilityUI,
    modifier: Modifier = Modifier,
) {
    // Sections stack top-down in a fixed order. For example, shippingRestriction = PickUpOnly with
    // unavailability = null gives a spacing4 gap and then one icon row.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The spacer sits inside the let, so no gap is left when the restriction is null.
        availability.shippingRestriction?.let { shippingRestriction ->
            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing4))
            ShippingRestriction(shippingRestriction = shippingRestriction)
        }
        // The unavailability note always comes after the restriction. Its spacing2 gap falls
        // either under the restriction row or at the top when no restriction is shown.
        availability.unavailability?.let { unavailability ->
            Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing2))
            Unavailability(unavailability = unavailability)
        }
    }
}

@Composable
private fun ShippingRestriction(
    shippingRestriction: RewardAvailabilityUI.ShippingRestriction,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With contentDescription null, accessibility services skip the icon and read only the
        // text next to it.
        Icon(
            painter = painterResource(id = LibraryR.drawable.acl_ic_info_16),
            contentDescription = null,
            modifier = Modifier.size(SliceTheme.dimens.icon.xSmall),
            tint = SliceTheme.colors.contentSubtle,
        )
        Text(
            text = stringResource(id = shippingRestriction.textRes),
            overflow = TextOverflow.Ellipsis,
            maxLines = SHIPPING_RESTRICTION_MAX_LINES,
            style = SliceTheme.typography.body12.copy(color = SliceTheme.colors.contentSubtle),
        )
    }
}

@Composable
private fun Unavailability(
    unavailability: RewardAvailabilityUI.Unavailability,
    modifier: Modifier = Modifier,
) {
    // Italic style and a two-line limit set this note apart from the one-line restriction row,
    // though both share the same colour and body12 size.
    Text(
        text = stringResource(id = unavailability.textRes),
        modifier = modifier.fillMaxWidth(),
        fontStyle = FontStyle.Italic,
        overflow = TextOverflow.Ellipsis,
        maxLines = UNAVAILABILITY_MAX_LINES,
        style = SliceTheme.typography.body12.copy(color = SliceTheme.colors.contentSubtle),
    )
}

@Preview
@Composable
private fun AvailabilityPreview(
    @PreviewParameter(RewardAvailabilityUIPreviewProvider::class) availability: RewardAvailabilityUI,
) {
    SliceAppTheme {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(all = SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each provided availability replaces only the availability of the garlicKnots preview
            // item, so every other field of the item stays the same across previews.
            RewardItem(
                isTargetReward = false,
                rewardItemUI = RewardItemUIPreviewProvider.garlicKnots.copy(
                    availability = availability,
                ),
                onRewardClicked = { },
            )
        }
    }
}
