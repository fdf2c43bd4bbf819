/*
 * Shows a horizontal pager of reorder cards, one per order, plus an optional final card whose only
 * content is a view-all-orders button. ReorderCardSection builds the pager, looks up each card's
 * product list by order id and hands each page to ReorderCard. ReorderCard draws a bordered,
 * rounded card and shows either the order content or the view-all button, depending on whether a
 * state is passed. Order content stacks a clickable title, a weighted scrolling item list and an
 * optional button group. The list carries top and bottom gradient overlays driven by a derived
 * scroll context. Every user interaction, and each change of the current page, is reported upward
 * through one ReorderCardAction callback.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.core.test.utils.automation.ReferenceIds
import com.torrovik.feature.reordering.presentation.R
import com.torrovik.feature.reordering.presentation.components.reordercard.buttonGroup.AddAllPrimaryButtonsGroup
import com.torrovik.feature.reordering.presentation.components.reordercard.listitem.ReorderListItem
import com.torrovik.feature.reordering.presentation.models.ViewMenuClickLocation
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderCardState
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 *
 * This file contains all components related to organizing the display logic:
 * - [ReorderCardSection]: The HorizontalPager for all card types.
 * - [ReorderCard]: The Card container with configurable dimensions and optional styling.
 * - [ReorderCardOrderContent]: The main column content for [ReorderCard], organized with [ReorderCardTitle], [ReorderItemsContent], and [AddAllPrimaryButtonsGroup].
 * - [ReorderCardTitle]: [ReorderCardOrderContent]'s header.
 * - [ReorderItemsContent]: Boasts a LazyColumn with the effects of [ListGradientEffects].
 */

/**
 * Header for displaying the shop name and date.
 *
 * The title block always shows:
 * - The "Your order on" date line.
 *
 * The shop name line is shown only when [config.addShopTitle] is true.
 */
@Composable
private fun ReorderCardTitle(
    shopName: String,
    date: String,
    config: ReorderCardConfig,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The clickable modifier sits on the whole column, so a tap on the shop name or on the date
    // line fires the same onClick.
    Column(
        modifier = modifier.clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When the flag is false only the date line renders, but it still carries its small top
        // padding.
        if (config.addShopTitle) {
            Text(
                text = upperCase(text = shopName),
                color = SliceTheme.colors.content,
                overflow = TextOverflow.Ellipsis,
                maxLines = HEADER_MAX_LINES,
                style = SliceTheme.typography.headline14
            )
        }

        // The date string is passed unchanged as a format argument to the string resource; it is
        // not parsed or formatted here.
        Text(
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing2),
            text = stringResource(R.string.your_order_on, date),
            color = SliceTheme.colors.contentSubtle,
            style = SliceTheme.typography.body13
        )
    }
}

/**
 * Stacks the item list and its gradient overlays in one Box so the overlays can be aligned to the
 * list's top and bottom edges.
 */
@Composable
private fun ReorderItemsContent(
    listState: LazyListState,
    list: List<ReorderListItemState>,
    config: ReorderCardConfig,
    modifier: Modifier = Modifier,
    onAction: (ReorderCardAction) -> Unit
) {
    Box(modifier = modifier.fillMaxWidth()) {
        LazyColumn(
            state = listState,
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        ) {
            // The zero-based index within this card's list is passed on as the item's position; it
            // is not the card's page index.
            itemsIndexed(list) { index, listItemData ->

                ReorderListItem(
                    state = listItemData,
                    position = index,
                    reorderCardConfig = config,
                    onAction = onAction,
                )
            }
        }

        // Declared after the LazyColumn so the overlays are drawn above the items. It needs the
        // BoxScope receiver for its align modifiers.
        ListGradientEffects(
            listState = listState,
            height = dimensionResource(R.dimen.reorder_card_recycler_overlay_effect_size)
        )
    }
}

/**
 * Builds an order card's body: title, then items, then the optional button group, spaced evenly in
 * a column.
 */
@Composable
private fun ReorderCardOrderContent(
    modulePosition: Int,
    config: ReorderCardConfig,
    state: ReorderCardState,
    list: List<ReorderListItemState>,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    onAction: (ReorderCardAction) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
        horizontalAlignment = Alignment.Start
    ) {
        // A tap on the title emits OpenMenu with the ShopName click location, the whole card state
        // and the module position. The test tag embeds the order id, so each card's title gets a
        // distinct tag.
        ReorderCardTitle(
            shopName = state.shopName,
            date = state.date,
            config = config,
            onClick = {
                onAction(
                    ReorderCardAction.OpenMenu(
                        modulePosition = modulePosition,
                        card = state,
                        clickOnLocation = ViewMenuClickLocation.ShopName
                    )
                )
            },
            modifier = Modifier
                .testTag("reorder_module_title_${state.orderId}")
                .padding(top = SliceTheme.dimens.spacing8)
        )

        // weight(1f) gives the list whatever height is left after the title and buttons inside the
        // card's fixed height. A long list therefore scrolls instead of pushing the buttons out of
        // the card.
        ReorderItemsContent(listState, list, config, modifier = Modifier.weight(1f), onAction)

        // When the flag is false the column ends with the list, which then takes the freed space.
        if (config.addAllPrimaryButtonsGroup) {
            AddAllPrimaryButtonsGroup(
                state = state,
                position = modulePosition,
                onAction = onAction
            )
        }
    }
}

/**
 * Base card with configurable dimensions and optional styling.
 *
 *
 * For full-order cards: set [config.addShopTitle], [config.addAllPrimaryButtonsGroup],
 * and [config.height] to desired values.
 *
 * For "View all orders" card: it has an already fixed layout, so set [state] to null.
 *
 * Example:
 * ```
 * ReorderCard(
 *     config = reorderCardConfig(addShopTitle = false, addAllPrimaryButtonsGroup = false),
 *     state = null,
 *     onAction = ::onAction
 * )
 * ```
 */
@Composable
fun ReorderCard(
    modulePosition: Int,
    reorderCardConfig: ReorderCardConfig,
    modifier: Modifier = Modifier,
    state: ReorderCardState? = null,
    onAction: (ReorderCardAction) -> Unit = {},
    list: List<ReorderListItemState> = emptyList(),
    listState: LazyListState = LazyListState()
) {
    // The same shape is used for the Card and for the border, so the outline follows the rounded
    // corners.
    val shape = RoundedCornerShape(
        dimensionResource(R.dimen.reorder_card_corner_radius),
    )

    // Elevation 0 removes the shadow; the visible edge comes only from the border drawn inside.
    Card(
        modifier = modifier
            .height(reorderCardConfig.height),
        shape = shape,
        backgroundColor = reorderCardConfig.backgroundColor,
        elevation = 0.dp,
    ) {
        // The padding comes after the border in the modifier chain. The border is drawn at the
        // card's outer edge and the content is inset from it.
        Box(
            modifier = Modifier
                .border(
                    BorderStroke(
                        width = dimensionResource(R.dimen.reorder_card_border_line_width),
                        color = SliceTheme.colors.surfaceInset
                    ),
                    shape = shape
                )
                .padding(
                    horizontal = SliceTheme.dimens.spacing24,
                    vertical = SliceTheme.dimens.spacing16,
                )
        ) {
            // A null state selects the view-all button. The list and listState arguments are then
            // ignored.
            if (state == null) {
                ReorderCardViewAllButton(onAction = onAction, modifier = Modifier.fillMaxWidth())
            } else {

                ReorderCardOrderContent(
                    modulePosition = modulePosition,
                    config = reorderCardConfig,
                    state = state,
                    list = list,
                    listState = listState,
                    modifier = Modifier.fillMaxWidth(),
                    onAction = onAction,
                )
            }
        }
    }
}

/**
 * Pager for all card types:
 * - ReorderCard for orders (with shop title and all primary buttons group)
 * - ReorderCard for "View all" (null state)
 */
@Composable
fun ReorderCardSection(
    modulePosition: Int,
    cards: List<ReorderCardState>,
    modifier: Modifier = Modifier,
    onAction: (ReorderCardAction) -> Unit = {},
    products: Map<Long, List<ReorderListItemState>> = emptyMap(),
    isViewAllCardEnabled: Boolean = false,
    config: ReorderCardConfig = reorderCardConfig(),
) {
    // The page count is read through a lambda, so it follows the current parameters. Example: 3
    // cards with the view-all card enabled give 4 pages; pages 0 to 2 are orders and page 3 is the
    // view-all card.
    val pagerState = rememberPagerState(
        pageCount = { if (isViewAllCardEnabled) cards.size + 1 else cards.size },
    )
    // These updated-state holders are what let the single long-lived collector below see new
    // parameter values without being restarted.
    val currentCards by rememberUpdatedState(cards)
    val currentIsViewAllCardEnabled by rememberUpdatedState(isViewAllCardEnabled)
    val currentOnAction by rememberUpdatedState(onAction)
    LaunchedEffect(pagerState) {
        // The effect is keyed on pagerState, so this collector runs once for the pager's lifetime;
        // it reads the latest cards, view-all flag and callback. distinctUntilChanged keeps the
        // same page from being reported twice in a row.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                when {
                    // Example: with 3 cards, page 2 reports CardViewed(cards[2], 2). With the flag
                    // on, page 3 falls through to the end-card branch.
                    page < currentCards.size -> currentOnAction(ReorderCardAction.CardViewed(currentCards[page], page))
                    // The end-card event carries no card state, only isEndCard = true and the page
                    // index as positionInModule.
                    currentIsViewAllCardEnabled -> {
                        currentOnAction(ReorderCardAction.CardViewed(isEndCard = true, positionInModule = page))
                    }

                    else -> {}
                }
            }
    }

    // The horizontal content padding insets the pages from the pager's edges, and pageSpacing
    // separates neighbouring cards.
    HorizontalPager(
        modifier = modifier
            .testTag("reorder_pager")
            .fillMaxWidth(),
        state = pagerState,
        contentPadding = PaddingValues(horizontal = SliceTheme.dimens.spacing24),
        pageSpacing = SliceTheme.dimens.spacing8,
    ) { page ->
        if (page < cards.size) {
            // This index is safe because of the page < cards.size guard above.
            val card = cards[page]
            val cardModifier = Modifier
                .testTag(ReferenceIds.TestTags.ShopHomeScreen.reorderCard(index = page))
                .fillMaxSize()
            // An order id missing from the products map gives an empty list, so the card still
            // renders its title and buttons.
            val list = products[card.orderId] ?: emptyList()
            // The list state is remembered inside the page's content, so each page keeps its own
            // scroll position while that page stays composed.
            val listState: LazyListState = rememberLazyListState()
            ReorderCard(
                modulePosition = modulePosition,
                reorderCardConfig = config,
                modifier = cardModifier,
                state = card,
                onAction = onAction,
                list = list,
                listState = listState,
            )
        } else {
            // The pageCount lambda only adds a page beyond the cards when this flag is true, so
            // this check decides whether that page gets any content.
            if (isViewAllCardEnabled) {
                val cardModifier = Modifier
                    .testTag("reorder_pager_view_all")
                    .fillMaxSize()

                ReorderCard(
                    modulePosition = modulePosition,
                    reorderCardConfig = config,
                    modifier = cardModifier,
                    state = null,
                    onAction = onAction,
                )
            }
        }
    }
}

/**
 * derivedStateOf re-reads the list state on scroll but only notifies readers when the new
 * ScrollContext differs from the previous one. The overlays therefore recompose when the top or
 * bottom flags change, not on every scroll frame.
 */
@Composable
private fun rememberScrollContext(listState: LazyListState): ScrollContext {
    val scrollContextState = remember {
        derivedStateOf {
            ScrollContext(
                isTop = listState.isFirstItemVisible(),
                isBottom = listState.isLastItemVisible(),
            )
        }
    }
    return scrollContextState.value
}

private fun LazyListState.isFirstItemVisible(): Boolean {
    // This is true whenever item 0 is at least partly on screen, so the top fade stays hidden
    // until the first item has scrolled fully out. It is also true for an empty list.
    return this.firstVisibleItemIndex == 0
}

private fun LazyListState.isLastItemVisible(): Boolean {
    // With no visible items the result is false, so an empty list still gets the bottom fade.
    // Example: 5 items whose last visible index is 4 give 4 == 5 - 1, which is true; a last item
    // that is only partly visible also counts.
    val layoutInfo = this.layoutInfo
    return layoutInfo.visibleItemsInfo.lastOrNull()?.let {
        it.index == layoutInfo.totalItemsCount - 1
    } ?: false
}

/**
 * Draws fades over the list edges that hint at more content. The top fade appears once scrolled
 * past the first item, and the bottom fade appears while the last item is not on screen.
 */
@Composable
private fun BoxScope.ListGradientEffects(
    listState: LazyListState,
    height: Dp,
) {
    val scrollCtx = rememberScrollContext(listState)

    // The top fade runs from the surface colour to transparent, so items appear to fade in under
    // the title.
    if (!scrollCtx.isTop) {
        OverlayEffect(
            height = height,
            modifier = Modifier.align(Alignment.TopCenter),
            startColor = SliceTheme.colors.surface,
            endColor = Color.Transparent,
        )
    }

    if (!scrollCtx.isBottom) {
        // The colours are reversed for the bottom fade, so it ends opaque at the list's lower
        // edge.
        OverlayEffect(
            height = height,
            modifier = Modifier.align(Alignment.BottomCenter),
            startColor = Color.Transparent,
            endColor = SliceTheme.colors.surface,
        )
    }
}

/**
 * A full-width, non-interactive Spacer of the given height painted with a two-stop vertical
 * gradient from startColor at the top to endColor at the bottom.
 */
@Composable
private fun OverlayEffect(
    height: Dp,
    modifier: Modifier = Modifier,
    startColor: Color = Color.Transparent,
    endColor: Color = Color.Transparent,
) {
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(Brush.verticalGradient(listOf(startColor, endColor)))
    )
}

/**
 * This is composable because the default background colour reads the theme. descRes and labelRes
 * are stored as itemUnavailableDesc and itemUnavailableLabel.
 */
@Composable
fun reorderCardConfig(
    addShopTitle: Boolean = true,
    addAllPrimaryButtonsGroup: Boolean = true,
    height: Dp = ReorderCardHeight,
    backgroundColor: Color = SliceTheme.colors.surface,
    descRes: Int = R.string.item_unavailable_desc,
    labelRes: Int = R.string.item_unavailable_label,
): ReorderCardConfig {
    return ReorderCardConfig(
        addShopTitle = addShopTitle,
        addAllPrimaryButtonsGroup = addAllPrimaryButtonsGroup,
        height = height,
        backgroundColor = backgroundColor,
        itemUnavailableDesc = descRes,
        itemUnavailableLabel = labelRes
    )
}

/** Special card shown at the end of pager for viewing all orders. **/
@Composable
private fun ReorderCardViewAllButton(
    modifier: Modifier = Modifier,
    onAction: (ReorderCardAction) -> Unit = {}
) {
    // A tap emits ViewAllOrders, which carries no module position or card.
    SliceTextButton(
        text = stringResource(R.string.view_all_button_reorder_cart_button),
        state = ButtonState.Default,
        style = ButtonStyle.Tertiary,
        size = ButtonSize.Small,
        modifier = modifier.height(
            height = dimensionResource(R.dimen.reorder_card_view_all_button_width)
        ),
        onClick = { onAction(ReorderCardAction.ViewAllOrders) }
    )
}

/**
 * The default card height used by reorderCardConfig. Together with the weighted list, it bounds
 * how much of an order's item list is visible without scrolling.
 */
private val ReorderCardHeight = 494.dp
/**
 * Caps the upper-cased shop name at two lines and ends longer names with an ellipsis.
 */
private const val HEADER_MAX_LINES = 2
