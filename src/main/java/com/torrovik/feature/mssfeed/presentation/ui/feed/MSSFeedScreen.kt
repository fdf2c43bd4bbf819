/*
 * Renders the feed tab from the view model's UI state. MSSFeedScreen collects that state and
 * crossfades between a city loader, nothing at all, an address prompt, an empty view, the feed
 * list or a network error view, and wires each view's callbacks to view model methods. The feed
 * list is a single LazyColumn. It stacks an optional loyalty card, an optional reorder section,
 * then each shop collection module in order, and finally a bottom spacer. A horizontal module is
 * one item, while a vertical module is a header item plus one item per shop. Shop cards report
 * impressions through ItemImpressionLaunchedEffect, keyed by a per-module shop key that also
 * serves as the card's list key.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed

import android.annotation.SuppressLint
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.patterns.cards.ShopCard
import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.progressindicators.loader.LoaderText
import com.torrovik.components.library.progressindicators.loader.LoaderTextStyle
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.SectionTitle
import com.torrovik.core.test.utils.automation.ReferenceIds
import com.torrovik.core.ui.components.KeepLocalThrivingLoader
import com.torrovik.core.ui.components.search.AddressRequiredViewContent
import com.torrovik.core.ui.components.search.ButtonPrimaryShop
import com.torrovik.core.ui.components.search.TextBody
import com.torrovik.core.ui.components.search.TextItemLabel
import com.torrovik.core.ui.compose.utils.ItemImpressionLaunchedEffect
import com.torrovik.feature.dialog.presentation.ui.AlertDialogDisplaying
import com.torrovik.feature.loyalty.presentation.feedmodule.LoyaltySmallCard
import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltyModuleData
import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltySmallCardNaviAction
import com.torrovik.feature.mssfeed.presentation.R
import com.torrovik.feature.mssfeed.presentation.models.FeedModuleInfo
import com.torrovik.feature.mssfeed.presentation.models.MSSFeedUIState
import com.torrovik.feature.mssfeed.presentation.models.ShopCollectionModule
import com.torrovik.feature.mssfeed.presentation.ui.components.ButtonTertiary
import com.torrovik.feature.mssfeed.presentation.ui.components.FeedHeader
import com.torrovik.feature.mssfeed.presentation.ui.components.FeedShopHorizontalCollectionModule
import com.torrovik.feature.reordering.presentation.components.reordercard.ReorderCardAction
import com.torrovik.feature.reordering.presentation.components.reordercard.ReorderCardSection
import com.torrovik.feature.reordering.presentation.models.ReorderModule
import com.torrovik.feature.shop.presentation.ShopCardUiModel

/**
 * Passed as modulePosition to ReorderCardSection as a fixed zero, not computed from where the
 * reorder item lands in the list.
 */
private const val REORDER_MODULE_POSITION = 0

/**
 * The suppression covers the crossfade content lambda, which ignores its target state and switches
 * on the latest uiState instead.
 */
@SuppressLint("UnusedCrossfadeTargetStateParameter")
@Composable
fun MSSFeedScreen(viewModel: BottomNavMSSFeedViewModel) {
    SliceAppTheme {
        // collectAsState is called without an initial value, so uiState is a StateFlow, and each
        // emission recomposes this theme scope.
        val uiState by viewModel.uiState.collectAsState()
        // Placed outside the crossfade, so dialogs from the handler can show over whichever state
        // the feed is in.
        AlertDialogDisplaying(viewModel.alertDialogHandler)
        // The fade runs only when statusKey changes. A new state with the same statusKey, such as
        // a Success carrying fresh modules, recomposes in place with no animation.
        Crossfade(
            targetState = uiState.statusKey,
            modifier = Modifier
                .semantics {
                    // Exposes the test tags in this subtree, such as home_screen_root,
                    // feed_result_list and the indexed shop card tags, as resource ids to UI
                    // automation.
                    testTagsAsResourceId = true
                }
                .testTag("home_screen_root")
        ) { _ ->
            when (val state = uiState) {
                is MSSFeedUIState.KeepLocalThrivingLoading -> KeepLocalThrivingLoader(cityName = state.city)
                // Initial draws nothing until the feed's first state arrives.
                MSSFeedUIState.Initial -> Unit
                is MSSFeedUIState.NoAddress -> AddressRequiredViewContent(onAddAddressClick = viewModel::openAdjustLocation)
                is MSSFeedUIState.Empty -> EmptyViewContent(
                    onAdjustLocationClick = viewModel::openAdjustLocation,
                    onContactSupportClick = viewModel::openContactSupport,
                )
                is MSSFeedUIState.Success -> FeedResultsContent(
                    shopModules = state.shopModules,
                    reorderModule = state.reorderModule,
                    loyaltyModuleData = state.loyaltyModule,
                    onModuleView = viewModel::onModuleViewed,
                    onShopView = viewModel::onShopViewed,
                    onSeeMoreShops = viewModel::openViewAllShops,
                    onClickShop = viewModel::openShopDetails,
                    reorderCardAction = viewModel::onReorderCardAction,
                    onLoyaltyCardClick = viewModel::onLoyaltyCardNaviAction,
                    cartButtonSpacerPx = state.contentBottomPadding,
                )
                is MSSFeedUIState.Error -> NetworkErrorViewContent(viewModel::syncFullMySliceFeed)
            }
        }
    }
}

/**
 * Builds the scrolling feed. Items go in a fixed order: loyalty card, reorder section, shop
 * modules in shopModules order, then the spacer. Shop clicks and impressions are forwarded
 * unchanged with the shop's index within its own module.
 */
@Composable
fun FeedResultsContent(
    shopModules: List<ShopCollectionModule>,
    reorderModule: ReorderModule?,
    loyaltyModuleData: LoyaltyModuleData?,
    onModuleView: (FeedModuleInfo) -> Unit,
    onShopView: (ShopCardUiModel, Int) -> Unit,
    onSeeMoreShops: (ShopCollectionModule) -> Unit,
    onClickShop: (ShopCardUiModel, Int) -> Unit,
    reorderCardAction: (ReorderCardAction) -> Unit,
    onLoyaltyCardClick: (LoyaltySmallCardNaviAction) -> Unit,
    cartButtonSpacerPx: Float,
) {
    // The same list state goes to the horizontal modules, the vertical headers and every
    // ShopCardUI. ShopCardUI passes it to ItemImpressionLaunchedEffect together with the shop's
    // key.
    val listState = rememberLazyListState()
    // Captured once here and used only to turn the pixel spacer height into dp.
    val density = LocalDensity.current

    LazyColumn(
        modifier = Modifier.testTag("feed_result_list"),
        state = listState,
    ) {
        // A null loyalty module adds no item, so the reorder section or the first shop module
        // becomes the top row.
        if (loyaltyModuleData != null) {
            this.addLoyaltyModule(loyaltyModuleData, onLoyaltyCardClick)
        }

        if (reorderModule != null) {
            this.addReorderModule(reorderModule, reorderCardAction)
        }

        // Both orientations key their first item by feedHeader.id. LazyColumn throws on duplicate
        // keys, so header ids must differ between modules and from the loyalty and reorder keys.
        shopModules.forEach { shopCollectionModule ->
            when (shopCollectionModule.orientation) {
                ShopCollectionModule.Orientation.HORIZONTAL -> {
                    // The whole horizontal module, header and shops included, is one lazy item, so
                    // it scrolls in and out of the outer list as a unit.
                    item(key = shopCollectionModule.feedHeader.id) {
                        FeedShopHorizontalCollectionModule(
                            feedModuleModel = shopCollectionModule,
                            feedListState = listState,
                            onModuleView = onModuleView,
                            onShopView = onShopView,
                            onShopAction = { shopCardModel, index -> onClickShop(shopCardModel, index) },
                            onViewAllClick = { onSeeMoreShops(shopCollectionModule) },
                        )
                    }
                }
                ShopCollectionModule.Orientation.VERTICAL -> {
                    item(key = shopCollectionModule.feedHeader.id) {
                        FeedHeader(shopCollectionModule.feedHeader, shopCollectionModule.feedModuleInfo, listState, onModuleView)
                    }
                    // Each shop gets its own item keyed by header id and shop id. For example,
                    // header "nearby" with shop 42 gives "nearby_42", so the same shop in two
                    // modules still gets distinct keys. The index is the shop's position within
                    // this module, not within the whole list.
                    itemsIndexed(
                        items = shopCollectionModule.shops,
                        key = { _, shop -> shopCollectionModule.key(shop) },
                    ) { index, shop ->
                        ShopCardUI(shopCollectionModule, shop, listState, onShopView, index, onClickShop)
                    }
                }
            }
        }

        // No spacer is added at zero or below. For example, 168 px at a density of 2.0 becomes an
        // 84 dp spacer after the last module.
        if (cartButtonSpacerPx > 0) {
            // This item has no key, so Compose gives it a position-based key.
            item {
                Spacer(modifier = Modifier.height(with(density) { cartButtonSpacerPx.toDp() }))
            }
        }
    }
}

/**
 * Stacks an icon, a title, a message and two buttons, all centered. Gaps come from top padding on
 * each element rather than from Spacers. The primary button and the tertiary button call their
 * callbacks directly.
 */
@Composable
fun EmptyViewContent(
    onAdjustLocationClick: () -> Unit,
    onContactSupportClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.horizontal_view_content_padding),
                vertical = dimensionResource(R.dimen.vertical_view_content_padding),
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SliceIcon(
            resId = R.drawable.ic_empty,
            size = IconSize.Medium,
            contentDescription = stringResource(R.string.empty_content),
        )
        TextItemLabel(
            textRes = R.string.feed_empty_state_title,
            modifier = Modifier.padding(
                top = SliceTheme.dimens.spacing12,
            ),
        )
        TextBody(
            textRes = R.string.feed_empty_state_message,
            modifier = Modifier.padding(
                top = SliceTheme.dimens.spacing8,
            ),
        )
        ButtonPrimaryShop(
            textRes = R.string.adjust_location,
            onClick = onAdjustLocationClick,
            modifier = Modifier.padding(
                top = SliceTheme.dimens.spacing24,
            ),
        )
        ButtonTertiary(
            stringId = R.string.contact_support,
            onClick = onContactSupportClick,
            modifier = Modifier.padding(
                top = SliceTheme.dimens.spacing8,
            ),
        )
    }
}

/**
 * Places a square loader, spacing48 on each side, with a medium-style message in a full-size
 * column. The column is centered vertically and aligned to the start horizontally. The last Loader
 * argument is passed positionally as false.
 */
@Composable
fun LoadingContent(loadingMessage: String) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Loader(
            DpSize(SliceTheme.dimens.spacing48, SliceTheme.dimens.spacing48),
            Modifier
                .wrapContentHeight()
                .padding(SliceTheme.dimens.spacing20)
                .background(SliceTheme.colors.background),
            LoaderText(
                loadingMessage,
                LoaderTextStyle.Medium,
            ),
            false,
        )
    }
}

/**
 * Uses fixed 60 dp horizontal and 140 dp vertical padding instead of dimension resources, and
 * separates its elements with Spacers. The single button calls onReloadFeedClick, which the screen
 * binds to syncFullMySliceFeed.
 */
@Composable
fun NetworkErrorViewContent(onReloadFeedClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 60.dp, vertical = 140.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SliceIcon(
            resId = R.drawable.ic_network_issue,
            size = IconSize.Medium,
            contentDescription = stringResource(R.string.loading_error_content),
        )
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing12))
        TextItemLabel(
            textRes = R.string.no_internet_connection_title,
        )
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing8))
        TextBody(
            textRes = R.string.no_internet_connection_text,
        )
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing24))
        ButtonPrimaryShop(
            textRes = R.string.refresh_for_pizza,
            onClick = onReloadFeedClick,
        )
    }
}

/**
 * Draws one shop card of a vertical module and reports its impression. The effect is keyed by the
 * module-scoped shop key and the outer list state, and its callback receives the model with its
 * index within the module.
 */
@Composable
internal fun ShopCardUI(
    module: ShopCollectionModule,
    model: ShopCardUiModel,
    state: LazyListState,
    onShopView: (ShopCardUiModel, Int) -> Unit,
    index: Int,
    onClickShop: (ShopCardUiModel, Int) -> Unit,
) {
    // Computed with the same function as the lazy item key, so the impression key matches the
    // card's list identity.
    val key = module.key(model)
    ItemImpressionLaunchedEffect(key, state) {
        onShopView(model, index)
    }

    // The card receives the inner model.model, while both callbacks get the wrapping
    // ShopCardUiModel. The test tag comes from the index within the module, so the first cards of
    // two vertical modules share a tag. Only bottom padding is set, so spacing24 separates
    // consecutive cards.
    ShopCard(
        model = model.model,
        onClick = { onClickShop(model, index) },
        modifier = Modifier
            .testTag(ReferenceIds.TestTags.MssFeed.getLocalShopCardIndexed(index))
            .fillMaxWidth()
            .padding(
                start = SliceTheme.dimens.spacing24,
                top = 0.dp,
                end = SliceTheme.dimens.spacing24,
                bottom = SliceTheme.dimens.spacing24,
            ),
    )
}

/**
 * Adds the loyalty card as one item keyed by its module key, with its divider always shown, and
 * forwards its navigation actions.
 */
private fun LazyListScope.addLoyaltyModule(
    moduleData: LoyaltyModuleData,
    onLoyaltyCardClick: (LoyaltySmallCardNaviAction) -> Unit,
) {
    item(
        key = moduleData.key,
    ) {
        LoyaltySmallCard(
            loyaltyModule = moduleData,
            showDivider = true,
            modifier = Modifier,
            emitNaviAction = onLoyaltyCardClick,
        )
    }
}

/**
 * The section title and the reorder cards share one item keyed by the module key, so they scroll
 * together. The card section gets the module's cards, products and view-all flag, and forwards
 * every card action to reorderCardAction.
 */
private fun LazyListScope.addReorderModule(moduleData: ReorderModule, reorderCardAction: (ReorderCardAction) -> Unit) {
    item(
        key = moduleData.key,
    ) {
        SectionTitle(
            title = moduleData.title,
            modifier = Modifier
                .testTag("reorder_module")
                .padding(
                    start = SliceTheme.dimens.spacing24,
                    top = SliceTheme.dimens.spacing16,
                    end = SliceTheme.dimens.spacing24,
                    bottom = SliceTheme.dimens.spacing16,
                ),
            subtitle = moduleData.subtitle,
        )
        // The reorder module is always the first module of the feed.
        ReorderCardSection(
            modulePosition = REORDER_MODULE_POSITION,
            cards = moduleData.cards,
            modifier = Modifier.padding(
                bottom = SliceTheme.dimens.spacing24,
            ),
            onAction = reorderCardAction, products = moduleData.products,
            isViewAllCardEnabled = moduleData.isViewAllVisible,
        )
    }
}

// Unique lazy list key for a shop within its collection module
private fun ShopCollectionModule.key(shop: ShopCardUiModel) = "${feedHeader.id}_${shop.model.shopId}"
