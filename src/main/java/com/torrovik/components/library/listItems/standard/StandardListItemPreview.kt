/*
 * Renders StandardListItem in Compose previews for each configuration variant: button with and
 * without a leading icon, inverse button, text button, radio and checkbox selectors, default and
 * expanded cart items, price and discount. Every preview wraps the item in SliceAppTheme and pairs
 * one of three item-model builders with a configuration builder. The model builders assign a fresh
 * random UUID on each call. The discount builder reads theme colors, so it must run inside
 * composition under the theme.
 */
package com.torrovik.components.library.listItems.standard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.R
import com.torrovik.components.library.formelements.selector.CheckBoxConfig
import com.torrovik.components.library.formelements.selector.RadioButtonConfig
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import java.util.UUID

@Preview
@Composable
private fun StandardItemButtonPreview() {
    // The theme wrapper gives the item the same styling context it would have in the app.
    SliceAppTheme {
        StandardListItem(
            item = getStandardItemModel(),
            configuration = getButtonConfiguration(),
        )
    }
}

/**
 * Differs from the button preview only in its configuration, which leaves out iconResId.
 */
@Preview
@Composable
private fun StandardItemNoLeadingIconPreview() {
    SliceAppTheme {
        StandardListItem(
            item = getStandardItemModel(),
            configuration = getButtonNoLeadingIconConfiguration(),
        )
    }
}

/**
 * Uses the same model and configuration as the button preview and only sets isInverse, so the two
 * previews can be compared side by side.
 */
@Preview
@Composable
private fun StandardItemButtonInversePreview() {
    SliceAppTheme {
        StandardListItem(
            item = getStandardItemModel(),
            configuration = getButtonConfiguration(),
            isInverse = true,
        )
    }
}

@Preview
@Composable
private fun StandardItemTextButtonPreview() {
    SliceAppTheme {
        StandardListItem(
            item = getStandardItemModel(),
            configuration = getTextButtonConfiguration(),
        )
    }
}

/**
 * The selector builder is called with its defaults: selected, enabled, not inverse, and with a
 * null onSelected, so toggling has no effect.
 */
@Preview
@Composable
private fun StandardItemSelectorRadioButtonPreview() {
    SliceAppTheme {
        StandardListItem(
            item = getStandardItemModel(),
            configuration = getSelectorRadioButtonConfiguration(),
        )
    }
}

@Preview
@Composable
private fun StandardItemSelectorCheckBoxPreview() {
    SliceAppTheme {
        StandardListItem(
            item = getStandardItemModel(),
            configuration = getSelectorCheckBoxConfiguration(),
        )
    }
}

@Preview
@Composable
private fun StandardItemCartPreview() {
    SliceAppTheme {
        StandardListItem(
            item = getStandardItemModel(),
            configuration = getCartConfiguration(),
        )
    }
}

/**
 * Pairs the multi-line description model with the EXPANDED cart type, which shows how the longer
 * subtitle lays out.
 */
@Preview
@Composable
private fun StandardItemCartExpandedPreview() {
    SliceAppTheme {
        StandardListItem(
            item = getStandardItemExpandedModel(),
            configuration = getCartExpendedConfiguration(),
        )
    }
}

/**
 * The price model has a null title, so only titleDescription carries text next to the price.
 */
@Preview
@Composable
private fun StandardItemPricePreview() {
    SliceAppTheme {
        StandardListItem(
            item = getStandardItemPriceModel(),
            configuration = getPriceConfiguration(),
        )
    }
}

/**
 * Reuses the price model, so the discount row can be compared with the plain price row.
 */
@Preview
@Composable
private fun StandardItemDiscountPreview() {
    SliceAppTheme {
        StandardListItem(
            item = getStandardItemPriceModel(),
            configuration = getDiscountConfiguration(),
        )
    }
}

/**
 * This runs inside the preview bodies, so each recomposition builds an item with a new uuid.
 */
private fun getStandardItemModel() =
    StandardItem(
        title = "Title 1 base info about item",
        titleDescription = "Subtitle 1 additional info",
        uuid = UUID.randomUUID().toString(),
    )

/**
 * The concatenated description holds five newline-separated lines: a size line followed by four
 * "+" topping lines.
 */
private fun getStandardItemExpandedModel() =
    StandardItem(
        title = "Title 1",
        titleDescription = "Medium 16”\n" +
            "+ Grilled Chicken\n" +
            "+ Bacon\n" +
            "+ (left half) Broccoli\n" +
            "+ Cheese",
        uuid = UUID.randomUUID().toString(),
    )

private fun getStandardItemPriceModel() =
    StandardItem(
        title = null,
        titleDescription = "Title 1",
        uuid = UUID.randomUUID().toString(),
    )

private fun getButtonConfiguration() =
    StandardItemConfiguration.ButtonAction(
        type = StandardItemButtonType.BUTTON,
        onClick = {},
        accessibilityLabel = R.string.acl_accessibility_new_badge,
        iconResId = R.drawable.acl_ic_home,
    )

/**
 * Omits iconResId and leaves it at its default, which is the only difference from
 * getButtonConfiguration.
 */
private fun getButtonNoLeadingIconConfiguration() =
    StandardItemConfiguration.ButtonAction(
        type = StandardItemButtonType.BUTTON,
        onClick = {},
        accessibilityLabel = R.string.acl_accessibility_new_badge,
    )

private fun getTextButtonConfiguration() =
    StandardItemConfiguration.ButtonAction(
        type = StandardItemButtonType.TEXT_BUTTON,
        onClick = {},
        accessibilityLabel = R.string.acl_accessibility_new_badge,
        iconResId = R.drawable.acl_ic_home,
    )

/**
 * Every parameter has a default, so the previews can call this with no arguments. Passing values
 * here changes only the RadioButtonConfig that is wrapped in SelectorAction.
 */
private fun getSelectorRadioButtonConfiguration(
    isSelected: Boolean = true,
    isInverse: Boolean = false,
    isEnabled: Boolean = true,
    onSelected: ((Boolean) -> Unit)? = null,
) = StandardItemConfiguration.SelectorAction(
    selectorType = StandardItemSelectorType.RadioButton(
        RadioButtonConfig(
            isSelected = isSelected,
            isEnabled = isEnabled,
            isInverse = isInverse,
            onSelected = onSelected,
        ),
    ),
    iconResId = R.drawable.acl_ic_home,
)

/**
 * Has the same shape as the radio builder but wraps a CheckBoxConfig in
 * StandardItemSelectorType.CheckBox.
 */
private fun getSelectorCheckBoxConfiguration(
    isSelected: Boolean = true,
    isInverse: Boolean = false,
    isEnabled: Boolean = true,
    onSelected: ((Boolean) -> Unit)? = null,
) = StandardItemConfiguration.SelectorAction(
    selectorType = StandardItemSelectorType.CheckBox(
        CheckBoxConfig(
            isSelected = isSelected,
            isEnabled = isEnabled,
            isInverse = isInverse,
            onSelected = onSelected,
        ),
    ),
    iconResId = R.drawable.acl_ic_home,
)

/**
 * A Float price of 12.34 with a quantity of 4, using the DEFAULT cart type.
 */
private fun getCartConfiguration() =
    StandardItemConfiguration.CartItem(
        price = 12.34f,
        quantity = 4,
        type = StandardItemCartItemType.DEFAULT,
    )

/**
 * Identical to getCartConfiguration except for the EXPANDED type.
 */
private fun getCartExpendedConfiguration() =
    StandardItemConfiguration.CartItem(
        price = 12.34f,
        quantity = 4,
        type = StandardItemCartItemType.EXPANDED,
    )

private fun getPriceConfiguration() =
    StandardItemConfiguration.Price(
        price = 12.34f,
        iconResId = R.drawable.acl_ic_home,
    )

@Composable
private fun getDiscountConfiguration() =
    StandardItemConfiguration.Discount(
        discount = 12.34f,
        titleColor = SliceTheme.colors.content,
        discountColor = SliceTheme.colors.contentSuccess,
        leadingIconResId = R.drawable.acl_ic_deal_24,
    )
