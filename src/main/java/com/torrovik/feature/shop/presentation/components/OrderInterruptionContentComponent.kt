/*
 * Renders the body of the order interruption screen from an OrderInterruptionUIState.Content
 * value. The public composable branches on the content variant. An Info value becomes a centred
 * title and subtitle, and a Shops value becomes a section title above a horizontally scrolling row
 * of fixed-width shop cards. A tapped card hands its whole ShopCardUiModel, not only the card
 * model, back through onShopClick. Two previews render each variant inside SliceAppTheme with
 * sample data.
 */
package com.torrovik.feature.shop.presentation.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.patterns.cards.ShopCard
import com.torrovik.components.library.patterns.cards.ShopCardModel
import com.torrovik.components.library.patterns.cards.ShopThumbnailSize
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.SectionTitle
import com.torrovik.core.managers.analytic.event.ShopCardEventInfo
import com.torrovik.feature.shop.presentation.OrderInterruptionUIState
import com.torrovik.feature.shop.presentation.ShopCardUiModel
import java.math.BigDecimal

@Composable
fun OrderInterruptionContentComponent(
    content: OrderInterruptionUIState.Content,
    onShopClick: (ShopCardUiModel) -> Unit
) {
    // Info has no interactive parts, so onShopClick is forwarded only to the Shops branch.
    when (content) {
        is OrderInterruptionUIState.Content.Info -> InfoContentComponent(content)
        is OrderInterruptionUIState.Content.Shops -> ShopsContentComponent(
            shops = content,
            onShopClick = onShopClick
        )
    }
}

@Composable
private fun InfoContentComponent(info: OrderInterruptionUIState.Content.Info) {
    // Horizontal padding sits on the whole column here because nothing scrolls, and the title is
    // uppercased with Kotlin's locale-invariant uppercase(), so the result does not depend on the
    // device language.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SliceTheme.dimens.spacing24,
                top = SliceTheme.dimens.spacing24,
                end = SliceTheme.dimens.spacing24,
                bottom = SliceTheme.dimens.spacing16
            ),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title
        Text(
            text = info.title.uppercase(),
            color = SliceTheme.colors.content,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.headline18
        )
        // Subtitle
        Text(
            text = info.subtitle,
            color = SliceTheme.colors.contentSubtle,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.body17
        )
    }
}

@Composable
private fun ShopsContentComponent(
    shops: OrderInterruptionUIState.Content.Shops,
    onShopClick: (ShopCardUiModel) -> Unit
) {
    // This column has no horizontal padding so the shop row can span the full width; the 24 inset
    // is instead added separately to the title and inside the row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = SliceTheme.dimens.spacing24,
                bottom = SliceTheme.dimens.spacing16
            ),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(
            title = shops.title,
            subtitle = shops.subtitle,
            modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24)
        )
        ShopsComponent(shops.shops, onShopClick)
    }
}

/**
 * scrollState defaults to rememberScrollState, so the position survives recomposition, and a
 * caller that passes its own state can read or reset the scroll.
 */
@Composable
private fun ShopsComponent(
    shops: List<ShopCardUiModel>,
    onShopClick: (ShopCardUiModel) -> Unit,
    scrollState: ScrollState = rememberScrollState()
) {
    // Every card gets the width of the small 3x2 thumbnail, so cards never stretch to fill the
    // row; when their total width exceeds the screen, the row scrolls.
    val shopWidth = SliceTheme.dimens.shopThumbnail.small3x2.width

    // Because padding comes after horizontalScroll, the 24 inset is part of the scrolled content.
    // At rest the first card starts 24 from the edge, but while scrolling, cards pass under that
    // margin instead of being clipped at it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
            .padding(horizontal = SliceTheme.dimens.spacing24),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
        verticalAlignment = Alignment.Top
    ) {
        // An empty list leaves an empty row under the title. Each click lambda captures its own
        // model, so the caller receives the matching eventInfo as well as the card.
        shops.forEach { shopCardModel ->
            ShopCard(
                modifier = Modifier.width(shopWidth),
                model = shopCardModel.model,
                onClick = { onShopClick.invoke(shopCardModel) }
            )
        }
    }
}

@SliceComponentPreview
@Composable
private fun InfoContentPreview() {
    SliceAppTheme {
        // Calls InfoContentComponent directly, so this preview skips the dispatch in
        // OrderInterruptionContentComponent.
        InfoContentComponent(
            OrderInterruptionUIState.Content.Info(
                title = "We’re closed",
                subtitle = "Shop hours updated by owner"
            )
        )
    }
}

@SliceComponentPreview
@Composable
private fun ShopsContentPreview() {
    // Both preview shops share this single event info, whose fields are zero, empty, false or null
    // except for the location.
    val shopCardEventInfo = ShopCardEventInfo(
        location = ApplicationLocation.OrderInterruptionScreen,
        feedKey = "",
        searchString = "",
        shopId = 0,
        shopName = "",
        moduleKey = "",
        moduleTitle = "",
        moduleType = "",
        positionInFeed = 0,
        milesFromShop = BigDecimal.ZERO,
        discount = BigDecimal.ZERO,
        isOpenForDelivery = false,
        isOpenForPickup = false,
        isShopPaused = false,
        isShopOpened = false,
        bannerType = null,
        fees = null
    )
    SliceAppTheme {
        val shopCardModel1 = ShopCardModel(
            shopId = "1",
            shopName = "Brother's pizzeria",
            size = ShopThumbnailSize.Ratio(1.5f),
            imageUrl = "",
            discountAndDeals = "10% off",
            displayRating = BigDecimal.valueOf(4.5),
            shouldDisplayRating = true,
            shopInfoList = listOf(
                ShopCardModel.ShopInfo("16-19 min"),
                ShopCardModel.ShopInfo("$2.99 delivery")
            ),
            bannerHeader = null,
            bannerMessage = null
        )
        // This card differs from the first only in having null discountAndDeals, so the preview
        // shows a card with and without that value side by side.
        val shopCardModel2 = ShopCardModel(
            shopId = "1",
            shopName = "Brother's pizzeria",
            size = ShopThumbnailSize.Ratio(1.5f),
            imageUrl = "",
            discountAndDeals = null,
            displayRating = BigDecimal.valueOf(4.5),
            shouldDisplayRating = true,
            shopInfoList = listOf(
                ShopCardModel.ShopInfo("16-19 min"),
                ShopCardModel.ShopInfo("$2.99 delivery")
            ),
            bannerHeader = null,
            bannerMessage = null
        )
        // The third ShopCardUiModel argument is passed positionally as null.
        val shops = listOf(
            ShopCardUiModel(
                model = shopCardModel1,
                eventInfo = shopCardEventInfo,
                null
            ),
            ShopCardUiModel(
                model = shopCardModel2,
                eventInfo = shopCardEventInfo,
                null
            )
        )
        // Goes through the public entry point, so this preview also exercises the Shops branch of
        // the dispatch; taps do nothing.
        OrderInterruptionContentComponent(
            content = OrderInterruptionUIState.Content.Shops(
                title = "Hungry now?",
                subtitle = "Nearby shops available now.",
                shops = shops
            ),
            onShopClick = { }
        )
    }
}
