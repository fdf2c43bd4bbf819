/*
 * Draws a tappable deals row: a dollar icon, a text column with the deals count and an optional
 * selected deal name, and a right-arrow icon, with the count text and both icons in the discount
 * color. ShopDealsComponent lays out the row and forwards taps to onDealsClick, while DealsIcon
 * and DealsContent render the parts from the same ShopDealsUI state. A light and dark preview
 * builds a ShopDealsUI from each ShopDealsState supplied by its provider.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.models.ShopDealsUI
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme
import com.torrovik.feature.shopmenu.presentation.ui.utils.dealsDashedBorder

/**
 * Caps the selected-deal line at one line, so a long deal name is cut with an ellipsis instead of
 * growing the row.
 */
private const val DEAL_DESCRIPTION_MAX_LINE = 1

@Composable
fun ShopDealsComponent(
    state: ShopDealsUI,
    modifier: Modifier = Modifier,
    onDealsClick: () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition; it is passed with a null
    // indication, so taps show no ripple.
    val source = remember { MutableInteractionSource() }
    // The modifier order matters: the dashed border is drawn at full width, padding is applied
    // inside it, and clickable comes after the padding, so only taps in the padded content area
    // reach onDealsClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .dealsDashedBorder()
            .padding(SliceTheme.dimens.spacing16)
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = { onDealsClick() },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DealsIcon(
            painter = painterResource(id = R.drawable.ic_deal_dollar_24),
            contentDescription = stringResource(id = R.string.description_shop_deal_icon),
        )
        // weight(1f) gives the text column all width left between the two icons, which keeps the
        // arrow icon at the row's end.
        DealsContent(
            ui = state,
            modifier = Modifier
                .weight(1f)
                .padding(start = SliceTheme.dimens.spacing8),
        )
        DealsIcon(
            painter = painterResource(id = R.drawable.acl_ic_arrow_right_24),
            contentDescription = stringResource(id = R.string.description_show_deals_details),
        )
    }
}

@Composable
private fun DealsIcon(
    painter: Painter,
    contentDescription: String,
) {
    // Both icons share one small size and the discount tint, so only the painter and description
    // vary between them.
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = Modifier.size(size = SliceTheme.dimens.icon.small),
        tint = SliceTheme.colors.discount,
    )
}

@Composable
private fun DealsContent(
    ui: ShopDealsUI,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller picks the string resource through dealsStringRes, and dealsNumber is its
        // single format argument, so the resource decides the wording for a given count.
        val dealsDescription = stringResource(
            id = ui.dealsStringRes,
            ui.dealsNumber,
        )

        Text(
            text = dealsDescription,
            color = SliceTheme.colors.discount,
            style = SliceTheme.typography.textButton15,
        )

        // With no selected deal name the column shows only the count line; with one, a second
        // subtler line is added.
        ui.selectedDealName?.let {
            Text(
                text = stringResource(id = R.string.deal_selected, it),
                color = SliceTheme.colors.contentSubtle,
                overflow = TextOverflow.Ellipsis,
                maxLines = DEAL_DESCRIPTION_MAX_LINE,
                style = SliceTheme.typography.body13,
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun ShopDealsPreview(
    @PreviewParameter(provider = ShopDealsStateProvider::class)
    state: ShopDealsState,
) {
    ShopFeatureTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = SliceTheme.colors.surface),
            contentAlignment = Alignment.TopStart,
        ) {
            // Fixed values such as shopId 103 and isEnabled true fill the fields the preview state
            // does not vary.
            ShopDealsComponent(
                state = ShopDealsUI(
                    shopId = 103,
                    dealsNumber = state.number,
                    selectedDealName = state.selectedDealName,
                    isEnabled = true,
                    dealsStringRes = state.dealsStringRes,
                ),
                modifier = Modifier.padding(
                    horizontal = SliceTheme.dimens.spacing24,
                    vertical = SliceTheme.dimens.spacing16,
                ),
                onDealsClick = {},
            )
        }
    }
}
