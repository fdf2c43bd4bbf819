/*
 * Renders a rounded, inset-colored row with a reward icon followed by caller-supplied text, for
 * the order details screen. The caller controls only the text and outer modifier; shape, colors,
 * spacing and typography all come from SliceTheme.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

@Composable
fun OrderDetailsRewardsComponent(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the inset color is cut to the rounded corners, and padding
    // comes after background so the color also fills the padded area around the icon and text.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(SliceTheme.dimens.spacing8))
            .background(SliceTheme.colors.surfaceInset)
            .padding(SliceTheme.dimens.spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified leaves the drawable's own colors untinted; the null description keeps
        // screen readers on the text alone.
        Icon(
            painter = painterResource(R.drawable.orders_ic_reward),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        Spacer(Modifier.width(SliceTheme.dimens.spacing12))
        // The test tag lets UI tests find the text.
        Text(
            modifier = Modifier.testTag("rewards_test".asTestTag()),
            text = text,
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.body13,
        )
    }
}

@Composable
@Preview
private fun OrderDetailsRewardsComponentPreview() {
    OrdersTheme {
        // The sample string only fills the preview.
        OrderDetailsRewardsComponent("Earn rewards points on purchases from this shop")
    }
}
