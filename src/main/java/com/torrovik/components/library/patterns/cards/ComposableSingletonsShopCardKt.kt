/*
 * Keeps four composables, one per ShopThumbnailSize preset (large1x1, medium1x1, large3x2,
 * small3x2), each stacking two ShopCards in a Column spaced by the theme's spacing4 token. In
 * every pair the first card is not accepting orders and carries a disclaimer, disclaimerDetails
 * and two info lines. The second accepts orders, has one info line and omits the disclaimer
 * fields. Each composable reads its size once into shopCardSize and uses it both as the model's
 * shopSize and for the card's width modifier, so card and thumbnail are sized from one value. All
 * click handlers are empty.
 */
package com.torrovik.components.library.patterns.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceTheme
import java.math.BigDecimal

/**
 * Silences the function-naming lint rules for this object's members.
 */
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object ComposableSingletonsShopCardKt {
    /**
     * large1x1 sets both cards' shopSize and width, so replacing it here changes the pair
     * together.
     */
    val lambda_1: @Composable () -> Unit = {
        val shopCardSize = ShopThumbnailSize.large1x1
        Column(
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            // This is the closed-shop case: isAcceptingOrders is false and lowestPrice is
            // BigDecimal(7) with scale 0. The second info line is the only one with isBold set to
            // true, while the first keeps its default.
            ShopCard(
                model = ShopCardModel(
                    id = "100",
                    imageUrl = "https://photos.example/1/photos/original/shop-a.jpg?auto=compress",
                    title = "John's Pizeria",
                    promotionsText = "5% off",
                    shopSize = shopCardSize,
                    disclaimer = "Our shop is busy",
                    lowestPrice = BigDecimal(7),
                    isAcceptingOrders = false,
                    shopInfoList = listOf(
                        ShopCardModel.ShopInfo("Delivery paused"),
                        ShopCardModel.ShopInfo("Pickup available", isBold = true)
                    ),
                    disclaimerDetails = "Online ordering is paused but you can schedule for 7:30pm or later"
                ),
                onClick = {},
                modifier = Modifier.width(shopCardSize.width.dp)
            )

            // This is the open-shop case: no disclaimer or disclaimerDetails is passed, so those
            // parameters take whatever defaults ShopCardModel declares. It reuses id "100", which
            // causes no clash here because the Column does not key its children.
            ShopCard(
                model = ShopCardModel(
                    id = "100",
                    imageUrl = "https://photos.example/2/photos/original/product-b.jpeg?auto=compress",
                    title = "John's Pizeria",
                    promotionsText = "5% off",
                    shopSize = shopCardSize,
                    lowestPrice = BigDecimal(10),
                    isAcceptingOrders = true,
                    shopInfoList = listOf(ShopCardModel.ShopInfo("19-28 min"))
                ),
                onClick = {},
                modifier = Modifier.width(shopCardSize.width.dp)
            )
        }
    }

    /**
     * The same pair at medium1x1; here the closed card's two info lines are a time range and a
     * delivery fee, with neither set bold.
     */
    val lambda_2: @Composable () -> Unit = {
        val shopCardSize = ShopThumbnailSize.medium1x1
        Column(
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier.width takes shopCardSize.width converted with the dp extension, so a width
            // of 160 would give a card 160.dp wide.
            ShopCard(
                model = ShopCardModel(
                    id = "100",
                    imageUrl = "https://photos.example/3/photos/original/shop-c.jpg?auto=compress",
                    title = "John's Pizeria",
                    promotionsText = "5% off",
                    shopSize = shopCardSize,
                    disclaimer = "Our shop is busy",
                    lowestPrice = BigDecimal(7),
                    isAcceptingOrders = false,
                    shopInfoList = listOf(
                        ShopCardModel.ShopInfo("19-28 min"),
                        ShopCardModel.ShopInfo("$4.00 delivery")
                    ),
                    disclaimerDetails = "Online ordering is paused but you can schedule for 7:30pm or later"
                ),
                onClick = {},
                modifier = Modifier.width(shopCardSize.width.dp)
            )

            // This open case matches the first composable's open card except for the image and
            // size.
            ShopCard(
                model = ShopCardModel(
                    id = "100",
                    imageUrl = "https://photos.example/1/photos/original/shop-a.jpg?auto=compress",
                    title = "John's Pizeria",
                    promotionsText = "5% off",
                    shopSize = shopCardSize,
                    lowestPrice = BigDecimal(10),
                    isAcceptingOrders = true,
                    shopInfoList = listOf(ShopCardModel.ShopInfo("19-28 min"))
                ),
                onClick = {},
                modifier = Modifier.width(shopCardSize.width.dp)
            )
        }
    }

    /**
     * This pair at large3x2 uses the same models as the medium1x1 composable apart from shopSize.
     */
    val lambda_3: @Composable () -> Unit = {
        val shopCardSize = ShopThumbnailSize.large3x2
        Column(
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            // This closed case differs from the card below in more than isAcceptingOrders being
            // false: it also has the disclaimer fields, a lowestPrice of 7 against 10, and a
            // second info line.
            ShopCard(
                model = ShopCardModel(
                    id = "100",
                    imageUrl = "https://photos.example/3/photos/original/shop-c.jpg?auto=compress",
                    title = "John's Pizeria",
                    promotionsText = "5% off",
                    shopSize = shopCardSize,
                    disclaimer = "Our shop is busy",
                    lowestPrice = BigDecimal(7),
                    isAcceptingOrders = false,
                    shopInfoList = listOf(
                        ShopCardModel.ShopInfo("19-28 min"),
                        ShopCardModel.ShopInfo("$4.00 delivery")
                    ),
                    disclaimerDetails = "Online ordering is paused but you can schedule for 7:30pm or later"
                ),
                onClick = {},
                modifier = Modifier.width(shopCardSize.width.dp)
            )

            // This open case has a lowestPrice of BigDecimal(10), and its single info line is a
            // time range.
            ShopCard(
                model = ShopCardModel(
                    id = "100",
                    imageUrl = "https://photos.example/1/photos/original/shop-a.jpg?auto=compress",
                    title = "John's Pizeria",
                    promotionsText = "5% off",
                    shopSize = shopCardSize,
                    lowestPrice = BigDecimal(10),
                    isAcceptingOrders = true,
                    shopInfoList = listOf(ShopCardModel.ShopInfo("19-28 min"))
                ),
                onClick = {},
                modifier = Modifier.width(shopCardSize.width.dp)
            )
        }
    }

    /**
     * This pair is at small3x2; unlike the other composables, both of its cards use the same
     * image.
     */
    val lambda_4: @Composable () -> Unit = {
        val shopCardSize = ShopThumbnailSize.small3x2
        Column(
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            // This closed case has the same fields as the medium1x1 and large3x2 closed cards
            // except the image.
            ShopCard(
                model = ShopCardModel(
                    id = "100",
                    imageUrl = "https://photos.example/1/photos/original/shop-a.jpg?auto=compress",
                    title = "John's Pizeria",
                    promotionsText = "5% off",
                    shopSize = shopCardSize,
                    disclaimer = "Our shop is busy",
                    lowestPrice = BigDecimal(7),
                    isAcceptingOrders = false,
                    shopInfoList = listOf(
                        ShopCardModel.ShopInfo("19-28 min"),
                        ShopCardModel.ShopInfo("$4.00 delivery")
                    ),
                    disclaimerDetails = "Online ordering is paused but you can schedule for 7:30pm or later"
                ),
                onClick = {},
                modifier = Modifier.width(shopCardSize.width.dp)
            )

            // In this open case the width modifier again matches shopSize, so changing
            // shopCardSize above resizes both cards.
            ShopCard(
                model = ShopCardModel(
                    id = "100",
                    imageUrl = "https://photos.example/1/photos/original/shop-a.jpg?auto=compress",
                    title = "John's Pizeria",
                    promotionsText = "5% off",
                    shopSize = shopCardSize,
                    lowestPrice = BigDecimal(10),
                    isAcceptingOrders = true,
                    shopInfoList = listOf(ShopCardModel.ShopInfo("19-28 min"))
                ),
                onClick = {},
                modifier = Modifier.width(shopCardSize.width.dp)
            )
        }
    }
}
