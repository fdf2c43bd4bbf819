/*
 * Renders the rewards dialog's list of eligible shops. Each row shows the shop image, its name, a
 * one-line description and an action button. RewardsDialogShops walks the list and adds a ShopCard
 * for each shop. ShopCard routes taps to the shared onAction callback: a tap on the row sends
 * MenuButtonClicked with the shop's coreShop, and the button sends RedeemButtonClicked with the
 * whole shop. The single isLoading flag is passed down to every child and turns on shimmer for the
 * image, both texts and the button, so placeholder shops are drawn with the same layout as real
 * ones.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog.component

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.animations.shimmerLoadingEffect
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.core.ui.components.ThinDivider
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.loyalty.domain.model.DescriptionType
import com.torrovik.feature.loyalty.domain.model.EligibleShop
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.rewardsdialog.model.UIAction
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyFeatureColors
import com.torrovik.feature.loyalty.presentation.theme.RewardsDialogDimens

@Composable
fun RewardsDialogShops(
    shops: List<EligibleShop>,
    onAction: (UIAction) -> Unit,
    isLoading: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list gives an empty column. The cards are spaced by spacing12, and the dividers
        // are extra children that also get that spacing around them.
        shops.forEachIndexed { index, shop ->
            ShopCard(
                shop = shop,
                onAction = onAction,
                isLoading = isLoading
            )
            // Dividers go only between cards. With three shops, indices 0 and 1 get a divider and
            // index 2 (lastIndex) does not, so there is no trailing line.
            if (index < shops.lastIndex) {
                ThinDivider()
            }
        }
    }
}

@Composable
private fun ShopCard(
    shop: EligibleShop,
    onAction: (UIAction) -> Unit,
    isLoading: Boolean
) {
    // The whole row is clickable without a ripple, and it passes only shop.coreShop. The button's
    // own onClick passes the full EligibleShop instead.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable { onAction(UIAction.MenuButtonClicked(shop.coreShop)) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same placeholder drawable is used for the placeholder, error and fallback cases, so
        // a failed or absent imageUrl looks the same as an image still loading.
        SliceImage(
            data = shop.imageUrl,
            modifier = Modifier
                .shimmerLoadingEffect(
                    isEnabled = isLoading,
                    backgroundColor = SliceTheme.colors.surfaceInset,
                    gradientColor = SliceTheme.colors.surfaceWhite
                )
                .size(SliceTheme.dimens.badge.large),
            contentScale = ContentScale.Fit,
            placeholderDrawableRes = R.drawable.ic_shop_placeholder,
            errorDrawableRes = R.drawable.ic_shop_placeholder,
            fallbackDrawableRes = R.drawable.ic_shop_placeholder
        )
        Spacer(Modifier.size(SliceTheme.dimens.spacing12))
        // weight(1f) gives the text whatever width is left between the fixed-size image and the
        // button, so long names ellipsize instead of pushing the button off the row.
        ShopText(
            shop = shop,
            isLoading = isLoading,
            modifier = Modifier.weight(1f)
        )
        Spacer(Modifier.size(SliceTheme.dimens.spacing12))
        ShopAction(
            isOpen = shop.isOpen,
            acceptsScheduledOffers = shop.acceptsScheduledOffers,
            isLoading = isLoading,
            onClick = { onAction(UIAction.RedeemButtonClicked(shop)) }
        )
    }
}

@Suppress("MagicNumber")
@Composable
fun ShopText(
    shop: EligibleShop,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // defaultMinSize keeps a minimum width, so the shimmer bar stays visible even when the
        // text is short.
        Text(
            modifier = Modifier
                .defaultMinSize(minWidth = RewardsDialogDimens.loadingMinShopTitleSize)
                .shimmerLoadingEffect(
                    isEnabled = isLoading,
                    backgroundColor = SliceTheme.colors.surfaceInset,
                    gradientColor = SliceTheme.colors.surfaceWhite
                ),
            text = shop.name,
            maxLines = MAX_LINES_TITLE,
            overflow = TextOverflow.Ellipsis,
            style = SliceTheme.typography.itemLabel17
        )
        // The extra gap appears only while loading. It keeps the title and description shimmer
        // bars from merging into one block.
        if (isLoading) {
            Spacer(Modifier.size(SliceTheme.dimens.spacing2))
        }
        // The description is built from the shop's parts into one styled string and is cut to a
        // single line with an ellipsis.
        Text(
            modifier = Modifier
                .defaultMinSize(minWidth = RewardsDialogDimens.loadingMinShopDescSize)
                .shimmerLoadingEffect(
                    isEnabled = isLoading,
                    backgroundColor = SliceTheme.colors.surfaceInset,
                    gradientColor = SliceTheme.colors.surfaceWhite
                ),
            text = descriptionBuilder(shop.descriptionPart),
            maxLines = MAX_LINES_DESCRIPTION,
            overflow = TextOverflow.Ellipsis,
            style = SliceTheme.typography.body15
        )
    }
}

@Composable
private fun ShopAction(
    isOpen: Boolean,
    acceptsScheduledOffers: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // Button label, style and state follow loading state and shop availability
    val (label, style, state) = when {
        // Loading is checked first, so the shop flags are ignored while shimmering. An open shop
        // gets the redeem label even if it also accepts scheduled offers.
        isLoading -> Triple(stringResource(R.string.rewards_dialog_closed), ButtonStyle.Tertiary, ButtonState.Processing)
        isOpen -> Triple(stringResource(R.string.rewards_dialog_redeem), ButtonStyle.PrimaryShop, ButtonState.Default)
        // This branch is reached only when the shop is not open. For example, isOpen=false and
        // acceptsScheduledOffers=true gives an enabled schedule button, and both false falls
        // through to a disabled closed button.
        acceptsScheduledOffers -> Triple(stringResource(R.string.rewards_dialog_schedule), ButtonStyle.PrimaryShop, ButtonState.Default)
        else -> Triple(stringResource(R.string.rewards_dialog_closed), ButtonStyle.PrimaryShop, ButtonState.Disabled)
    }
    // Every row's button carries the same "redeem" test tag. A test that finds by this tag will
    // match one node per shop.
    SliceTextButton(
        text = label,
        state = state,
        style = style,
        size = ButtonSize.XSmall,
        modifier = Modifier
            .testTag("redeem".asTestTag())
            .shimmerLoadingEffect(
                isEnabled = isLoading,
                backgroundColor = SliceTheme.colors.surfaceInset,
                gradientColor = SliceTheme.colors.surfaceWhite
            ),
        onClick = onClick
    )
}

@Composable
private fun descriptionBuilder(list: List<DescriptionType>): AnnotatedString {
    // This is composable because it reads a string resource and theme colors. For example,
    // [Closed, Custom("1.34 mi")] becomes the closed string in shopClosedColor, a bullet, then
    // "1.34 mi" in contentSubtle.
    return buildAnnotatedString {
        list.forEachIndexed { index, type ->
            when (type) {
                is DescriptionType.Custom -> {
                    withColor(type.text)
                }
                DescriptionType.Closed -> {
                    withColor(
                        text = stringResource(id = R.string.rewards_dialog_closed),
                        color = LoyaltyFeatureColors.shopClosedColor
                    )
                }
            }
            // A separator follows every part except the last. A single part gets no bullet, and an
            // empty list yields an empty string.
            if (index < list.lastIndex) {
                withColor(" • ")
            }
        }
    }
}

/**
 * This is marked composable so the default color can read SliceTheme. It returns Unit, so the
 * lowercase name trips the composable naming lint, which is suppressed here.
 */
@SuppressLint("ComposableNaming")
@Composable
private fun AnnotatedString.Builder.withColor(
    text: String,
    color: Color = SliceTheme.colors.contentSubtle
) {
    withStyle(
        style = SpanStyle(
            color = color,
        )
    ) {
        // The text is appended inside the style scope, so the color covers only this piece and the
        // next piece starts unstyled.
        append(text)
    }
}

/**
 * The description is held to one line, while the title may wrap to two before ellipsizing.
 */
private const val MAX_LINES_DESCRIPTION = 1

private const val MAX_LINES_TITLE = 2


@Preview
@Composable
private fun LoyaltyFlowShopsPreview() {
    // Three sample shops with different description parts and flag values, so the preview shows
    // several description and button states side by side.
    val shops = listOf(
        EligibleShop(
            11722,
            "Test shop",
            null,
            listOf(
                DescriptionType.Custom("1.34 mi"),
                DescriptionType.Custom("15-45 min")
            ),
            true,
            false,
            null
        ),
        EligibleShop(
            11723,
            "Closed shop",
            null,
            listOf(
                DescriptionType.Closed,
                DescriptionType.Custom("1.34 mi")
            ),
            false,
            false,
            null
        ),
        EligibleShop(
            11724,
            "Test shop",
            null,
            listOf(
                DescriptionType.Closed,
                DescriptionType.Custom("1.34 mi")
            ),
            false,
            true,
            null
        )
    )
    // The preview is wrapped in SliceAppTheme because every child reads SliceTheme dimensions,
    // colors and typography.
    SliceAppTheme {
        RewardsDialogShops(
            shops = shops,
            onAction = {},
            isLoading = false
        )
    }
}

@Preview
@Composable
private fun LoyaltyFlowShopsLoadingPreview() {
    // The loading preview reuses the shared loadingEligibleShopsList with isLoading set to true,
    // showing the shimmer version of the same layout.
    SliceAppTheme {
        RewardsDialogShops(
            shops = loadingEligibleShopsList,
            onAction = {},
            isLoading = true
        )
    }
}
