/*
 * Draws the shop card's lower card, which is pulled upward to overlap the header only in the
 * Success state. The top padding and the upward shift both come from the header height in pixels
 * once it is known, and from fixed fallbacks before that. The body and then the notice are stacked
 * inside the card.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceTheme
import kotlin.ranges.coerceAtLeast

/**
 * Fallback upward shift used until the header height is known.
 */
private val shopCardBottomOffset = (-56).dp

@Composable
fun ShopCardBottomContent(
    shopCardModel: ShopCardUIModel,
    onSelectAddressClick: () -> Unit,
    onFeeInfoIconClick: () -> Unit,
    modifier: Modifier = Modifier,
    headerHeightPx: Int = 0, // Pass height in pixels from top container
) {
    val density = LocalDensity.current
    // For example, headerHeightPx 300 at density 2 gives 150dp, and subtracting spacing24 from
    // that gives the body's top padding.
    val topSectionPadding = if (headerHeightPx > 0) {
        density.run { headerHeightPx.toDp() } - SliceTheme.dimens.spacing24
    } else {
        SliceTheme.dimens.spacing30 // Default until measured
    }
    val shape = RoundedCornerShape(
        bottomStart = SliceTheme.dimens.spacing8,
        bottomEnd = SliceTheme.dimens.spacing8
    )
    // Pulls the card up so it overlaps the header
    val bottomOffset = when (shopCardModel) {
        is ShopCardUIModel.Success -> {
            Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Always use negative offset to overlap, regardless of measurement availability
                val offset = if (headerHeightPx > 0) -headerHeightPx else shopCardBottomOffset.roundToPx()
                // Reports a height reduced by the shift so that content after the card also moves
                // up; a height of 500 with an offset of -300 reports 200, clamped at 0.
                val newHeight = (placeable.height + offset).coerceAtLeast(0)
                layout(placeable.width, newHeight) {
                    // Keeps the measured width and draws the content offset pixels higher.
                    placeable.placeRelative(0, offset)
                }
            }
        }
        else -> Modifier
    }
    Card(
        modifier = modifier.then(bottomOffset),
        shape = shape,
        elevation = CardDefaults.cardElevation(defaultElevation = SliceTheme.dimens.spacing16)
    ) {
        // CardBody gets the padding computed above, and NoticeUI sits below it in the card's
        // column.
        CardBody(shopCardModel, onFeeInfoIconClick, topSectionPadding)
        NoticeUI(
            shopCardModel,
            onSelectAddressClick
        )
    }
}
