/*
 * Renders the top strip of a shop card as a clickable row with a logo, the uppercased shop name
 * and a chevron, on a tinted background with rounded top corners and a translucent border. The
 * public entry chooses the layout by UI model state. Loaded data is shown as is. Loading reuses
 * the same layout with preview data, a disabled colour and shimmer. Error renders nothing. The
 * private layout holds all styling, and the shape getter and border modifier exist only to serve
 * it.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.core.ui.compose.utils.shapedShimmerEffect
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ui.components.common.ShopLogoImage

@Composable
fun ShopCardHeader(
    shopCardModel: ShopCardUIModel,
    openShopDetails: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The loading branch passes preview data so the layout has a name and logo URL to lay out
    // while isLoading turns on shimmer.
    when (shopCardModel) {
        is ShopCardUIModel.Success -> {
            // Only this branch adds the test tag, so a tag lookup matches loaded content and never
            // the loading placeholder.
            ShopCardHeaderSuccess(
                success = shopCardModel,
                openShopDetails = openShopDetails,
                modifier = modifier.testTag("shop_details_success"),
            )
        }

        is ShopCardUIModel.Loading -> {
            ShopCardHeaderSuccess(
                success = ShopCardPreviewProvider.loadingShopModel,
                openShopDetails = openShopDetails,
                modifier = modifier,
                isLoading = true,
            )
        }

        is ShopCardUIModel.Error -> {
            // Nothing is shown for the error state.
        }
    }
}

@Composable
private fun ShopCardHeaderSuccess(
    success: ShopCardUIModel.Success,
    openShopDetails: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
) {
    // While loading, the disabled colour replaces the shop's own header colour.
    val headerColor = if (isLoading) SliceTheme.colors.contentDisabled else success.headerColor
    // Order matters here. The click comes first, so the whole area including padding responds.
    // Background and border come before padding, so they cover the full bounds. Padding comes
    // last, so it only insets the children.
    Row(
        modifier = modifier
            .noRippleClickable(openShopDetails)
            .fillMaxWidth()
            .background(headerColor, headerShape)
            .addRoundedRectBorder(
                strokeWidth = SliceTheme.dimens.divider,
                cornerRadius = SliceTheme.dimens.spacing8,
                strokeColor = SliceTheme.colors.surfaceWhite.copy(alpha = 0.30F),
            )
            .clip(headerShape)
            .padding(horizontal = SliceTheme.dimens.spacing20, vertical = SliceTheme.dimens.spacing12)
            .then(
                if (!isLoading) {
                    // Only the loaded header gets this extra bottom space, so the loading header
                    // is spacing24 shorter.
                    Modifier.padding(bottom = SliceTheme.dimens.spacing24)
                } else {
                    Modifier
                },
            ),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null logo URL is passed on as an empty string.
        ShopLogoImage(success.logoUrl.orEmpty(), isLoading)
        // The weight gives the name all remaining width, keeping the chevron at the end. Long
        // names wrap to two lines, then ellipsize.
        Box(Modifier.weight(1F)) {
            Text(
                modifier = Modifier.shapedShimmerEffect(isLoading),
                text = success.shopName.uppercase(),
                style = SliceTheme.typography.headline18.copy(color = SliceTheme.colors.contentWhite),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.acl_ic_chevron_right_16),
            contentDescription = null,
            tint = SliceTheme.colors.contentWhite,
        )
    }
}

/**
 * The getter is composable because it reads theme dimens, and it builds a new shape on each read.
 */
private val headerShape: RoundedCornerShape
    @Composable get() = RoundedCornerShape(topStart = SliceTheme.dimens.spacing8, topEnd = SliceTheme.dimens.spacing8)

// Draws a border along the left, top and right edges with rounded top corners, leaving the bottom open.
private fun Modifier.addRoundedRectBorder(
    strokeWidth: Dp,
    cornerRadius: Dp,
    strokeColor: Color,
) = drawBehind {
    val strokeWidthPx = strokeWidth.toPx()
    val cornerRadiusPx = cornerRadius.toPx()
    // The arc's bounding box is a square twice the radius, so a 90-degree sweep traces a quarter
    // circle of that radius. For example, an 8px radius gives a 16x16 box.
    val curveBoundingBoxWidth = 2 * cornerRadiusPx
    val curveBoundingBoxHeight = 2 * cornerRadiusPx
    val path = Path().apply {
        // The path starts at the bottom-left and runs up the left edge. The first arc then sweeps
        // from 180 degrees (left) to 270 degrees (top). With forceMoveTo false, the line joins the
        // arc's start.
        moveTo(0F, size.height)
        lineTo(0F, cornerRadiusPx)
        arcTo(
            rect = Rect(top = 0F, left = 0F, bottom = curveBoundingBoxHeight, right = curveBoundingBoxWidth),
            startAngleDegrees = 180f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false,
        )
        lineTo(size.width - cornerRadiusPx, 0F)
        // The second arc sweeps from the top (270 degrees) to the right (360 degrees) inside a box
        // flush with the right edge.
        arcTo(
            rect = Rect(
                top = 0F,
                left = size.width - curveBoundingBoxWidth,
                bottom = curveBoundingBoxHeight,
                right = size.width,
            ),
            startAngleDegrees = 270f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false,
        )
        // The path is never closed, so the bottom edge is not stroked.
        lineTo(size.width, size.height)
    }
    // The stroke is centred on the path, so half its width lies outside the left, top and right
    // edges.
    drawPath(path, strokeColor, style = Stroke(width = strokeWidthPx))
}
