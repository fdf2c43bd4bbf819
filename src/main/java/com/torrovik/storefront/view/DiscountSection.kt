/*
 * Draws one discount row: a coupon image tinted with the theme's link color, a description that
 * takes the free width, and a value label at the end. Both texts are shown exactly as passed in,
 * and the row has no state or click handling.
 */
package com.torrovik.storefront.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.storefront.R

/**
 * There is no modifier parameter, so the row always fills the parent's width and keeps its fixed
 * vertical padding of spacing12.
 */
@Composable
fun DiscountSection(description: String, value: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SliceTheme.dimens.spacing12),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The tint color filter replaces the drawable's own colors, so the icon matches the
            // description's link color.
            Image(
                painter = painterResource(id = R.drawable.ic_coupon),
                contentDescription = stringResource(R.string.label_discount),
                modifier = Modifier.padding(end = SliceTheme.dimens.spacing12),
                colorFilter = ColorFilter.tint(
                    color = SliceTheme.colors.linkPrimary,
                )
            )
            // weight(1f) gives the description only the width left after the image and the value
            // are measured, so a long description wraps instead of pushing the value out of the
            // row.
            Text(
                text = description,
                modifier = Modifier.weight(1f),
                color = SliceTheme.colors.linkPrimary,
                style = SliceTheme.typography.itemLabel15
            )
            // The value text gets spacing8 on both sides, which keeps it off the row's end edge.
            Text(
                text = value,
                modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing8),
                style = SliceTheme.typography.price12
            )
        }
    }
}

@Preview
@Composable
private fun DiscountSectionPreview() {
    SliceAppTheme {
        DiscountSection("Save 10% using app", "10%")
    }
}
