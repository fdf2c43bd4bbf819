/*
 * Renders one row of a reorder card: an emoji, a one-line title, an optional subtitle, a price
 * footer, and a compact stepper pinned to the top-right corner. The state's isAvailable flag
 * drives the whole row. It enables the row click and the stepper, picks active or disabled colors,
 * and when false adds a tooltip-style notice over the details. Every user interaction goes upward
 * through the single onAction callback as a ReorderCardAction carrying either the item state or
 * its shop and category ids. ReorderListItem lays out the row and passes the text part to
 * ProductDetails, which uses Footer and ItemUnavailableComponent.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.images.emoji.Emoji
import com.torrovik.components.library.status.tooltip.TooltipAlignment
import com.torrovik.components.library.status.tooltip.TooltipBubble
import com.torrovik.components.library.steppers.StepperAction
import com.torrovik.components.library.steppers.Stepper
import com.torrovik.components.library.steppers.StepperSize
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.ReferenceIds.TestTags.ShopHomeScreen
import com.torrovik.core.ui.compose.utils.AnnotatedText
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.reordering.presentation.R
import com.torrovik.feature.reordering.presentation.components.reordercard.ReorderCardAction
import com.torrovik.feature.reordering.presentation.components.reordercard.ReorderCardConfig
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState

import java.math.BigDecimal

/**
 * The subtitle may wrap onto up to four lines before it is ellipsized, while the title below is
 * cut to a single line.
 */
private const val SUBTITLE_MAX_LINES = 4

private const val TITLE_MAX_LINES = 1

/**
 * position is used only for the root test tag; the inner title, subtitle and price tags use
 * state.productPosition instead. The outer Box stacks the content Row and the Stepper, so the
 * Stepper is drawn over the row's top-end corner.
 */
@Composable
internal fun ReorderListItem(
    state: ReorderListItemState,
    position: Int,
    reorderCardConfig: ReorderCardConfig,
    modifier: Modifier = Modifier,
    onAction: (ReorderCardAction) -> Unit,
) {
    // The row is clickable only while the item is available, and a tap sends ProductNavigation
    // with the whole item state.
    Box(
        modifier = modifier
            .testTag(ShopHomeScreen.reorderCardItemRoot(position))
            .fillMaxWidth()
            .background(color = reorderCardConfig.backgroundColor)
            .clickable(
                enabled = state.isAvailable,
                onClick = {
                    onAction(ReorderCardAction.ProductNavigation(state))
                },
            ),
    ) {
        // The end padding reserves horizontal space so the title and subtitle do not run
        // underneath the Stepper aligned to TopEnd in the same Box.
        Row(
            modifier = Modifier.padding(end = SliceTheme.dimens.spacing48),
        ) {
            // The Emoji falls back to emojiDefaultRes and is shown as inactive when the item is
            // unavailable.
            Emoji(
                modifier = Modifier
                    .padding(
                        top = SliceTheme.dimens.spacing6,
                        end = SliceTheme.dimens.spacing16,
                    ),
                emojiData = state.emoji,
                fallbackEmojiData = state.emojiDefaultRes,
                isActive = state.isAvailable,
            )
            ProductDetails(
                state = state,
                onAction = onAction,
                reorderCardConfig = reorderCardConfig,
            )
        }
        // The quantity is shown as a Double with a floor of 0.0. Only an Expand action is
        // forwarded, as StepperTapped with the item state. Every other StepperAction is dropped
        // here, so this row never reports quantity changes itself.
        Stepper(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = SliceTheme.dimens.spacing2)
                .clip(CircleShape)
                .background(
                    if (state.isAvailable) {
                        SliceTheme.colors.actionSecondary
                    } else {
                        SliceTheme.colors.actionSecondaryInactive
                    },
                ),
            value = state.quantity.toDouble(),
            minValue = 0.0,
            size = StepperSize.XSmall,
            collapsed = state.isStepperCollapsed,
            enabled = state.isAvailable,
            onStepperClick = { stepperAction ->
                when (stepperAction) {
                    is StepperAction.Expand -> onAction(ReorderCardAction.StepperTapped(item = state))
                    else -> {
                        /* no-op */
                    }
                }
            },
        )
    }
}

/**
 * This is declared on RowScope so that weight(1f) lets the column take all width left after the
 * emoji.
 */
@Composable
private fun RowScope.ProductDetails(
    state: ReorderListItemState,
    onAction: (ReorderCardAction) -> Unit,
    reorderCardConfig: ReorderCardConfig,
) {
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When the item is unavailable, the title and subtitle both use contentDisabled, which
        // removes their normal contrast difference.
        val (titleTextColor, subtitleTextColor) = if (state.isAvailable) {
            SliceTheme.colors.content to SliceTheme.colors.contentSubtle
        } else {
            SliceTheme.colors.contentDisabled to SliceTheme.colors.contentDisabled
        }

        Text(
            text = state.title,
            maxLines = TITLE_MAX_LINES,
            overflow = TextOverflow.Ellipsis,
            style = SliceTheme.typography.itemLabel15.copy(color = titleTextColor),
            modifier = Modifier.testTag(ShopHomeScreen.reorderCardItemTitle(index = state.productPosition)),
        )

        // A Box places both children at its top-start without stacking them. The unavailable
        // notice is therefore layered over the subtitle and footer column, not placed after it.
        Box {
            Column {
                // NOTE: product subtitle is optional and should be rendered only if it is not empty
                if (state.subtitle.isNotEmpty()) {
                    Text(
                        text = state.subtitle,
                        maxLines = SUBTITLE_MAX_LINES,
                        overflow = TextOverflow.Ellipsis,
                        style = SliceTheme.typography.body13.copy(color = subtitleTextColor),
                        modifier = Modifier.testTag(ShopHomeScreen.reorderCardItemSubtitle(index = state.productPosition)),
                    )
                }
                Footer(
                    modifier = Modifier
                        .padding(
                            top = SliceTheme.dimens.spacing4,
                        ),
                    price = state.price,
                    discountPrice = state.discountPrice,
                    isAvailable = state.isAvailable,
                    productPosition = state.productPosition,
                )
            }
            // The notice and its ViewAlternatives tap target exist only while the item is
            // unavailable.
            if (!state.isAvailable) {
                ItemUnavailableComponent(
                    shopId = state.shopId,
                    categoryId = state.categoryId,
                    onAction = onAction,
                    reorderCardConfig = reorderCardConfig,
                )
            }
        }
    }
}

/**
 * Builds a bordered bubble in two layers. First comes a transparent, parent-sized Box that only
 * casts a shadow in the loyalty card shape. On top sits a white TooltipBubble inset by spacing2 so
 * the shadow shows as a thin outline around it. Tapping the bubble, without a ripple, sends
 * ViewAlternatives with shopId and categoryId. A null categoryId is passed on as is.
 */
@Suppress("MagicNumber")
@Composable
private fun ItemUnavailableComponent(
    shopId: Int,
    categoryId: Int?,
    onAction: (ReorderCardAction) -> Unit,
    reorderCardConfig: ReorderCardConfig,
) {
    // density converts spacing20 to pixels because arrowPositionX takes a pixel value, while the
    // other arrow sizes are given as Dp.
    val density = LocalDensity.current

    Box(
        modifier = Modifier.padding(
            top = SliceTheme.dimens.spacing8,
            bottom = SliceTheme.dimens.spacing4,
        ),
    ) {
        // Render the border that goes around the card
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color.Transparent)
                .shadow(
                    elevation = SliceTheme.dimens.spacing2,
                    shape = SliceBorders.loyaltyCardBorderShape(),
                ),
        )

        // Render the background of the card
        TooltipBubble(
            modifier = Modifier
                .padding(SliceTheme.dimens.spacing2)
                .background(
                    SliceTheme.colors.surfaceWhite,
                    SliceBorders.loyaltyCardBorderShape(),
                )
                .noRippleClickable {
                    // This handler is on the bubble only, so the text inside forwards its taps
                    // here, but the padding around the bubble does not.
                    onAction(ReorderCardAction.ViewAlternatives(shopId, categoryId))
                },
            alignment = TooltipAlignment.TopCenter,
            arrowCornerRadius = SliceTheme.dimens.spacing2,
            arrowPositionX = with(density) { SliceTheme.dimens.spacing20.toPx() },
            arrowColor = SliceTheme.colors.surfaceWhite,
            arrowHeight = SliceTheme.dimens.spacing6,
            arrowCornerPathEffectRadius = 1.dp,
            content = {
                AnnotatedText(
                    text = stringResource(id = reorderCardConfig.itemUnavailableDesc),
                    textStyle = SliceTheme.typography.body13.copy(color = SliceTheme.colors.content),
                    annotatedTexts = listOf(
                        AnnotatedText(
                            text = stringResource(id = reorderCardConfig.itemUnavailableLabel),
                            textStyle = SliceTheme.typography.itemLabel13.copy(color = SliceTheme.colors.contentCritical),
                        ),
                    ),
                    modifier = Modifier.padding(
                        horizontal = SliceTheme.dimens.spacing12,
                        vertical = SliceTheme.dimens.spacing10,
                    ),
                )
            },
        )
    }
}

/**
 * Picks the style of the regular price. If discountPrice is non-null, the price is struck through
 * in contentDisabled whatever the availability, and the discount follows it. With no discount, the
 * price is contentDisabled when unavailable and content otherwise. For example, price 4.50 with
 * discount 3.90 shows a struck 4.50 next to a green 3.90.
 */
@Composable
private fun Footer(discountPrice: BigDecimal?, price: BigDecimal, isAvailable: Boolean, productPosition: Int, modifier: Modifier = Modifier) {
    val priceStyle = if (discountPrice != null) {
        SliceTheme.typography.price12Strikethrough.copy(
            color = SliceTheme.colors.contentDisabled,
        )
    } else {
        if (!isAvailable) {
            SliceTheme.typography.price12.copy(color = SliceTheme.colors.contentDisabled)
        } else {
            SliceTheme.typography.price12.copy(color = SliceTheme.colors.content)
        }
    }

    Row(
        modifier = modifier,
    ) {
        // Both amounts use the same string resource with the BigDecimal passed as the format
        // argument, so the resource alone controls the currency formatting.
        Text(
            text = stringResource(id = R.string.acl_food_list_item_price, price),
            style = priceStyle,
            modifier = Modifier.testTag(ShopHomeScreen.reorderCardItemPrice(index = productPosition)),
        )

        // The discounted amount keeps the contentSuccess color even for an unavailable item, and
        // unlike the regular price it has no test tag.
        discountPrice?.let { discount ->
            Text(
                text = stringResource(id = R.string.acl_food_list_item_price, discount),
                style = SliceTheme.typography.price12.copy(
                    color = SliceTheme.colors.contentSuccess,
                ),
            )
        }
    }
}
