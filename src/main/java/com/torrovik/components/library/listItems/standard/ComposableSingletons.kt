/*
 * Holds ten composable lambdas, each drawing one StandardListItem from package-level models and
 * configurations with showDefaultPadding set to true and an empty trailing content lambda. They
 * differ only in model, configuration, divider and modifier arguments. Each field is a var, so any
 * of them can be reassigned.
 */
package com.torrovik.components.library.listItems.standard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.listItems.StandardListItem

// Preview content, one lambda per standard list item configuration.
@Suppress("ComplexCondition")
object `ComposableSingletons$StandardListItemPreviewKt` {

    /**
     * Shares its configuration with lambda_3. It differs from lambda_2 only in having the
     * leading-icon variant of the button configuration.
     */
    internal var lambda_1: @Composable () -> Unit = {
        StandardListItem(
            model = standardItemModel,
            configuration = buttonConfiguration,
            modifier = Modifier,
            showDivider = false,
            showDefaultPadding = true
        ) {}
    }

    internal var lambda_2: @Composable () -> Unit = {
        StandardListItem(
            model = standardItemModel,
            configuration = buttonNoLeadingIconConfiguration,
            modifier = Modifier,
            showDivider = false,
            showDefaultPadding = true
        ) {}
    }

    /**
     * Same as lambda_1 except that the divider is shown and modifier is omitted, so
     * StandardListItem's default modifier applies.
     */
    internal var lambda_3: @Composable () -> Unit = {
        StandardListItem(
            model = standardItemModel,
            configuration = buttonConfiguration,
            showDivider = true,
            showDefaultPadding = true,
        ) {}
    }

    internal var lambda_4: @Composable () -> Unit = {
        StandardListItem(
            model = standardItemModel,
            configuration = textButtonConfiguration,
            showDivider = false,
            showDefaultPadding = true
        ) {}
    }

    /**
     * The selector configurations come from function calls, so a fresh configuration is built each
     * time the lambda runs rather than read from a shared value.
     */
    internal var lambda_5: @Composable () -> Unit = {
        StandardListItem(
            model = standardItemModel,
            configuration = getSelectorRadioButtonConfiguration(),
            showDivider = false,
            showDefaultPadding = true
        ) {}
    }

    internal var lambda_6: @Composable () -> Unit = {
        StandardListItem(
            model = standardItemModel,
            configuration = getSelectorCheckBoxConfiguration(),
            showDivider = false,
            showDefaultPadding = true
        ) {}
    }

    internal var lambda_7: @Composable () -> Unit = {
        StandardListItem(
            model = standardItemModel,
            configuration = cartConfiguration,
            showDivider = true,
            showDefaultPadding = true
        ) {}
    }

    /**
     * From here on showDivider is not passed, so StandardListItem's default decides it. This
     * lambda pairs the expanded model with the expanded cart configuration.
     */
    internal var lambda_8: @Composable () -> Unit = {
        StandardListItem(
            model = standardItemExpandedModel,
            configuration = cartExpendedConfiguration,
            showDefaultPadding = true
        ) {}
    }

    /**
     * Uses the price-specific model, unlike lambda_10, which keeps the standard model.
     */
    internal var lambda_9: @Composable () -> Unit = {
        StandardListItem(
            model = standardItemPriceModel,
            configuration = priceConfiguration,
            showDefaultPadding = true
        ) {}
    }

    internal var lambda_10: @Composable () -> Unit = {
        StandardListItem(
            model = standardItemModel,
            configuration = discountConfiguration,
            showDefaultPadding = true
        ) {}
    }
}
