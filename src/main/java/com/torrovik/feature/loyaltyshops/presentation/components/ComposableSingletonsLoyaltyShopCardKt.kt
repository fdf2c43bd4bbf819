package com.torrovik.feature.loyaltyshops.presentation.components

import androidx.compose.runtime.Composable
import com.torrovik.components.library.patterns.cards.ShopCardModel
import com.torrovik.components.library.patterns.cards.ShopThumbnailSize
import java.math.BigDecimal

/**
 * Fixed sample card for previewing LoyaltyShopCard. The favourite toggle is shown but
 * onFavoriteToggle is null. The rating is built from the string "4.5" so BigDecimal holds exactly
 * 4.5.
 */
internal object ComposableSingletonsLoyaltyShopCardKt {
    internal val lambda1: @Composable () -> Unit = {
        LoyaltyShopCard(
            model = ShopCardModel(
                shopId = "1",
                barCodeImageUrl = "",
                thumbnailSize = ShopThumbnailSize.Ratio(1.5f),
                shopName = "Example Slice Shop",
                discountText = "10% off",
                rating = BigDecimal("4.5"),
                showFavoriteToggle = true,
                infoItemList = listOf(
                    ShopCardModel.ShopInfo(
                        stringValue = "16-19 min"
                    ),
                    ShopCardModel.ShopInfo(
                        stringValue = "$2.99 delivery"
                    )
                ),
                promotionBadge = null,
                onFavoriteToggle = null
            )
        )
    }
}
