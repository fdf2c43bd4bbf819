package com.torrovik.components.library.listItems.standard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

/**
 * Sealed, so a when over configurations can cover every variant without an else branch.
 */
sealed class StandardItemConfiguration {

    class Price(
        val price: Float,
        @DrawableRes val leadingIconRes: Int? = null,
    ) : StandardItemConfiguration()

    class Chevron(
        @DrawableRes val leadingIconRes: Int? = null,
        @DrawableRes val trailingIconRes: Int? = null,
    ) : StandardItemConfiguration()

    /**
     * Price and quantity are stored as given, and no range is checked here.
     */
    class CartItem(
        val price: Float,
        val quantity: Int,
        val type: StandardItemCartItemType,
    ) : StandardItemConfiguration()

    /**
     * The click handler receives the StandardItem, so one handler can serve many rows.
     */
    class ButtonAction(
        val buttonType: StandardItemButtonType,
        val onButtonClick: (StandardItem) -> Unit,
        @StringRes val buttonTextRes: Int,
        @DrawableRes val leadingIconRes: Int? = null,
    ) : StandardItemConfiguration()

    class SelectorAction(
        val selectorType: StandardItemSelectorType,
        @DrawableRes val leadingIconRes: Int? = null,
    ) : StandardItemConfiguration()

    /**
     * Unlike the other variants, the icon resource here is required, not nullable.
     */
    class Discount(
        val discountPrice: Float,
        val discountIconTint: Color,
        val discountIconBackground: Color,
        @DrawableRes val discountIconRes: Int,
    ) : StandardItemConfiguration()
}
