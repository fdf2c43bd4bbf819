/*
 * Supplies Android Studio Compose previews of FoodListItem, each wrapped in SliceAppTheme and
 * built from a sample FoodItem made by one of two private factories, plus an optional
 * FoodItemConfiguration. The previews differ only in the quantity given to the factory (null or
 * 2), the configuration (null, BestSeller, SoldOut or a Discount), and, in the last one, the
 * longer sample text. Every click callback is an empty lambda, so the previews are static. They
 * share no state, and each factory call makes a fresh random UUID id.
 */
package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceAppTheme
import java.util.UUID

/**
 * Baseline case: quantity is null and no configuration is passed; showBackground draws a
 * background behind the composable in the preview pane.
 */
@Preview(showBackground = true)
@Composable
private fun FoodListItemDefaultPreview() {
    SliceAppTheme {
        FoodListItem(
            item = foodItemModelDefault(),
            config = null,
            onItemClicked = {},
            onAddClicked = {},
            onIncrementClicked = {}, onDecrementClicked = {}
        )
    }
}

/**
 * BestSeller comes only from config here, while the item keeps its default isBestSeller of false,
 * so only the configuration path is exercised.
 */
@Preview(showBackground = true)
@Composable
private fun FoodListItemBestSellerPreview() {
    SliceAppTheme {
        FoodListItem(
            item = foodItemModelDefault(),
            config = FoodItemConfiguration.BestSeller,
            onItemClicked = {},
            onAddClicked = {},
            onIncrementClicked = {}, onDecrementClicked = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FoodListItemSoldOutPreview() {
    SliceAppTheme {
        FoodListItem(
            item = foodItemModelDefault(),
            config = FoodItemConfiguration.SoldOut,
            onItemClicked = {},
            onAddClicked = {},
            onIncrementClicked = {}, onDecrementClicked = {}
        )
    }
}

/**
 * The Discount values come from getDiscountConfiguration, so this preview and the other discount
 * previews stay in step when those numbers change.
 */
@Preview(showBackground = true)
@Composable
private fun FoodListItemDiscountPreview() {
    SliceAppTheme {
        FoodListItem(
            item = foodItemModelDefault(),
            config = getDiscountConfiguration(),
            onItemClicked = {},
            onAddClicked = {},
            onIncrementClicked = {}, onDecrementClicked = {}
        )
    }
}


/**
 * From here on, each preview builds the item with quantity 2 instead of null, keeping the same
 * configuration choices as above.
 */
@Preview(showBackground = true)
@Composable
private fun FoodListItemDefaultNoIconPreview() {
    SliceAppTheme {
        FoodListItem(
            item = foodItemModelDefault(quantity = 2),
            config = null,
            onItemClicked = {},
            onAddClicked = {},
            onIncrementClicked = {}, onDecrementClicked = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FoodListItemSoldOutNoIconPreview() {
    SliceAppTheme {
        FoodListItem(
            item = foodItemModelDefault(quantity = 2),
            config = FoodItemConfiguration.SoldOut,
            onItemClicked = {},
            onAddClicked = {},
            onIncrementClicked = {}, onDecrementClicked = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FoodListItemDiscountNoIconPreview() {
    SliceAppTheme {
        FoodListItem(
            item = foodItemModelDefault(quantity = 2),
            config = getDiscountConfiguration(),
            onItemClicked = {},
            onAddClicked = {},
            onIncrementClicked = {}, onDecrementClicked = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FoodListItemDefaultNoQuantityPreview() {
    SliceAppTheme {
        FoodListItem(
            item = foodItemModelDefault(quantity = 2),
            config = null,
            onItemClicked = {},
            onAddClicked = {},
            onIncrementClicked = {}, onDecrementClicked = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FoodListItemSoldOutNoQuantityPreview() {
    SliceAppTheme {
        FoodListItem(
            item = foodItemModelDefault(quantity = 2),
            config = FoodItemConfiguration.SoldOut,
            onItemClicked = {},
            onAddClicked = {},
            onIncrementClicked = {}, onDecrementClicked = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FoodListItemDiscountNoQuantityPreview() {
    SliceAppTheme {
        FoodListItem(
            item = foodItemModelDefault(quantity = 2),
            config = getDiscountConfiguration(),
            onItemClicked = {},
            onAddClicked = {},
            onIncrementClicked = {}, onDecrementClicked = {}
        )
    }
}

/**
 * Combines the longer name and description with a Discount built inline from the same 15f and 15
 * that getDiscountConfiguration uses, so the long text is shown next to a discount.
 */
@Preview(showBackground = true)
@Composable
private fun FoodListItemExpendedPreview() {
    SliceAppTheme {
        FoodListItem(
            item = foodItemModelExpended(quantity = 2),
            config = FoodItemConfiguration.Discount(15f, 15),
            onItemClicked = {},
            onAddClicked = {},
            onIncrementClicked = {}, onDecrementClicked = {}
        )
    }
}

/**
 * Builds the common sample item with price fixed at 20f. imageData, imageDefaultRes and
 * isBestSeller default to null, null and false, and no preview overrides them. The id is a new
 * random UUID string on every call, so two calls never produce equal ids.
 */
private fun foodItemModelDefault(quantity: Int? = null, imageData: Any? = null, imageDefaultRes: Int? = null, isBestSeller: Boolean = false) = FoodItem(
    id = UUID.randomUUID().toString(),
    name = "Dangerfield",
    description = "Bechamel, Meatballs, Basil, Ricotta, Parm, Pec, Garlic Chips",
    quantity = quantity,
    price = 20f,
    imageData = imageData,
    imageDefaultRes = imageDefaultRes,
    isBestSeller = isBestSeller
)

/**
 * Takes the same parameters and defaults as foodItemModelDefault, with the same price; only the
 * name and description are longer.
 */
private fun foodItemModelExpended(quantity: Int? = null, imageData: Any? = null, imageDefaultRes: Int? = null, isBestSeller: Boolean = false) = FoodItem(
    id = UUID.randomUUID().toString(),
    name = "Longer menu item has Margherita in it’s title, and a little surprise",
    description = "Dijon Bech, Pastrami, Fontina, Smoked Kraut, Everything Crust, 1000 Island Dressing",
    quantity = quantity,
    price = 20f,
    imageData = imageData,
    imageDefaultRes = imageDefaultRes,
    isBestSeller = isBestSeller
)

/**
 * Declared internal rather than private, so other files in this module can reuse the same
 * Discount; the two values are passed by position, in the order of Discount's constructor.
 */
internal fun getDiscountConfiguration() = FoodItemConfiguration.Discount(15f, 15)
