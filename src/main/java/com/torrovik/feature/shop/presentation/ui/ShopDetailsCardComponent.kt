/*
 * Renders a shop's details card as a Compose column built from a ShopDetailsCardUI model: an
 * uppercase name header, then a rating or new-shop row, then optional rows for terms, phone, deals
 * and a health-score link, a divider, and an extra-info row. Most rows go through DescriptionRow,
 * which puts an icon before a FlowRow of single-line texts separated by small dot dividers. Clicks
 * are not handled here; each one is passed out through a callback supplied by the caller, with the
 * term action, phone number or URL. Terms and deals are cut to a fixed count before rendering, so
 * wrapping the flow rows can only add a few lines.
 */
package com.torrovik.feature.shop.presentation.ui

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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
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
import com.torrovik.feature.shop.presentation.R
import com.torrovik.feature.shop.presentation.models.ShopDetailsCardUI

/**
 * Caps how many deals CouponsInfo shows: five deals render as only the first two, joined by one
 * dot.
 */
private const val MAX_DESCRIPTION_ITEMS_ON_LINE = 2
/**
 * Caps how many terms OrderingInfo shows; any beyond the first three are dropped, not wrapped.
 */
private const val MAX_TERMS_ITEMS_ON_LINE = 3
/**
 * Every DescriptionText is clipped to this many lines with an ellipsis, so each item in a flow row
 * stays on one line.
 */
private const val SHOP_DESCRIPTION_MAX_LINE = 1
/**
 * Lets a long shop name wrap up to three lines before the header ellipsizes it.
 */
private const val SHOP_NAME_MAX_LINE = 3

/**
 * The term, phone and health-score callbacks default to no-ops, so those rows still render without
 * them. A null onAboutClick instead removes the About button from the extra-info row.
 */
@Composable
fun ShopDetailsCardComponent(
    shopDetails: ShopDetailsCardUI,
    modifier: Modifier = Modifier,
    onTermClick: (ShopDetailsCardUI.TermAction) -> Unit = {},
    onAboutClick: (() -> Unit)? = null,
    onPhoneNumberClick: (String) -> Unit = {},
    onHealthScoreClick: (String) -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        horizontalAlignment = Alignment.Start
    ) {
        Header(shopName = shopDetails.shopName)

        // The rating row appears only when rating is non-null and isNewOnSlice is false. For
        // example, rating "4.5" with isNewOnSlice true becomes null through takeUnless and falls
        // to NewOnSlice. Rating returns Unit, which is non-null, so the run branch only fires when
        // the chain is null.
        shopDetails.rating?.takeUnless { shopDetails.isNewOnSlice }?.let {
            Rating(label = it)
        } ?: run {
            NewOnSlice()
        }

        // An empty terms list skips the whole row, so its map icon never shows on its own.
        if (shopDetails.terms.isNotEmpty()) {
            OrderingInfo(
                terms = shopDetails.terms,
                onTermClick = onTermClick
            )
        }

        // An empty phone string counts as absent, just like null.
        shopDetails.phoneNumber?.takeIf { it.isNotEmpty() }?.let { phone ->
            ShopPhoneNumber(
                phone = phone,
                onClick = onPhoneNumberClick
            )
        }

        if (shopDetails.deals.isNotEmpty()) {
            CouponsInfo(
                coupons = shopDetails.deals
            )
        }

        // The row shows only when a URL is present. The whole row, text and external-link icon
        // together, is the tap target and passes that URL back.
        shopDetails.healthScoreUrl?.let { url ->
            Row(
                modifier = Modifier
                    .padding(vertical = SliceTheme.dimens.spacing8)
                    .clickable { onHealthScoreClick(url) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.about_us_ny_health_score),
                    style = SliceTheme.typography.textButton13.copy(color = SliceTheme.colors.linkPrimary)
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_link_external),
                    contentDescription = stringResource(R.string.open_browser),
                    modifier = Modifier.padding(start = SliceTheme.dimens.spacing4)
                )
            }
        }

        // The divider is always drawn and sets the extra-info row apart from the optional rows
        // above it.
        Divider(
            modifier = Modifier.padding(
                bottom = SliceTheme.dimens.spacing4,
            )
        )

        // Always rendered: with an empty extraInfo list, the clock icon (and the About button, if
        // given) still appear.
        ExtraInfo(
            extraInfo = shopDetails.extraInfo,
            onAboutClick = onAboutClick
        )
    }
}

@Composable
private fun AboutButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // indication = null removes the ripple. The interaction source is remembered so the same
    // instance survives recomposition.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        verticalAlignment = Alignment.CenterVertically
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

@Composable
private fun DescriptionRow(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Shared layout for icon-plus-content rows. The content runs in RowScope so callers can use
    // weight and align on their children.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

@Composable
private fun ShopPhoneNumber(
    phone: String,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
) {
    // Taps give the displayed number back to the caller without a ripple.
    Row(
        modifier = modifier.noRippleClickable { onClick(phone) },
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.acl_ic_phone_24_transition),
            contentDescription = null,
            modifier = Modifier.size(SliceTheme.dimens.icon.xSmall),
            tint = SliceTheme.colors.contentSubtle
        )

        Text(
            text = phone,
            color = SliceTheme.colors.contentSubtle,
            textDecoration = TextDecoration.Underline,
            style = SliceTheme.typography.body15,
        )
    }
}

@Composable
private fun Header(shopName: String) {
    // The name is uppercased before display, so the casing of the model's string has no effect.
    Text(
        text = shopName.uppercase(),
        overflow = TextOverflow.Ellipsis,
        maxLines = SHOP_NAME_MAX_LINE,
        style = SliceTheme.typography.headline18
    )
}

@Composable
private fun NewOnSlice() {
    DescriptionRow {
        // The logo's height matches the xSmall icon size used by the other rows, so it lines up
        // with their icons.
        RepoLogoComponent(modifier = Modifier.height(SliceTheme.dimens.icon.xSmall))

        DescriptionText(text = stringResource(id = com.torrovik.feature.shop.presentation.R.string.new_on_slice), color = SliceTheme.colors.contentSubtle)
    }
}

@Composable
private fun Rating(label: String) {
    DescriptionRow {
        Icon(
            painter = painterResource(id = R.drawable.acl_ic_star_rating_16),
            contentDescription = stringResource(id = R.string.acl_accessibility_rating_icon),
            modifier = Modifier.size(SliceTheme.dimens.icon.xSmall),
            tint = SliceTheme.colors.actionPrimarySlice
        )

        DescriptionText(text = label, color = SliceTheme.colors.contentSubtle)
    }
}

@Composable
private fun OrderingInfo(
    terms: List<ShopDetailsCardUI.Term>,
    onTermClick: (ShopDetailsCardUI.TermAction) -> Unit
) {
    DescriptionRow {
        // The icon is aligned to the top with a little vertical padding. When terms wrap onto a
        // second line, it stays beside the first line instead of centering between them.
        Icon(
            painter = painterResource(id = R.drawable.acl_ic_map_alternate_24),
            contentDescription = stringResource(id = R.string.acl_accessibility_on_the_way),
            modifier = Modifier
                .padding(vertical = SliceTheme.dimens.spacing2)
                .size(SliceTheme.dimens.icon.xSmall)
                .align(alignment = Alignment.Top),
            tint = SliceTheme.colors.contentSubtle
        )

        TermsCollection(
            terms = terms.take(MAX_TERMS_ITEMS_ON_LINE),
            textColor = SliceTheme.colors.contentSubtle,
            dividerColor = SliceTheme.colors.contentDisabled,
            onTermClick = onTermClick
        )
    }
}

@Composable
private fun CouponsInfo(coupons: List<String>) {
    DescriptionRow {
        Icon(
            painter = painterResource(id = R.drawable.acl_ic_deal_16),
            contentDescription = stringResource(id = R.string.acl_accessibility_discount_icon),
            modifier = Modifier.size(SliceTheme.dimens.icon.xSmall),
            tint = SliceTheme.colors.discount
        )

        // No dividerColor is passed, so the dots between deals fall back to the discount color of
        // the text.
        DescriptionCollection(
            texts = coupons.take(MAX_DESCRIPTION_ITEMS_ON_LINE),
            textColor = SliceTheme.colors.discount
        )
    }
}

@Composable
private fun ExtraInfo(extraInfo: List<ShopDetailsCardUI.Info>, onAboutClick: (() -> Unit)? = null) {
    DescriptionRow {
        Icon(
            painter = painterResource(id = R.drawable.acl_ic_time_24),
            contentDescription = stringResource(id = R.string.acl_shop_delivery_time),
            modifier = Modifier.size(SliceTheme.dimens.icon.xSmall),
            tint = SliceTheme.colors.contentSubtle
        )

        // As the only weighted child, the collection fills whatever width the icon and the
        // optional About button leave, which pushes the button to the row's end.
        DescriptionCollection(
            items = extraInfo,
            textColor = SliceTheme.colors.contentSubtle,
            modifier = Modifier.weight(0.8f),
            dividerColor = SliceTheme.colors.contentDisabled
        )

        // When the callback is null, no About button is composed and the info collection takes the
        // freed width.
        onAboutClick?.let {
            AboutButton(onClick = onAboutClick)
        }
    }
}

@Composable
private fun DescriptionCollection(
    textColor: Color,
    texts: List<String>,
    modifier: Modifier = Modifier,
    dividerColor: Color? = null,
) {
    // Wraps each plain string in an Info built from its text alone, so strings and Info items
    // share one layout path.
    DescriptionCollection(
        items = texts.map { text -> ShopDetailsCardUI.Info(text = text) },
        textColor = textColor,
        modifier = modifier,
        dividerColor = dividerColor,
    )
}

@Composable
private fun DescriptionCollection(
    items: List<ShopDetailsCardUI.Info>,
    textColor: Color,
    modifier: Modifier = Modifier,
    dividerColor: Color? = null,
) {
    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        // A dot goes before every item except the first: three items render as item, dot, item,
        // dot, item. The dot uses dividerColor when set, otherwise the text color.
        items.forEachIndexed { index, info ->
            if (index != 0) {
                FlowRowDivider(color = dividerColor ?: textColor)
            }
            // Items flagged isVariantTextStyle use the itemLabel15 style; the rest use body15.
            val itemStyle = if(info.isVariantTextStyle) SliceTheme.typography.itemLabel15 else SliceTheme.typography.body15
            DescriptionText(text = info.text, color = textColor, style = itemStyle)
        }
    }
}

@Composable
private fun TermsCollection(
    terms: List<ShopDetailsCardUI.Term>,
    textColor: Color,
    modifier: Modifier = Modifier,
    dividerColor: Color? = null,
    onTermClick: (ShopDetailsCardUI.TermAction) -> Unit
) {
    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        // A term gets a clickable modifier only when it carries an action. Terms without one get a
        // plain Modifier and ignore taps.
        terms.forEachIndexed { index, term ->
            val termModifier = term.action?.let { termAction ->
                Modifier.clickable { onTermClick(termAction) }
            } ?: Modifier

            if (index != 0) {
                FlowRowDivider(color = dividerColor ?: textColor)
            }

            // The text and its optional icon sit in one Row, so a FlowRow wrap moves them
            // together.
            Row(
                modifier = termModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DescriptionText(text = term.text, color = textColor)

                // The optional trailing icon reuses the term text as its content description and
                // takes the text color as its tint.
                term.icon?.let { termIcon ->
                    Icon(
                        painter = painterResource(id = termIcon),
                        contentDescription = term.text,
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
internal fun DescriptionText(text: String, color: Color, style: TextStyle = SliceTheme.typography.body15) {
    Text(
        text = text,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = SHOP_DESCRIPTION_MAX_LINE,
        style = style
    )
}

/**
 * Declared on FlowRowScope so align can center the dot vertically against the texts. Padding comes
 * before size, so the colored circle is spacing4 wide but takes spacing4 plus twice spacing6 of
 * line width. Clip and background come after padding, so only the inner circle is filled.
 */
@Composable
private fun FlowRowScope.FlowRowDivider(color: Color) {
    Box(
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(horizontal = SliceTheme.dimens.spacing6)
            .size(SliceTheme.dimens.spacing4)
            .clip(CircleShape)
            .background(color = color)
    )
}
