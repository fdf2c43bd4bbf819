/*
 * Renders a banner for an order's delivery state: an icon beside a title and an optional subtitle,
 * on a surface with rounded top corners and a shadow. The outer modifier styles the surface, while
 * contentModifier goes to the inner row. This lets callers tag or adjust the content separately
 * from the card. The private composables below wrap the banner in OrdersTheme with sample inputs
 * for different layout cases.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

/**
 * Only subTitle changes the structure. Null drops both the subtitle text and the spacing4 gap
 * above it, while an empty string still draws the gap and an empty Text.
 */
@Composable
fun OrderDeliveryBanner(
    @DrawableRes iconRes: Int,
    title: String,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    subTitle: String? = null
) {
    // Only the top corners use the spacing16 radius, so the bottom edge stays square, and the
    // shadowLevel4 elevation comes from the theme.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(
            topStart = SliceTheme.dimens.spacing16,
            topEnd = SliceTheme.dimens.spacing16
        ),
        color = SliceTheme.colors.background,
        elevation = SliceTheme.elevations.shadowLevel4
    ) {
        // contentModifier is applied before fillMaxWidth and padding. Anything it adds, such as a
        // test tag, therefore covers the whole full-width row, including the 24 horizontal and 12
        // vertical insets.
        Row(
            modifier = contentModifier
                .fillMaxWidth()
                .padding(
                    horizontal = SliceTheme.dimens.spacing24,
                    vertical = SliceTheme.dimens.spacing12
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description marks the icon as decorative, so screen readers announce
            // only the title and subtitle text.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(SliceTheme.dimens.spacing30),
                tint = SliceTheme.colors.content
            )
            // Inside a Row, this square spacer acts as a horizontal gap of spacing12 between the
            // icon and the text.
            Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing12))
            // The weight gives the text column whatever width remains after the icon and the gap.
            // Long text then wraps inside the row instead of pushing past its edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = SliceTheme.colors.content,
                    style = SliceTheme.typography.itemLabel13
                )
                if (subTitle != null) {
                    Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing4))
                    Text(
                        text = subTitle,
                        color = SliceTheme.colors.contentSubtle,
                        style = SliceTheme.typography.body13
                    )
                }
            }
        }
    }
}

@Composable
private fun OrderDeliveryBannerPreview() {
    OrdersTheme {
        OrderDeliveryBanner(
            iconRes = com.torrovik.feature.orders.impl.R.drawable.ic_order_delivered,
            title = "Delivered",
            subTitle = "April 19, 2024"
        )
    }
}

@Composable
private fun OrderDeliveryBannerWithoutSubtitlePreview() {
    OrdersTheme {
        OrderDeliveryBanner(
            iconRes = com.torrovik.feature.orders.impl.R.drawable.ic_order_delivered,
            title = "Delivered"
        )
    }
}

@Composable
private fun OrderDeliveryBannerContentModifierPreview() {
    OrdersTheme {
        // Tags the inner row, so the content can be found apart from the surface.
        OrderDeliveryBanner(
            iconRes = com.torrovik.feature.orders.impl.R.drawable.ic_order_delivered,
            title = "Delivered",
            subTitle = "April 19, 2024",
            contentModifier = Modifier.testTag("delivery_banner_content")
        )
    }
}

@Composable
private fun OrderDeliveryBannerOverflowPreview() {
    OrdersTheme {
        // These long strings exercise wrapping inside the weighted column.
        OrderDeliveryBanner(
            iconRes = com.torrovik.feature.orders.impl.R.drawable.ic_order_delivered,
            title = "Estimated Savings for today: 5000\$",
            subTitle = "Total Monthly Savings: 55000\$"
        )
    }
}

@Composable
private fun OrderDeliveryBannerAccessibilityPreview() {
    OrdersTheme {
        // Uses the same icon, title and subtitle as the first preview.
        OrderDeliveryBanner(
            iconRes = com.torrovik.feature.orders.impl.R.drawable.ic_order_delivered,
            title = "Delivered",
            subTitle = "April 19, 2024"
        )
    }
}
