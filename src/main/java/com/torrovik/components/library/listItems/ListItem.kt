/*
 * Provides public composable entry points for three kinds of list rows (standard, shop and food).
 * Each one settles colors and configuration, then hands drawing to a per-kind composable. Standard
 * rows take default or inverse colors based on isInverse, unless a palette is passed in, and
 * forward everything to StandardItemConfiguration. Shop rows choose colors the same way and turn
 * their configuration into a shop state before calling ShopListItemImpl. Food rows branch on the
 * configuration variant to pick which food composable draws the row.
 */
package com.torrovik.components.library.listItems

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.torrovik.components.library.listItems.food.FoodItem
import com.torrovik.components.library.listItems.food.FoodItemColors
import com.torrovik.components.library.listItems.food.FoodItemConfiguration
import com.torrovik.components.library.listItems.food.FoodItemDefaults
import com.torrovik.components.library.listItems.food.FoodItemDefault
import com.torrovik.components.library.listItems.food.FoodItemDiscount
import com.torrovik.components.library.listItems.food.FoodItemSoldOut
import com.torrovik.components.library.listItems.shop.ShopItem
import com.torrovik.components.library.listItems.shop.ShopItemConfiguration
import com.torrovik.components.library.listItems.shop.mapToSpecificShopState
import com.torrovik.components.library.listItems.shop.ShopItemDefaults
import com.torrovik.components.library.listItems.shop.ShopListItemImpl
import com.torrovik.components.library.listItems.standard.StandardItem
import com.torrovik.components.library.listItems.standard.StandardItemColors
import com.torrovik.components.library.listItems.standard.StandardItemConfiguration
import com.torrovik.components.library.listItems.standard.StandardItemDefaults

@Composable
fun StandardListItem(
    itemModel: StandardItem,
    itemConfiguration: StandardItemConfiguration,
    modifier: Modifier = Modifier,
    isInverse: Boolean = false,
    isAvailable: Boolean = true,
    onItemClick: ((StandardItem) -> Unit)? = null
) {
    // Here isInverse both chooses the palette and is forwarded unchanged, so the callee receives
    // the selected colors together with the flag.
    val currentColors = if (isInverse) StandardItemDefaults.inverseColors()
    else StandardItemDefaults.defaultColors()

    StandardItemConfiguration(
        itemModel = itemModel,
        itemConfiguration = itemConfiguration,
        modifier = modifier,
        colors = currentColors,
        isInverse = isInverse,
        isAvailable = isAvailable,
        onItemClick = onItemClick
    )
}

/**
 * This overload is for callers that supply their own palette. In it, isInverse is still forwarded
 * but no longer picks the colors, so it can disagree with the palette passed in.
 */
@Composable
fun StandardListItem(
    itemModel: StandardItem,
    itemConfiguration: StandardItemConfiguration,
    colors: StandardItemColors,
    modifier: Modifier = Modifier,
    isInverse: Boolean = false,
    isAvailable: Boolean = true,
    onItemClick: ((StandardItem) -> Unit)? = null
) {
    StandardItemConfiguration(
        itemModel = itemModel,
        itemConfiguration = itemConfiguration,
        modifier = modifier,
        colors = colors,
        isInverse = isInverse,
        isAvailable = isAvailable,
        onItemClick = onItemClick
    )
}

/**
 * Unlike the standard and food rows, onItemClick here defaults to an empty lambda rather than
 * null, so the implementation always receives a callable handler.
 */
@Composable
fun ShopListItem(
    itemModel: ShopItem,
    itemConfiguration: ShopItemConfiguration,
    modifier: Modifier = Modifier,
    isInverse: Boolean = false,
    onItemClick: (ShopItem) -> Unit = {}
) {
    // In shop rows isInverse only selects the palette; it is not passed on to ShopListItemImpl.
    val currentColors = if (isInverse) ShopItemDefaults.inverseColors()
    else ShopItemDefaults.defaultColors()
    // The remembered state is keyed on itemConfiguration, so the mapping reruns only when a
    // different itemConfiguration is passed on recomposition.
    val specificShopState = remember(itemConfiguration) { itemConfiguration.mapToSpecificShopState() }

    ShopListItemImpl(
        itemModel = itemModel,
        state = specificShopState,
        modifier = modifier,
        itemColors = currentColors,
        onItemClick = onItemClick
    )
}

@Composable
fun FoodListItem(
    itemModel: FoodItem,
    itemConfiguration: FoodItemConfiguration,
    modifier: Modifier = Modifier,
    colors: FoodItemColors = FoodItemDefaults.defaultColors(),
    onItemClick: ((FoodItem) -> Unit)? = null
) {
    // Discount carries its own discountPrice and discountPercent, which are read through the smart
    // cast. Default and SoldOut are matched as single objects.
    when (itemConfiguration) {
        is FoodItemConfiguration.Discount -> {
            FoodItemDiscount(
                itemModel = itemModel,
                discountPrice = itemConfiguration.discountPrice,
                discountPercent = itemConfiguration.discountPercent,
                modifier = modifier,
                itemColors = colors,
                onItemClick = onItemClick
            )
        }
        FoodItemConfiguration.Default -> {
            FoodItemDefault(
                itemModel = itemModel,
                modifier = modifier,
                itemColors = colors,
                onItemClick = onItemClick
            )
        }

        // The sold-out row is given no onItemClick, so taps on it reach no callback from here. Any
        // other configuration falls to the else branch and draws nothing.
        FoodItemConfiguration.SoldOut ->
            FoodItemSoldOut(
                itemModel = itemModel,
                modifier = modifier,
                itemColors = colors,
            )
        else -> {}
    }
}
