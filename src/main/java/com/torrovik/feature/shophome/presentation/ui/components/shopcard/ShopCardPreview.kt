/*
 * Previews a shop card in the app theme. The loaded preview draws the header and then stacks the
 * shipping section above the bottom content. The loading preview passes a null model to
 * ShopCardBody, and every callback is an empty lambda.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.zIndex

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
private fun ShopCardPreview(
    shopCard: ShopCardUIModel
) {
    SliceAppTheme {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShopCardHeader(shopCard, {})

            // The bottom content needs the shipping section's height, so it is measured after it.
            SubcomposeLayout { constraints ->
                val shippingSection = subcompose("shipping") {
                    // The shipping section is drawn spacing24 higher and given zIndex 1 so it
                    // paints over siblings; offset changes only drawing, not its measured height.
                    HomeShippingTypeSection(
                        shopCard = shopCard,
                        onSchedulingClicked = {},
                        modifier = Modifier
                            .offset(y = -SliceTheme.dimens.spacing24)
                            .zIndex(1f)
                    )
                }.first().measure(constraints)

                // Measured with the same constraints as the shipping section; only the first
                // measurable of each slot is used.
                val paymentModeSection = subcompose("bottom") {
                    ShopCardBottomContent(
                        shopCard = shopCard,
                        onRatingsAndMenuSectionClicked = { },
                        onStateClicked = { },
                        shippingSectionOffset = shippingSection.height
                    )
                }.first().measure(constraints)

                // Width takes the full maxWidth and height is the sum of both children, e.g. 80 +
                // 200 gives 280 px.
                layout(constraints.maxWidth, shippingSection.height + paymentModeSection.height) {
                    shippingSection.placeRelative(0, 0)
                    // Placed at the shipping section's measured height, unaffected by its drawn
                    // upward offset.
                    paymentModeSection.placeRelative(0, shippingSection.height)
                }
            }
        }
    }
}

@Composable
private fun ShopCardPreviewLoading() {
    SliceAppTheme {
        // Passing shopCard = null exercises ShopCardBody's null-model case.
        ShopCardBody(
            shopCard = null,
            onRatingsAndMenuSectionClicked = { },
            onSchedulingClicked = { },
            onStateClicked = { }
        )
    }
}
