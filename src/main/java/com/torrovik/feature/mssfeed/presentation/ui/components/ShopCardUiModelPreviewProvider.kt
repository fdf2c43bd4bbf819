/*
 * Supplies Compose previews with one sample list of three shop cards, all sharing one analytics
 * event info object. The cards differ in which optional fields are filled. The first has a
 * discount, a shown rating, two info lines and a banner. The second has no discount and no info
 * lines, and hides its rating, but keeps the banner. The third also lacks an image and a banner.
 */
package com.torrovik.feature.mssfeed.presentation.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.patterns.cards.ShopCardModel
import com.torrovik.components.library.patterns.cards.ShopThumbnailSize
import com.torrovik.core.managers.analytic.event.ShopCardEventInfo
import com.torrovik.feature.shop.presentation.ShopCardUiModel
import java.math.BigDecimal

class ShopCardUiModelPreviewProvider : PreviewParameterProvider<List<ShopCardUiModel>> {
    /**
     * This single instance is reused by every card below, so all three cards carry identical event
     * data. Its arguments are positional and are kept exactly as given.
     */
    private val eventInfoData = ShopCardEventInfo(
        ApplicationLocation.AchievementsScreen,
        "1",
        null,
        null,
        null,
        null,
        null,
        "",
        1,
        null,
        null,
        false,
        false,
        true,
        false,
        null,
        null
    )
    /**
     * All three cards share the same name, size ratio and color. Only their ids differ, so the
     * cards can still be told apart. In the delivery text, \$ escapes the dollar sign so Kotlin
     * does not read it as a string template. The second and third cards still set displayRating,
     * but their shouldDisplayRating is false. The third card passes null for both the image and
     * the banner fields.
     */
    private val items = listOf(
        ShopCardUiModel(
            model = ShopCardModel(
                shopId = "100",
                imageUrl = "https://images.example/photos/original/shop.jpg?auto=compress",
                size = ShopThumbnailSize.Ratio(1.5f),
                shopName = "Demo Pie Shop",
                discountAndDeals = "5% off",
                displayRating = BigDecimal(7),
                shouldDisplayRating = true,
                shopInfoList = listOf(
                    ShopCardModel.ShopInfo(
                        info = "19-28 min"
                    ),
                    ShopCardModel.ShopInfo(
                        info = "\$4.00 delivery"
                    )
                ),
                bannerHeader = "Our shop is busy",
                bannerMessage = "Online ordering is paused but you can schedule for 7:30pm or later"

            ),
            eventInfo = eventInfoData,
            color = null
        ),
        ShopCardUiModel(
            model = ShopCardModel(
                shopId = "12",
                imageUrl = "https://images.example/photos/original/shop.jpg?auto=compress",
                size = ShopThumbnailSize.Ratio(1.5f),
                shopName = "Demo Pie Shop",
                discountAndDeals = null,
                displayRating = BigDecimal(7),
                shouldDisplayRating = false,
                shopInfoList = listOf(),
                bannerHeader = "Our shop is busy",
                bannerMessage = "Online ordering is paused but you can schedule for 7:30pm or later"
            ),
            eventInfo = eventInfoData,
            color = null
        ),
        ShopCardUiModel(
            model = ShopCardModel(
                shopId = "1",
                imageUrl = null,
                size = ShopThumbnailSize.Ratio(1.5f),
                shopName = "Demo Pie Shop",
                discountAndDeals = null,
                displayRating = BigDecimal(1),
                shouldDisplayRating = false,
                shopInfoList = listOf(),
                bannerHeader = null,
                bannerMessage = null
            ),
            eventInfo = eventInfoData,
            color = null
        )
    )

    /**
     * sequenceOf(items) yields one value, the whole three-card list, not one value per card. A
     * preview using this provider therefore renders a single time with all three cards.
     */
    override val values: Sequence<List<ShopCardUiModel>> = sequenceOf(items)
}
