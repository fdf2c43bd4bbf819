/*
 * Renders three variants of a food list item: sold out, discounted and default. Each one calls
 * FoodListItemImpl with a sold-out flag, a click handler and a trailing content lambda that builds
 * the price line. Only those three inputs differ between the variants. Every price goes through
 * the same price string resource, and each color is read from the passed FoodItemColors through
 * .value.
 */
package com.torrovik.components.library.listItems.food

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.R
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase

@Composable
fun FoodItemSoldOut(itemModel: FoodItem, modifier: Modifier, itemColors: FoodItemColors) {
    // The item is marked sold out and gets a null click handler, since this function takes no
    // handler from its caller.
    FoodListItemImpl(
        itemModel = itemModel,
        itemColors = itemColors,
        modifier = modifier,
        isSoldOut = true,
        onItemClick = null,
    ) {
        Text(
            text = stringResource(id = R.string.acl_food_list_item_price, itemModel.price),
            style = SliceTheme.typography.price12.copy(color = itemColors.defaultPriceColor(false).value),
        )
        // The weighted spacer takes all leftover space, which pushes the sold-out label to the far
        // end.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(id = R.string.acl_food_list_item_sold_out).upperCase(),
            style = SliceTheme.typography.price12.copy(color = itemColors.soldOutMarkerColor().value),
        )
    }
}

@Composable
fun FoodItemDiscount(
    itemModel: FoodItem,
    discountPrice: Float,
    discountPercent: Int,
    modifier: Modifier,
    itemColors: FoodItemColors,
    onItemClick: ((FoodItem) -> Unit)?,
) {
    FoodListItemImpl(
        itemModel = itemModel,
        itemColors = itemColors,
        modifier = modifier,
        isSoldOut = false,
        onItemClick = onItemClick,
    ) {
        // The original price is drawn with the strikethrough style, ahead of the discounted price.
        Text(
            text = stringResource(id = R.string.acl_food_list_item_price, itemModel.price),
            style = SliceTheme.typography.price12Strikethrough.copy(color = itemColors.hasDiscountPriceColor().value),
        )
        Text(
            text = stringResource(id = R.string.acl_food_list_item_price, discountPrice),
            modifier = Modifier.padding(start = SliceTheme.dimens.spacing10),
            style = SliceTheme.typography.price12.copy(color = itemColors.defaultPriceColor(true).value),
        )
        // The same weighted spacer pushes the upper-cased percent label to the far end.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(id = R.string.acl_food_list_item_discount, discountPercent).upperCase(),
            style = SliceTheme.typography.price12.copy(color = itemColors.discountPercentColor().value),
        )
    }
}

@Composable
fun FoodItemDefault(itemModel: FoodItem, modifier: Modifier, itemColors: FoodItemColors, onItemClick: ((FoodItem) -> Unit)?) {
    FoodListItemImpl(
        itemModel = itemModel,
        itemColors = itemColors,
        modifier = modifier,
        isSoldOut = false,
        onItemClick = onItemClick,
    ) {
        // Only one price is shown, with no spacer or trailing marker.
        Text(
            text = stringResource(id = R.string.acl_food_list_item_price, itemModel.price),
            style = SliceTheme.typography.price12.copy(color = itemColors.defaultPriceColor(true).value),
        )
    }
}
