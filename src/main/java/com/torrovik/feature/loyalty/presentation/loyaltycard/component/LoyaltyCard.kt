/*
 * LoyaltyCard chooses the body to show from the subtype of its state (loading, error or success)
 * and draws it inside BaseCard. BaseCard layers a translucent outer card, an inner white box with
 * a minimum height, and a cropped paper-texture image behind the content. The content receives a
 * modifier whose position callback reports its size back into a remembered height, which
 * recomposes the texture to match. A body that drops that modifier leaves the texture at the
 * minimum height.
 */
package com.torrovik.feature.loyalty.presentation.loyaltycard.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.loyaltycard.model.LoyaltyCardUIState
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyCardDimens
import com.torrovik.feature.loyalty.presentation.ui.model.UIAction

@Composable
fun LoyaltyCard(state: LoyaltyCardUIState, modifier: Modifier = Modifier, onAction: (UIAction) -> Unit) {
    // Every branch receives commonModifier, so the texture tracks whichever body is currently
    // shown.
    BaseCard(modifier) { commonModifier ->
        when (state) {
            is LoyaltyCardUIState.Loading -> LoyaltyCardLoadingContent(commonModifier)
            is LoyaltyCardUIState.Error -> LoyaltyCardErrorContent(onAction = onAction, modifier = commonModifier)
            is LoyaltyCardUIState.Success -> LoyaltyCardSuccessContent(state = state, modifier = commonModifier, onAction = onAction)
        }
    }
}

@Composable
internal fun BaseCard(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(modifier: Modifier) -> Unit
) {
    // Background comes before padding in the chain, so the translucent fill also covers the
    // spacing4 margin, leaving a pale rim around the inner white box.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .background(
                SliceTheme.colors.surfaceWhite.copy(alpha = .5f),
                shape = SliceBorders.loyaltyCardBorderShape()
            )
            .padding(SliceTheme.dimens.spacing4),
    ) {
        val minHeight = LoyaltyCardDimens.minHeight
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = minHeight)
                .background(SliceTheme.colors.surfaceWhite, SliceBorders.standardBorderShape()),
            contentAlignment = Alignment.TopStart
        ) {
            // The height starts at the minimum, so the texture fills the card before the first
            // layout pass; for example, content measuring 300 px at density 2 later sets it to
            // 150.dp, unless the minimum is larger.
            var height by remember { mutableStateOf(minHeight) }
            val density = LocalDensity.current

            Image(
                painter = painterResource(id = R.drawable.paper_texture),
                contentDescription = "paper_texture",
                modifier = Modifier.height(height),
                contentScale = ContentScale.Crop
            )

            // Stretch the texture to the measured content height, never below the card's minimum
            val onPositioned = remember(density) {
                { coordinates: LayoutCoordinates ->
                    height = with(density) { coordinates.size.height.toDp() }.coerceAtLeast(minHeight)
                }
            }

            // The callback sits before the padding in the chain, so the reported size includes the
            // 16 spacing and the texture covers both the content and its padding.
            content(
                Modifier
                    .onGloballyPositioned(onPositioned)
                    .padding(SliceTheme.dimens.spacing16)
            )
        }
    }
}

@Preview
@Composable
private fun BaseCardPreview() {
    SliceAppTheme {
        // With empty content the callback never fires, so the preview shows only the frame at its
        // minimum height.
        BaseCard {}
    }
}
