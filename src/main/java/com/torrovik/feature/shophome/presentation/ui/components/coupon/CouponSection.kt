/*
 * Draws a full-width coupon banner that shows how many deals are available. A coupon-shaped image
 * is drawn first, and a row is centred on top of it. The row splits its width by weight between a
 * deal icon on the left and, on the right, a one-line pluralised count followed by a chevron. The
 * image and the row use the same horizontal padding, so the content lines up inside the shape. A
 * preview renders the banner for each sample count.
 */
package com.torrovik.feature.shophome.presentation.ui.components.coupon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shophome.presentation.R

/**
 * The two weights split the row's width. With weights 1 and 4.9, the icon cell gets 1/5.9, about
 * 17%, and the text-and-chevron cell gets about 83%.
 */
private const val COUPON_LEFT_PART_WEIGHT = 1F
private const val COUPON_RIGHT_PART_WEIGHT = 4.9F

@Composable
fun CouponSection(
    dealsCount: Int,
    modifier: Modifier = Modifier
) {
    // Children of the Box are stacked in order, so the Image is drawn first and the Row is painted
    // over it.
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // FillWidth scales the shape to the padded width, and its height follows from the
        // drawable's aspect ratio.
        Image(
            painter = painterResource(R.drawable.coupon_shape),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SliceTheme.dimens.spacing20),
            contentScale = ContentScale.FillWidth,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(horizontal = SliceTheme.dimens.spacing20),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .weight(COUPON_LEFT_PART_WEIGHT),
                contentAlignment = Alignment.TopStart
            ) {
                SliceIcon(
                    resId = R.drawable.acl_ic_deal_24,
                    size = IconSize.Small,
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Center),
                    tint = SliceTheme.colors.linkPrimary
                )
            }
            Row(
                modifier = Modifier.weight(COUPON_RIGHT_PART_WEIGHT),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count picks the plural form and is also passed as the format argument. In
                // English, 1 uses the "one" form and 3 or 10 use "other". The weight gives the
                // text whatever space the chevron leaves, and long text is cut with an ellipsis.
                Text(
                    text = pluralStringResource(
                        id = R.plurals.deals_available,
                        count = dealsCount,
                        dealsCount
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = SliceTheme.dimens.spacing24),
                    color = SliceTheme.colors.linkPrimary,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = SliceTheme.typography.itemLabel13,
                )
                // The chevron is unweighted, so it is measured at its own size before the text is
                // given the rest.
                SliceIcon(
                    resId = R.drawable.acl_ic_chevron_right_16,
                    size = IconSize.XSmall,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = SliceTheme.dimens.spacing12)
                )
            }
        }
    }
}

/**
 * One preview is rendered for each value from DealsParameterProvider, inside SliceAppTheme.
 */
@Preview
@Composable
private fun CouponSectionPreview(
    @PreviewParameter(DealsParameterProvider::class) dealsCount: Int
) {
    SliceAppTheme {
        CouponSection(dealsCount = dealsCount)
    }
}
