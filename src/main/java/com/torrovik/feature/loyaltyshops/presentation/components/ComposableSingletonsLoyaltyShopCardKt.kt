package com.torrovik.feature.loyaltyshops.presentation.components

import androidx.compose.runtime.Composable
import com.torrovik.components.library.patterns.cards.ShopCardModel
import com.torrovik.components.library.patterns.cards.ShopThumbnailSize
import java.math.BigDecimal

/**
 * Fixed sample card for previewing LoyaltyShopCard. shouldDisplayRating is true and neither
 * banner field is set. The rating is built from the string "4.5" so BigDecimal holds exactly 4.5.
 */
internal object ComposableSingletonsLoyaltyShopCardKt {
    internal val lambda1: @Composable () -> Unit = {
        LoyaltyShopCard(
            shopCardModel = ShopCardModel(
                shopId = "1",
                imageUrl = "",
                size = ShopThumbnailSize.Ratio(1.5f),
                shopName = "Example Slice Shop",
                discountAndDeals = "10% off",
                displayRating = BigDecimal("4.5"),
                shouldDisplayRating = true,
                shopInfoList = listOf(
                    ShopCardModel.ShopInfo(
                        info = "16-19 min"
                    ),
                    ShopCardModel.ShopInfo(
                        info = "$2.99 delivery"
                    )
                ),
                bannerHeader = null,
                bannerMessage = null
            )
        )
    }
}
