/*
 * Renders a shop's detail card as a vertical stack of rows: the name, then either a "new" label or
 * a star rating, then optional ordering terms, an optional phone number and optional deals, and
 * finally an extra-info row that ends in an about button. The public composable reads a
 * ShopDetailsCardUI and decides which rows appear. Each row is built on DescriptionRow, and list
 * rows go through DescriptionCollection or TermsCollection, which wrap items in a FlowRow with dot
 * dividers between them. Clicks are not handled here: term actions, the about tap and the
 * formatted phone number are passed to the caller's lambdas.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.core.utils.phonenumberformat.PhoneNumberUtil
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.models.ShopDetailsCardUI

/**
 * Caps applied with take() before rendering. With five deals, only the first two are shown and the
 * rest are dropped without any marker.
 */
private const val MAX_DESCRIPTION_ITEMS_ON_LINE = 2
private const val MAX_TERMS_ITEMS_ON_LINE = 3
/**
 * The name may wrap to three lines, while every description item is held to one line; text past
 * these limits is cut with an ellipsis.
 */
private const val SHOP_NAME_MAX_LINE = 3
private const val SHOP_DESCRIPTION_MAX_LINE = 1

/**
 * The order of the children below fixes the order of rows on screen, with spacing4 between each
 * row.
 */
@Composable
fun ShopDetailsCardComponent(
    shopDetails: ShopDetailsCardUI,
    onTermClick: (ShopDetailsCardUI.TermAction) -> Unit,
    onAboutClick: () -> Unit,
    modifier: Modifier = Modifier,
    onPhoneClick: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth()
    ) {
        Header(shopDetails.shopName)
        val rating = shopDetails.rating
        // The "new" label wins whenever the flag is set, even if a rating exists. It also fills in
        // when the rating is null, so the rating row appears only when the flag is false and a
        // rating is present.
        if (shopDetails.isNewOnSlice || rating == null) {
            NewOnSlice()
        } else {
            Rating(label = rating)
        }
        // An empty terms or deals list skips its whole row, icon included. The extra-info row at
        // the end always renders, even with an empty list, because it also holds the about button.
        if (shopDetails.terms.isNotEmpty()) {
            OrderingInfo(shopDetails.terms, onTermClick)
        }
        val shopPhoneNumber = shopDetails.phoneNumber
        // Both null and an empty string hide the phone row.
        if (shopPhoneNumber != null && shopPhoneNumber.isNotEmpty()) {
            ShopPhoneNumber(shopPhoneNumber, onPhoneClick = onPhoneClick)
        }
        if (shopDetails.deals.isNotEmpty()) {
            CouponsInfo(shopDetails.deals)
        }
        ExtraInfo(shopDetails.extraInfo, onAboutClick)
    }
}

/**
 * Row of a label and an arrow icon; tapping anywhere in the row calls onAboutClick.
 */
@Composable
private fun AboutButton(modifier: Modifier = Modifier, onAboutClick: () -> Unit) {
    // Remembered so the same interaction source is kept across recompositions; with indication set
    // to null, the tap gives no visual feedback.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
        ) {
            onAboutClick()
        }
    ) {
        Text(
            text = stringResource(R.string.about_us_button),
            color = SliceTheme.colors.contentSubtle,
            style = SliceTheme.typography.itemLabel15
        )
        Icon(
            painter = painterResource(id = R.drawable.acl_ic_arrow_right),
            contentDescription = stringResource(id = R.string.description_about_us_button),
            modifier = Modifier.size(SliceTheme.dimens.icon.xSmall),
            tint = SliceTheme.colors.contentSubtle
        )
    }
}

/**
 * Shared row layout: full width, children spaced by spacing8 and centred vertically. The content
 * runs in RowScope, so callers can use weight and align on their children.
 */
@Composable
private fun DescriptionRow(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth(),
        content = content
    )
}

@Composable
private fun ShopPhoneNumber(
    phoneNumber: String,
    modifier: Modifier = Modifier,
    onPhoneClick: (String) -> Unit,
) {
    // Formatted once per composition. The formatted string, not the raw input, is both shown and
    // passed to onPhoneClick.
    val displayPhoneNumber = PhoneNumberUtil.getDisplayPhoneNumber(phoneNumber)

    Row(
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.noRippleClickable {
            onPhoneClick(displayPhoneNumber)
        }
    ) {
        Icon(
            painter = painterResource(id = R.drawable.acl_ic_phone_24_transition),
            contentDescription = null,
            modifier = Modifier.size(SliceTheme.dimens.icon.xSmall),
            tint = SliceTheme.colors.contentSubtle,
        )
        Text(
            text = displayPhoneNumber,
            color = SliceTheme.colors.contentSubtle,
            textDecoration = TextDecoration.Underline,
            style = SliceTheme.typography.body15
        )
    }
}

@Composable
private fun Header(shopName: String) {
    Text(
        shopName.uppercase(),
        overflow = TextOverflow.Ellipsis,
        maxLines = SHOP_NAME_MAX_LINE,
        style = SliceTheme.typography.headline18
    )
}

@Composable
private fun NewOnSlice() {
    DescriptionRow {
        DescriptionText(
            stringResource(R.string.shop_new_on_slice),
            SliceTheme.colors.contentSubtle
        )
    }
}

/**
 * The label is shown exactly as given, next to a star icon tinted with the primary colour.
 */
@Composable
private fun Rating(label: String) {
    DescriptionRow {
        Icon(
            painter = painterResource(id = R.drawable.acl_ic_star_rating_16),
            contentDescription = stringResource(id = R.string.acl_accessibility_rating_icon),
            modifier = Modifier.size(SliceTheme.dimens.icon.xSmall),
            tint = SliceTheme.colors.actionPrimarySlice
        )
        DescriptionText(label, SliceTheme.colors.contentSubtle)
    }
}

@Composable
private fun OrderingInfo(
    terms: List<ShopDetailsCardUI.Term>,
    onTermClick: (ShopDetailsCardUI.TermAction) -> Unit
) {
    DescriptionRow {
        // Aligned to the top with a little vertical padding, so the icon stays beside the first
        // line when the terms FlowRow wraps onto several lines.
        Icon(
            painter = painterResource(id = R.drawable.acl_ic_map_alternate_24),
            contentDescription = stringResource(id = R.string.acl_accessibility_on_the_way),
            modifier = Modifier
                .padding(vertical = SliceTheme.dimens.spacing2)
                .size(SliceTheme.dimens.icon.xSmall)
                .align(Alignment.Top),
            tint = SliceTheme.colors.contentSubtle
        )
        // The second positional argument is the text colour; color only sets the divider dots,
        // which are drawn in contentDisabled here.
        TermsCollection(
            terms.take(MAX_TERMS_ITEMS_ON_LINE),
            SliceTheme.colors.contentSubtle,
            color = SliceTheme.colors.contentDisabled,
            onTermClick = onTermClick
        )
    }
}

/**
 * No divider colour is passed, so the icon, the deal texts and the dots all use the discount
 * colour.
 */
@Composable
private fun CouponsInfo(deals: List<String>) {
    DescriptionRow {
        Icon(
            painter = painterResource(id = R.drawable.acl_ic_deal_16),
            contentDescription = stringResource(id = R.string.acl_accessibility_discount_icon),
            modifier = Modifier.size(SliceTheme.dimens.icon.xSmall),
            tint = SliceTheme.colors.discount
        )
        DescriptionCollection(
            SliceTheme.colors.discount,
            deals.take(MAX_DESCRIPTION_ITEMS_ON_LINE)
        )
    }
}

@Composable
private fun ExtraInfo(extraInfo: List<ShopDetailsCardUI.Info>, onAboutClick: () -> Unit) {
    DescriptionRow {
        Icon(
            painter = painterResource(id = R.drawable.acl_ic_time_24),
            contentDescription = stringResource(id = R.string.acl_shop_delivery_time),
            modifier = Modifier
                .size(SliceTheme.dimens.icon.xSmall),
            tint = SliceTheme.colors.contentSubtle
        )
        // As the only weighted child, this list takes all width left after the icon and the about
        // button are measured. This keeps the button at the row's end while long info items wrap
        // or ellipsize.
        DescriptionCollection(
            extraInfo,
            SliceTheme.colors.contentSubtle,
            color = SliceTheme.colors.contentDisabled,
            modifier = Modifier.weight(.8f)
        )
        AboutButton(onAboutClick = onAboutClick)
    }
}

@Composable
private fun DescriptionCollection(
    textColor: Color,
    list: List<String>,
    modifier: Modifier = Modifier,
    color: Color? = null,
) {
    // Overload for plain strings: it wraps each string in an Info and delegates to the Info
    // overload. The two overloads differ only in their first parameter type, which is how the call
    // picks between them.
    val infoList = list.map({ ShopDetailsCardUI.Info(it) })
    DescriptionCollection(infoList, textColor, modifier, color)
}

@Composable
private fun DescriptionCollection(
    list: List<ShopDetailsCardUI.Info>,
    textColor: Color,
    modifier: Modifier = Modifier,
    color: Color? = null,
) {
    FlowRow(verticalArrangement = Arrangement.Center, modifier = modifier) {
        // A divider goes before every item except the first, so n items get n−1 dots. For example,
        // three items render as text, dot, text, dot, text. The dot falls back to the text colour
        // when no divider colour is given.
        list.forEachIndexed { index, info ->
            if (index != 0) {
                Divider(color ?: textColor)
            }
            // The style is chosen per item: items flagged isVariantTextStyle use itemLabel15, all
            // others use body15.
            val textStyle = if (info.isVariantTextStyle) SliceTheme.typography.itemLabel15 else SliceTheme.typography.body15
            DescriptionText(
                info.text,
                textColor,
                textStyle
            )
        }
    }
}

@Composable
private fun TermsCollection(
    list: List<ShopDetailsCardUI.Term>,
    textColor: Color,
    modifier: Modifier = Modifier,
    color: Color? = null,
    onTermClick: (ShopDetailsCardUI.TermAction) -> Unit
) {
    FlowRow(verticalArrangement = Arrangement.Center, modifier = modifier) {
        list.forEachIndexed { index, it ->
            val clickModifier = it.action?.let { action ->
                Modifier.clickable { onTermClick(action) }
            } ?: Modifier
            if (index != 0) {
                Divider(color ?: textColor)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = clickModifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DescriptionText(
                    it.text,
                    textColor,
                    SliceTheme.typography.body15
                )
                // Optional trailing icon that reuses the term text as its description. Size is
                // applied before padding, so the start padding is taken from inside the fixed icon
                // size rather than added to it.
                it.icon?.let { icon ->
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = it.text,
                        modifier = Modifier
                            .size(SliceTheme.dimens.icon.xSmall)
                            .padding(start = SliceTheme.dimens.spacing4),
                        tint = textColor
                    )
                }
            }
        }
    }
}

@Composable
private fun DescriptionText(
    text: String,
    color: Color,
    style: TextStyle = SliceTheme.typography.body15,
) {
    // Shared single-line text used by every description item; longer text is ellipsized.
    Text(
        text,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = SHOP_DESCRIPTION_MAX_LINE,
        style = style,
    )
}

/**
 * Declared on FlowRowScope because align(Alignment.CenterVertically) comes from that scope; this
 * centres the dot within its flow line.
 */
@Composable
private fun FlowRowScope.Divider(color: Color) {
    // Modifier order matters here: padding comes before clip and background, so only the spacing4
    // circle is filled and the horizontal gap around it stays transparent.
    Box(
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(horizontal = SliceTheme.dimens.spacing6)
            .size(SliceTheme.dimens.spacing4)
            .clip(CircleShape)
            .background(color)
    )
}
