/*
 * Renders ShopListItem in Compose previews, one for each configuration case plus an inverse-color
 * variant, all inside SliceAppTheme. The configuration values are built once at file level and
 * shared. Each preview gets its item from getShopItemModel, and only the rating changes between
 * calls, which shows the item both with a score and with none.
 */
package com.torrovik.components.library.listItems.shop

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.listItems.ShopListItem
import com.torrovik.components.library.theme.SliceAppTheme

import java.util.UUID

/**
 * The closed and inverse previews both use this value, so the inverse case also shows the closed
 * state.
 */
private val closedShopConfiguration =
    ShopItemConfiguration.ShopClosed(openTimeInfo = "Open tomorrow at 11 AM")
/**
 * The pick-up and delivery configurations differ only in their DeliveryType, and each one feeds a
 * single preview.
 */
private val deliveryTypePickUpConfiguration =
    ShopItemConfiguration.SpecificDeliveryType(availableDeliveryType = DeliveryType.PICKUP_ONLY)
private val deliveryTypeDeliveryConfiguration =
    ShopItemConfiguration.SpecificDeliveryType(availableDeliveryType = DeliveryType.DELIVERY_ONLY)

@Preview(showBackground = true)
@Composable
private fun ShopListItemDefaultPreview() {
    // Baseline case: the Default configuration, which maps to no special shop state, with a 4.22
    // rating.
    SliceAppTheme {
        ShopListItem(
            modifier = Modifier,
            itemModel = getShopItemModel(rating = 4.22f),
            itemConfiguration = ShopItemConfiguration.Default,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ShopListItemNewPreview() {
    // Same as the default preview except that the rating is null.
    SliceAppTheme {
        ShopListItem(
            modifier = Modifier,
            itemModel = getShopItemModel(rating = null),
            itemConfiguration = ShopItemConfiguration.Default,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ShopListItemClosedPreview() {
    // The open-time text in this configuration reaches SpecificShopState.Closed through
    // mapToSpecificShopState.
    SliceAppTheme {
        ShopListItem(
            modifier = Modifier,
            itemModel = getShopItemModel(rating = 4.22f),
            itemConfiguration = closedShopConfiguration,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ShopListItemDeliveryPreview() {
    // Delivery-only state with a null rating; the pick-up preview below uses the same pairing.
    SliceAppTheme {
        ShopListItem(
            modifier = Modifier,
            itemModel = getShopItemModel(rating = null),
            itemConfiguration = deliveryTypeDeliveryConfiguration,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ShopListItemPickUpPreview() {
    SliceAppTheme {
        ShopListItem(
            modifier = Modifier,
            itemModel = getShopItemModel(rating = null),
            itemConfiguration = deliveryTypePickUpConfiguration
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ShopListItemFarawayPreview() {
    // ShopFaraway carries no data and maps to SpecificShopState.Faraway.
    SliceAppTheme {
        ShopListItem(
            modifier = Modifier,
            itemModel = getShopItemModel(rating = 4.22f),
            itemConfiguration = ShopItemConfiguration.ShopFaraway
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ShopListItemInversePreview() {
    // isInverse makes ShopListItem call inverseColors(), which reads SliceTheme.colors, so the item
    // stays inside the theme block.
    SliceAppTheme {
        ShopListItem(
            modifier = Modifier,
            itemModel = getShopItemModel(rating = 4.22f),
            itemConfiguration = closedShopConfiguration,
            isInverse = true
        )
    }
}

/**
 * Each call generates a random UUID, so ids differ between previews and across runs. The delivery
 * fee literal is a Double converted to Float to match the model.
 */
private fun getShopItemModel(
    rating: Float?,
    imageUrl: String = "https://s3-alpha-sig.figma.com/img/1c15/644d/401ef029634c536e15529e25a15a79af?Expires=1639958400&Signature=SIGNATURE_PLACEHOLDER&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER"
): ShopItem {
    // Every field other than id, imageData and rating is a fixed literal, so the previews differ
    // only in configuration, rating and the inverse flag.
    return ShopItem(
        id = UUID.randomUUID().toString(),
        shopName = "Test Pizza Shop",
        deliveryTime = "15-30",
        deliveryFee = 4.32.toFloat(),
        discount = 15,
        imageData = imageUrl,
        imageDefaultRes = null,
        rating = rating
    )
}
