/*
 * Describes each kind of standard list row as a configuration object and draws it by dispatching
 * on that kind. The public StandardItemConfiguration composable matches the subtype and forwards
 * the item, colors, availability and click callback to a private renderer, together with the
 * variant's own fields. Every row renderer ends in StandardListItemImpl and supplies only leading
 * and trailing slot lambdas, each of which receives the modifier it must apply. Colors are read
 * from StandardItemColors for the availability flag, so most rows change tints when they are
 * unavailable. Cart rows branch a second time on their layout type.
 */
package com.torrovik.components.library.listItems.standard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.R
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.formelements.selector.SliceCheckBox
import com.torrovik.components.library.formelements.selector.SliceRadioButton
import com.torrovik.components.library.images.badge.Badge
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceTheme

/**
 * A closed set of row variants, where each subclass carries only the data its renderer needs.
 * Optional drawable ids left null make the renderer pass a null slot instead of an icon.
 */
sealed class StandardItemConfiguration {

    /**
     * A static price row with an optional leading icon. It is drawn without any item click
     * callback.
     */
    class Price(
        val price: Float,
        @DrawableRes val leadingIconRes: Int? = null,
    ) : StandardItemConfiguration()

    /**
     * A row whose leading and trailing icons are both optional. When both are null, both slot
     * lambdas handed to the layout are null.
     */
    class Chevron(
        @DrawableRes val leadingIconRes: Int? = null,
        @DrawableRes val trailingIconRes: Int? = null,
    ) : StandardItemConfiguration()

    /**
     * A cart line that shows quantity in a circle and price as trailing text. The type value picks
     * the DEFAULT or EXPANDED layout.
     */
    class CartItem(
        val price: Float,
        val quantity: Int,
        val type: StandardItemCartItemType,
    ) : StandardItemConfiguration()

    /**
     * A row with a trailing button labelled from buttonTextRes. onButtonClick receives the row's
     * StandardItem and is separate from the row's own item click.
     */
    class ButtonAction(
        val buttonType: StandardItemButtonType,
        val onButtonClick: (StandardItem) -> Unit,
        @StringRes val buttonTextRes: Int,
        @DrawableRes val leadingIconRes: Int? = null,
    ) : StandardItemConfiguration()

    /**
     * A row with a trailing checkbox or radio button, built from the config object that
     * selectorType carries.
     */
    class SelectorAction(
        val selectorType: StandardItemSelectorType,
        @DrawableRes val leadingIconRes: Int? = null,
    ) : StandardItemConfiguration()

    /**
     * A discount row that draws its icon as a badge with the given tint and background and shows
     * discountPrice as trailing text. It is always drawn with the available colors.
     */
    class Discount(
        val discountPrice: Float,
        val discountIconTint: Color,
        val discountIconBackground: Color,
        @DrawableRes val discountIconRes: Int,
    ) : StandardItemConfiguration()
}

/**
 * Picks the private renderer for the configuration subtype. isInverse reaches only the button row,
 * the Price row drops onItemClick, and the Discount row drops isAvailable; every other argument
 * goes to every branch.
 */
@Composable
fun StandardItemConfiguration(
    itemModel: StandardItem,
    itemConfiguration: StandardItemConfiguration,
    modifier: Modifier,
    colors: StandardItemColors,
    isInverse: Boolean,
    isAvailable: Boolean,
    onItemClick: ((StandardItem) -> Unit)?,
) {
    // A subtype without its own branch falls into the empty else and draws nothing, so a new
    // variant needs a branch here.
    when (itemConfiguration) {
        is StandardItemConfiguration.ButtonAction -> StandardListItemButton(
            item = itemModel,
            modifier = modifier,
            colors = colors,
            isInverse = isInverse,
            isAvailable = isAvailable,
            type = itemConfiguration.buttonType,
            leadingIconRes = itemConfiguration.leadingIconRes,
            buttonTextRes = itemConfiguration.buttonTextRes,
            onItemClick = onItemClick,
            onButtonClick = itemConfiguration.onButtonClick,
        )

        is StandardItemConfiguration.CartItem -> StandardListItemCart(
            item = itemModel,
            modifier = modifier,
            colors = colors,
            isAvailable = isAvailable,
            price = itemConfiguration.price,
            quantity = itemConfiguration.quantity,
            type = itemConfiguration.type,
            onItemClick = onItemClick,
        )

        is StandardItemConfiguration.SelectorAction -> StandardListItemSelector(
            item = itemModel,
            modifier = modifier,
            colors = colors,
            isAvailable = isAvailable,
            type = itemConfiguration.selectorType,
            leadingIconRes = itemConfiguration.leadingIconRes,
            onItemClick = onItemClick,
        )

        is StandardItemConfiguration.Chevron -> StandardListItemChevron(
            item = itemModel,
            modifier = modifier,
            colors = colors,
            isAvailable = isAvailable,
            leadingIconRes = itemConfiguration.leadingIconRes,
            trailingIconRes = itemConfiguration.trailingIconRes,
            onItemClick = onItemClick,
        )

        is StandardItemConfiguration.Price -> StandardListItemPrice(
            item = itemModel,
            modifier = modifier,
            colors = colors,
            isAvailable = isAvailable,
            leadingIconRes = itemConfiguration.leadingIconRes,
            price = itemConfiguration.price,
        )

        is StandardItemConfiguration.Discount -> StandardListItemDiscount(
            item = itemModel,
            modifier = modifier,
            colors = colors,
            discountIconTint = itemConfiguration.discountIconTint,
            discountIconBackground = itemConfiguration.discountIconBackground,
            discountIconRes = itemConfiguration.discountIconRes,
            discountPrice = itemConfiguration.discountPrice,
            onItemClick = onItemClick,
        )

        else -> {}
    }
}

/**
 * Draws a 36 dp circle filled with amountBackgroundColor and centres the amount text inside it.
 * For example, a quantity of 3 shows "3" in headline16, tinted for availability.
 */
@Composable
private fun CircleWithAmount(
    amount: Int,
    isAvailable: Boolean,
    colors: StandardItemColors,
    modifier: Modifier = Modifier,
) {
    // contentAlignment is TopStart, but the Text's own align(Center) modifier overrides it for
    // this single child.
    Box(
        modifier = modifier
            .size(36.dp)
            .background(colors.amountBackgroundColor().value, shape = CircleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only the text colour depends on isAvailable; the circle background stays the same either
        // way.
        Text(
            text = amount.toString(),
            modifier = Modifier.align(Alignment.Center),
            style = SliceTheme.typography.headline16.copy(
                color = colors.amountTextTint(isAvailable).value,
            ),
        )
    }
}

/**
 * A row with an optional leading icon and an optional trailing icon. Both are IconSize.Medium and
 * are tinted for availability with separate leading and trailing tints.
 */
@Composable
private fun StandardListItemChevron(
    item: StandardItem,
    modifier: Modifier = Modifier,
    colors: StandardItemColors,
    isAvailable: Boolean,
    @DrawableRes leadingIconRes: Int?,
    @DrawableRes trailingIconRes: Int?,
    onItemClick: ((StandardItem) -> Unit)?,
) {
    // ?.let turns a null resource id into a null slot. Otherwise it builds a lambda that draws the
    // icon with the modifier the slot passes in.
    StandardListItemImpl(
        item = item,
        onItemClick = onItemClick,
        modifier = modifier,
        colors = colors,
        isAvailable = isAvailable,
        leadingContent = leadingIconRes?.let { iconRes ->
            {
                SliceIcon(
                    resId = iconRes,
                    size = IconSize.Medium,
                    contentDescription = stringResource(R.string.acl_standard_item_leading_icon),
                    modifier = it,
                    tint = colors.leadingIconTint(isAvailable).value,
                )
            }
        },
        trailingContent = trailingIconRes?.let { iconRes ->
            {
                // The trailing icon uses trailingIconTint and has its own content description,
                // distinct from the leading one.
                SliceIcon(
                    resId = iconRes,
                    size = IconSize.Medium,
                    contentDescription = stringResource(R.string.acl_standard_item_trailing_icon),
                    modifier = it,
                    tint = colors.trailingIconTint(isAvailable).value,
                )
            }
        },
    )
}

/**
 * A row with an optional leading icon and a small trailing text button. When the row is
 * unavailable, the button is shown in its Disabled state rather than hidden.
 */
@Composable
private fun StandardListItemButton(
    item: StandardItem,
    modifier: Modifier,
    colors: StandardItemColors,
    isInverse: Boolean,
    isAvailable: Boolean,
    type: StandardItemButtonType,
    @DrawableRes leadingIconRes: Int?,
    @StringRes buttonTextRes: Int,
    onItemClick: ((StandardItem) -> Unit)?,
    onButtonClick: (StandardItem) -> Unit,
) {
    StandardListItemImpl(
        item = item,
        onItemClick = onItemClick,
        modifier = modifier,
        colors = colors,
        isAvailable = isAvailable,
        leadingContent = leadingIconRes?.let { iconRes ->
            {
                SliceIcon(
                    resId = iconRes,
                    size = IconSize.Medium,
                    contentDescription = stringResource(R.string.acl_standard_item_leading_icon),
                    modifier = it,
                    tint = colors.leadingIconTint(isAvailable).value,
                )
            }
        },
        trailingContent = {
            SliceTextButton(
                text = stringResource(buttonTextRes),
                state = if (isAvailable) ButtonState.Default else ButtonState.Disabled,
                style = when (type) {
                    // The when lists both enum values, so it is exhaustive as an expression and
                    // needs no else.
                    StandardItemButtonType.BUTTON -> ButtonStyle.Secondary
                    StandardItemButtonType.TEXT_BUTTON -> ButtonStyle.Tertiary
                },
                size = ButtonSize.Small,
                modifier = it,
                onClick = (remember(onButtonClick, item) {
                    {
                        // remember, keyed on onButtonClick and item, keeps the same click lambda
                        // across recompositions until either key changes, so the button receives a
                        // stable onClick. A new item or a new callback builds a fresh lambda.
                        onButtonClick.invoke(item)
                    }
                }),
                isInverse = isInverse,
            )
        },
    )
}

/**
 * Chooses between the compact and expanded cart layouts. Both receive identical arguments, so only
 * the layout differs.
 */
@Composable
private fun StandardListItemCart(
    item: StandardItem,
    modifier: Modifier,
    colors: StandardItemColors,
    isAvailable: Boolean,
    price: Float,
    quantity: Int,
    type: StandardItemCartItemType,
    onItemClick: ((StandardItem) -> Unit)?,
) {
    when (type) {
        // DEFAULT passes no height or line limits, which leaves StandardListItemImpl's defaults in
        // place.
        StandardItemCartItemType.DEFAULT -> StandardListItemCartDefault(
            item = item,
            modifier = modifier,
            colors = colors,
            isAvailable = isAvailable,
            onItemClick = onItemClick,
            price = price,
            quantity = quantity,
        )

        StandardItemCartItemType.EXPANDED -> StandardListItemCartExpanded(
            item = item,
            modifier = modifier,
            colors = colors,
            isAvailable = isAvailable,
            onItemClick = onItemClick,
            price = price,
            quantity = quantity,
        )

        else -> {}
    }
}

/**
 * A compact cart row: the quantity circle leads and the formatted price trails, and both are
 * recoloured by availability.
 */
@Composable
private fun StandardListItemCartDefault(
    item: StandardItem,
    modifier: Modifier,
    colors: StandardItemColors,
    isAvailable: Boolean,
    onItemClick: ((StandardItem) -> Unit)?,
    price: Float,
    quantity: Int,
) {
    // The price is formatted through the acl_standard_item_price string resource with price as its
    // format argument, so its text format comes from that resource.
    StandardListItemImpl(
        item = item,
        onItemClick = onItemClick,
        modifier = modifier,
        colors = colors,
        isAvailable = isAvailable,
        leadingContent = {
            CircleWithAmount(
                amount = quantity,
                isAvailable = isAvailable,
                modifier = it,
                colors = colors,
            )
        },
        trailingContent = {
            Text(
                text = stringResource(R.string.acl_standard_item_price, price),
                modifier = it,
                style = SliceTheme.typography.price12.copy(
                    color = colors.trailingTextTint(isAvailable).value,
                ),
            )
        },
    )
}

/**
 * A tall cart row that caps its height at StandardItemDefaults.standardListItemMaxHeight and sets
 * titleMaxLines to 2 and infoMaxLines to 4.
 */
@Composable
private fun StandardListItemCartExpanded(
    item: StandardItem,
    modifier: Modifier,
    colors: StandardItemColors,
    isAvailable: Boolean,
    onItemClick: ((StandardItem) -> Unit)?,
    price: Float,
    quantity: Int,
) {
    // Both slots are aligned to the top and pushed down by spacing16, so quantity and price stay
    // at the top with that gap as the row grows taller.
    StandardListItemImpl(
        item = item,
        onItemClick = onItemClick,
        modifier = modifier,
        maxHeight = StandardItemDefaults.standardListItemMaxHeight,
        titleMaxLines = 2,
        infoMaxLines = 4,
        colors = colors,
        isAvailable = isAvailable,
        leadingContent = {
            CircleWithAmount(
                amount = quantity,
                isAvailable = isAvailable,
                modifier = it.align(Alignment.Top).padding(top = SliceTheme.dimens.spacing16),
                colors = colors,
            )
        },
        trailingContent = {
            Text(
                text = stringResource(R.string.acl_standard_item_price, price),
                modifier = it.align(Alignment.Top).padding(top = SliceTheme.dimens.spacing16),
                style = SliceTheme.typography.price12.copy(
                    color = colors.trailingTextTint(isAvailable).value,
                ),
            )
        },
    )
}

/**
 * A row with an optional leading icon and a trailing checkbox or radio button. The selector is
 * built only from the config object that type carries.
 */
@Composable
private fun StandardListItemSelector(
    item: StandardItem,
    modifier: Modifier,
    colors: StandardItemColors,
    isAvailable: Boolean,
    type: StandardItemSelectorType,
    @DrawableRes leadingIconRes: Int?,
    onItemClick: ((StandardItem) -> Unit)?,
) {
    StandardListItemImpl(
        item = item,
        onItemClick = onItemClick,
        modifier = modifier,
        colors = colors,
        isAvailable = isAvailable,
        leadingContent = leadingIconRes?.let { iconRes ->
            {
                SliceIcon(
                    resId = iconRes,
                    size = IconSize.Medium,
                    contentDescription = stringResource(R.string.acl_standard_item_leading_icon),
                    modifier = it,
                    tint = colors.leadingIconTint(isAvailable).value,
                )
            }
        },
        trailingContent = {
            when (type) {
                is StandardItemSelectorType.CheckBox -> {
                    // CheckBox and RadioButton each pass their config straight to the matching
                    // selector composable. Any other selector type gives an empty trailing slot.
                    SliceCheckBox(
                        modifier = it,
                        checkBox = type.checkBoxConfig,
                    )
                }

                is StandardItemSelectorType.RadioButton -> {
                    SliceRadioButton(
                        modifier = it,
                        radioButton = type.radioButtonConfig,
                    )
                }

                else -> {}
            }
        },
    )
}

/**
 * A read-only price row with an optional leading icon and the formatted price as trailing text.
 */
@Composable
private fun StandardListItemPrice(
    item: StandardItem,
    modifier: Modifier,
    colors: StandardItemColors,
    isAvailable: Boolean,
    @DrawableRes leadingIconRes: Int?,
    price: Float,
) {
    // onItemClick is fixed to null, because the dispatcher never hands this renderer a callback.
    StandardListItemImpl(
        item = item,
        onItemClick = null,
        // Disabled clickable so the price item does not react to taps
        modifier = modifier.clickable(enabled = false) {},
        colors = colors,
        isAvailable = isAvailable,
        leadingContent = leadingIconRes?.let { iconRes ->
            {
                SliceIcon(
                    resId = iconRes,
                    size = IconSize.Medium,
                    contentDescription = stringResource(R.string.acl_standard_item_leading_icon),
                    modifier = it,
                    tint = colors.leadingIconTint(isAvailable).value,
                )
            }
        },
        trailingContent = {
            Text(
                text = stringResource(R.string.acl_standard_item_price, price),
                modifier = it,
                style = SliceTheme.typography.price12.copy(
                    color = colors.trailingTextTint(isAvailable).value,
                ),
            )
        },
    )
}

/**
 * A discount row: the leading slot is a Badge with the configured icon, tint and background, and
 * the trailing text is discountPrice, formatted like other prices.
 */
@Composable
private fun StandardListItemDiscount(
    item: StandardItem,
    modifier: Modifier,
    colors: StandardItemColors,
    discountIconTint: Color,
    discountIconBackground: Color,
    @DrawableRes discountIconRes: Int?,
    discountPrice: Float,
    onItemClick: ((StandardItem) -> Unit)?,
) {
    // isAvailable is fixed to true and the price uses trailingTextTint(true), so this row always
    // uses the available colours.
    StandardListItemImpl(
        item = item,
        onItemClick = onItemClick,
        modifier = modifier,
        colors = colors,
        isAvailable = true,
        leadingContent = discountIconRes?.let { iconRes ->
            {
                // When this renderer is reached from the dispatcher, discountIconRes is a non-null
                // Int, so the badge is always drawn on that path.
                Badge(
                    iconRes = iconRes,
                    contentDescription = stringResource(R.string.acl_standard_item_discount_icon),
                    modifier = it,
                    iconTint = discountIconTint,
                    backgroundColor = discountIconBackground,
                )
            }
        },
        trailingContent = {
            Text(
                text = stringResource(R.string.acl_standard_item_price, discountPrice),
                modifier = it,
                style = SliceTheme.typography.price12.copy(
                    color = colors.trailingTextTint(true).value,
                ),
            )
        },
    )
}
