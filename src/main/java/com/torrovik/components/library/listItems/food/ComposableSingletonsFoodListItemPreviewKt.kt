/*
 * Holds eleven composable lambdas. Each renders one FoodListItem with a model from a factory call
 * and one of three configurations: Default, SoldOut or discountConfiguration. The lambdas share no
 * state. Each call builds its own model, passes a bare Modifier and gives a click handler that
 * ignores its argument.
 */
package com.torrovik.components.library.listItems.food

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.FoodListItem

/**
 * Holds the composable lambdas rendered by the food list item previews.
 *
 * @see FoodListItem
 */
@Suppress("MagicNumber")
internal object `ComposableSingletons$FoodListItemPreviewKt` {

    /**
     * This lambda, lambda-3 and lambda-4 build the same model, so they differ only in
     * configuration.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        FoodListItem(
            itemModel = foodItemModelDefault(1, ""),
            itemConfiguration = FoodItemConfiguration.Default,
            modifier = Modifier,
            onItemClick = { _ -> }
        )
    }

    /**
     * Same model call as lambda-1, plus useLongLabel = true under Default, so it isolates the
     * effect of that flag.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        FoodListItem(
            itemModel = foodItemModelDefault(1, "", useLongLabel = true),
            itemConfiguration = FoodItemConfiguration.Default,
            modifier = Modifier,
            onItemClick = { _ -> }
        )
    }

    /**
     * Same model as lambda-1 under SoldOut, so any visual difference comes only from the
     * configuration.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        FoodListItem(
            itemModel = foodItemModelDefault(1, ""),
            itemConfiguration = FoodItemConfiguration.SoldOut,
            modifier = Modifier,
            onItemClick = { _ -> }
        )
    }

    /**
     * Uses discountConfiguration, the same value that lambdas 7, 10 and 11 pass.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        FoodListItem(
            itemModel = foodItemModelDefault(1, ""),
            itemConfiguration = discountConfiguration,
            modifier = Modifier,
            onItemClick = { _ -> }
        )
    }

    /**
     * Lambdas 5 to 7 omit the second argument, leaving it to the factory's default, and repeat the
     * three configurations.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        FoodListItem(
            itemModel = foodItemModelDefault(1),
            itemConfiguration = FoodItemConfiguration.Default,
            modifier = Modifier,
            onItemClick = { _ -> }
        )
    }

    internal val `lambda-6`: @Composable () -> Unit = {
        FoodListItem(
            itemModel = foodItemModelDefault(1),
            itemConfiguration = FoodItemConfiguration.SoldOut,
            modifier = Modifier,
            onItemClick = { _ -> }
        )
    }

    internal val `lambda-7`: @Composable () -> Unit = {
        FoodListItem(
            itemModel = foodItemModelDefault(1),
            itemConfiguration = discountConfiguration,
            modifier = Modifier,
            onItemClick = { _ -> }
        )
    }

    /**
     * Lambdas 8 to 10 pass only imageUrl as an empty string by name and leave every other factory
     * parameter at its default.
     */
    internal val `lambda-8`: @Composable () -> Unit = {
        FoodListItem(
            itemModel = foodItemModelDefault(imageUrl = ""),
            itemConfiguration = FoodItemConfiguration.Default,
            modifier = Modifier,
            onItemClick = { _ -> }
        )
    }

    internal val `lambda-9`: @Composable () -> Unit = {
        FoodListItem(
            itemModel = foodItemModelDefault(imageUrl = ""),
            itemConfiguration = FoodItemConfiguration.SoldOut,
            modifier = Modifier,
            onItemClick = { _ -> }
        )
    }

    internal val `lambda-10`: @Composable () -> Unit = {
        FoodListItem(
            itemModel = foodItemModelDefault(imageUrl = ""),
            itemConfiguration = discountConfiguration,
            modifier = Modifier,
            onItemClick = { _ -> }
        )
    }

    /**
     * The only lambda built with foodItemModelExpended, paired with discountConfiguration alone.
     */
    internal val `lambda-11`: @Composable () -> Unit = {
        FoodListItem(
            itemModel = foodItemModelExpended(3, ""),
            itemConfiguration = discountConfiguration,
            modifier = Modifier,
            onItemClick = { _ -> }
        )
    }
}
