/*
 * Builds the shop home screen: a Hilt view model's state chooses between drawing nothing while
 * loading, a disabled-shop alert, or a lazy list of shop sections followed by the shop menu. The
 * public ShopHomeScreen wraps the content under a status-bar gradient. The state-driven
 * ShopHomeScreenContent resolves the reorder setup, and ShopHomeScreenSuccess obtains a
 * MenuViewModel before the list-building overload lays out the items. Menu view models are kept in
 * two stores: the activity-level store holds the latest one under VM_MENU_KEY, and a per-shop
 * store, rebuilt whenever the shop id changes, is seeded from it under a shop-specific key, so the
 * same shop reuses its menu and a new shop gets a fresh one. User input leaves through the
 * navigation callbacks or as ShopHomeAction and ShopMenuUIAction values sent to the two view
 * models.
 */
package com.torrovik.feature.shophome.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.zIndex
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.core.ui.compose.utils.StatusBarTextEffect
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.core.ui.components.ThinDivider
import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltySmallCardNaviAction
import com.torrovik.feature.shophome.presentation.model.ShopHomeUIState
import com.torrovik.feature.shophome.presentation.ui.components.DisabledShopAlertComponent
import com.torrovik.feature.shophome.presentation.ui.components.ShopInfoHeader
import com.torrovik.feature.shophome.presentation.ui.components.bestsellers.ShopBestSellersSection
import com.torrovik.feature.shophome.presentation.ui.components.coupon.CouponSection
import com.torrovik.feature.shophome.presentation.ui.components.housefavorites.ShopHouseFavoritesSection
import com.torrovik.feature.shophome.presentation.ui.components.loyalty.LoyaltySection
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderConfig
import com.torrovik.feature.shophome.presentation.ui.components.reorder.addRecentOrderedItemsSection
import com.torrovik.feature.shophome.presentation.ui.components.reorder.addReorderSection
import com.torrovik.feature.shophome.presentation.ui.components.reorder.resolveReorderConfig
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.HomeShippingTypeSection
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardBottomContent
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardUIModel
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIState
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel
import com.torrovik.feature.shopmenu.presentation.ui.menu.menuComponent
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * Slot in the activity-level ViewModelStore that holds the most recently created MenuViewModel;
 * vmMenuKeyWithId also uses it as the prefix for the per-shop keys.
 */
private const val VM_MENU_KEY = "ShopHomeScreen_menuViewModel"

@Composable
internal fun ShopHomeScreenContent(
    onAccountActivityOpen: () -> Unit,
    onAboutUsActivityOpen: (shopId: Int) -> Unit,
    onFeeDisclosureSheetOpen: (feeDisclosureData: FeeDisclosureData) -> Unit,
    onShippingTypeSwitch: (shippingType: ShippingType) -> Unit,
    onViewAllOrders: () -> Unit,
    onViewAllRewards: () -> Unit,
    onLoyaltyAction: (LoyaltySmallCardNaviAction) -> Unit,
    modifier: Modifier = Modifier,
    model: ShopHomeContentViewModel = hiltViewModel()
) {
    // Lifecycle-aware collection stops reading the flow while the host is below STARTED and
    // resumes with the latest value.
    val state: ShopHomeUIState = model.shopHomeUiState.collectAsStateWithLifecycle().value

    when (state) {
        is ShopHomeUIState.Success -> {
            // The recent-ordered-items flag and the view-all callback decide what
            // addReorderSection and addRecentOrderedItemsSection later add to the list.
            val reorderConfig = resolveReorderConfig(
                showRecentOrders = state.isRecentOrderedItemsEnabled,
                onViewAllOrders = onViewAllOrders
            )
            ShopHomeScreenSuccess(
                success = state,
                config = reorderConfig,
                onAction = model::onAction,
                onLoyaltyAction = onLoyaltyAction,
                onAccountActivityOpen = onAccountActivityOpen,
                onAboutUsActivityOpen = onAboutUsActivityOpen,
                onFeeDisclosureSheetOpen = onFeeDisclosureSheetOpen,
                onShippingTypeSwitch = onShippingTypeSwitch,
                onViewAllRewards = onViewAllRewards,
                modifier = modifier,
            )
        }

        // Nothing is drawn while loading, but the status-bar gradient from ShopHomeScreen still
        // shows over the empty area.
        ShopHomeUIState.Loading -> {
        }

        is ShopHomeUIState.DisabledShop -> DisabledShopAlertComponent(state.shopName)
    }
}

@SuppressLint("RestrictedApi")
@Composable
private fun ShopHomeScreenSuccess(
    success: ShopHomeUIState.Success,
    config: ReorderConfig,
    onAction: (ShopHomeAction) -> Unit,
    onLoyaltyAction: (LoyaltySmallCardNaviAction) -> Unit,
    onAccountActivityOpen: () -> Unit,
    onAboutUsActivityOpen: (shopId: Int) -> Unit,
    onFeeDisclosureSheetOpen: (feeDisclosureData: FeeDisclosureData) -> Unit,
    onShippingTypeSwitch: (shippingType: ShippingType) -> Unit,
    onViewAllRewards: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The per-shop owner below borrows its default factory and creation extras from this owner, so
    // a null owner or one without a default factory fails the require with an
    // IllegalArgumentException.
    val activityViewModelStoreOwner = LocalViewModelStoreOwner.current
    require(activityViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        "LocalViewModelStoreOwner does not implement HasDefaultViewModelProviderFactory"
    }

    // Per-shop store that keeps the previously created menu view model under its shop-specific key
    val menuViewModelStoreOwner = remember(success.shopId) {
        // Example: if the activity store holds a menu view model for shop 7, the new store gets it
        // under "…:shop_id=7", and when success.shopId is also 7, viewModel() below finds it
        // instead of creating one.
        ViewModelStore().also { store ->
            val existing: MenuViewModel? =
                activityViewModelStoreOwner.viewModelStore[VM_MENU_KEY] as? MenuViewModel
            // On a first visit the activity slot is empty, so the per-shop store starts empty and
            // a new menu view model is always created.
            existing?.let { shopMenuVM ->
                store.put(vmMenuKeyWithId(shopMenuVM.shopId), shopMenuVM)
            }
        }
            .hiltViewModelStoreOwner(activityViewModelStoreOwner)
    }
    // Lookup key for the current shop; it matches the seeded entry only when the cached view model
    // belongs to this shop.
    val menuVMKey = vmMenuKeyWithId(success.shopId)
    // Hilt runs this only when the per-shop store has nothing under menuVMKey. It builds the view
    // model for the current shop id and also writes it to the activity slot, so the next per-shop
    // store is seeded with it. It is remembered per Success value and owner, so it always captures
    // the current shop id.
    val creationCallback: (MenuViewModel.Factory) -> MenuViewModel =
        remember(success, activityViewModelStoreOwner) {
            { factory ->
                factory.create(success.shopId, null).also { created ->
                    activityViewModelStoreOwner.viewModelStore.put(VM_MENU_KEY, created)
                }
            }
        }

    // Hilt's factory wraps the activity owner's default factory, which the per-shop owner exposes
    // through delegation.
    val factory = HiltViewModelFactory(LocalContext.current, menuViewModelStoreOwner.defaultViewModelProviderFactory)
    // The creation callback travels in the extras, where Hilt's assisted-injection path reads it;
    // without default extras an empty set is used as the base.
    val extras = menuViewModelStoreOwner?.defaultViewModelCreationExtras?.withCreationCallback(
        creationCallback
    ) ?: CreationExtras.Empty.withCreationCallback(creationCallback)

    // Resolved against the per-shop store, so a switch from shop 7 to shop 9 misses the seeded
    // "shop_id=7" entry and creates a view model for shop 9.
    val menuViewModel: MenuViewModel = viewModel(
        key = menuVMKey,
        viewModelStoreOwner = menuViewModelStoreOwner,
        factory = factory,
        extras = extras,
    )
    // Unlike the home state above, this collection is not tied to the lifecycle and keeps reading
    // while the screen is composed.
    val menuUiState: ShopMenuUIState by menuViewModel.uiState.collectAsState()

    // Hands the menu state and the menu view model's action handler to the list-building overload.
    ShopHomeScreenContent(
        success = success,
        config = config,
        state = menuUiState,
        onAccountActivityOpen = onAccountActivityOpen,
        onAboutUsActivityOpen = onAboutUsActivityOpen,
        onFeeDisclosureSheetOpen = onFeeDisclosureSheetOpen,
        onShippingTypeSwitch = onShippingTypeSwitch,
        onAction = onAction,
        onLoyaltyAction = onLoyaltyAction,
        onMenuAction = menuViewModel::handleAction,
        onViewAllRewards = onViewAllRewards,
        modifier = modifier,
    )
}

@Composable
fun ShopHomeScreen(
    onAccountActivityOpen: () -> Unit,
    onAboutUsActivityOpen: (shopId: Int) -> Unit,
    onFeeDisclosureSheetOpen: (feeDisclosureData: FeeDisclosureData) -> Unit,
    onShippingTypeSwitch: (shippingType: ShippingType) -> Unit,
    onViewAllOrders: () -> Unit,
    onViewAllRewards: () -> Unit,
    onLoyaltyAction: (LoyaltySmallCardNaviAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Asks for non-dark status-bar text, which sits over the gradient spacer drawn below.
    StatusBarTextEffect(darkText = false)
    // Box draws its children in order, so the spacer declared after the content is painted on top
    // of the list's top edge.
    Box(
        modifier = modifier
            .testingSemantics(false) { testTagsAsResourceId = true }
            .testTag("shop_home_root"),
        contentAlignment = Alignment.TopStart,
    ) {
        ShopHomeScreenContent(
            onAccountActivityOpen = onAccountActivityOpen,
            onAboutUsActivityOpen = onAboutUsActivityOpen,
            onFeeDisclosureSheetOpen = onFeeDisclosureSheetOpen,
            onShippingTypeSwitch = onShippingTypeSwitch,
            onViewAllOrders = onViewAllOrders,
            onViewAllRewards = onViewAllRewards,
            onLoyaltyAction = onLoyaltyAction,
            modifier = Modifier.fillMaxSize()
        )
        // The gradient runs from surfaceInverse to a fully transparent copy, so the list fades in
        // under the status bar.
        val onSurface = SliceTheme.colors.surfaceInverse
        // The spacer has no explicit height; statusBarsPadding makes it exactly as tall as the
        // status-bar inset.
        Spacer(
            Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            onSurface,
                            onSurface.copy(alpha = 0f)
                        )
                    ),
                )
                .statusBarsPadding()
        )
    }
}

@Composable
internal fun ShopHomeScreenContent(
    success: ShopHomeUIState.Success,
    config: ReorderConfig,
    state: ShopMenuUIState,
    onAccountActivityOpen: () -> Unit,
    onAboutUsActivityOpen: (shopId: Int) -> Unit,
    onFeeDisclosureSheetOpen: (feeDisclosureData: FeeDisclosureData) -> Unit,
    onShippingTypeSwitch: (shippingType: ShippingType) -> Unit,
    onAction: (ShopHomeAction) -> Unit,
    onLoyaltyAction: (LoyaltySmallCardNaviAction) -> Unit,
    onMenuAction: (ShopMenuUIAction) -> Unit,
    onViewAllRewards: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Copied to a local val so the Success check in the fee-info click can smart-cast it.
    val shopCardUIModel = success.shopCardUIModel
    val listState = rememberLazyListState()

    // LocalActivity may be null, for example in a host that is not an activity. Every action below
    // that needs an activity is then dropped silently.
    val context = LocalActivity.current
    // Used only to open the system wireless settings from the menu; the result is ignored.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {},
    )
    // Measured height of the shipping-type toggle, 0 until its first layout. onSizeChanged writes
    // it, and ShopCardBottomContent reads it, so the bottom content recomposes once the toggle is
    // measured (e.g. a 120 px toggle gives headerHeightPx = 120).
    val shippingTypeSectionHeightPx = remember { mutableIntStateOf(0) }

    // Items are emitted in a fixed order with stable keys from ShopHomeScreenListKeys; imePadding
    // shrinks the list when the keyboard shows.
    LazyColumn(
        modifier = modifier
            .testTag("items_list")
            .background(SliceTheme.colors.surfaceWhite)
            .imePadding(),
        state = listState,
    ) {
        item(
            key = ShopHomeScreenListKeys.ShopCardHeader
        ) {
            ShopInfoHeader(
                uiState = success,
                openShopDetails = { onAboutUsActivityOpen(success.shopId) },
                onAccountActivityOpen = onAccountActivityOpen,
                onOpenLoyalty = { onViewAllRewards() },
            )
        }

        item(
            key = ShopHomeScreenListKeys.ShippingTypeToggle
        ) {
            // Shifted up by spacing24 so it overlaps the header above, and zIndex 1 draws it over
            // that header instead of under it.
            HomeShippingTypeSection(
                shopCardUIModel = shopCardUIModel,
                onShippingTypeSelect = onShippingTypeSwitch,
                modifier = Modifier
                    .padding(horizontal = SliceTheme.dimens.spacing20)
                    .offset(y = -SliceTheme.dimens.spacing24)
                    .zIndex(1f)
                    .onSizeChanged { size -> shippingTypeSectionHeightPx.intValue = size.height },
            )
        }

        item(
            key = ShopHomeScreenListKeys.ShopCardBottomContent
        ) {
            ShopCardBottomContent(
                shopCardModel = shopCardUIModel,
                onSelectAddressClick = {
                    if (context != null) {
                        onAction(
                            ShopHomeAction.NavigateToAddressSelection(
                                activity = context
                            )
                        )
                    }
                },
                onFeeInfoIconClick = {
                    if (shopCardUIModel is ShopCardUIModel.Success)
                        onFeeDisclosureSheetOpen(shopCardUIModel.feeDisclosureData)
                },
                modifier = Modifier
                    .padding(bottom = SliceTheme.dimens.spacing24)
                    .padding(horizontal = SliceTheme.dimens.spacing20),
                headerHeightPx = shippingTypeSectionHeightPx.intValue,
            )
        }

        item(
            key = ShopHomeScreenListKeys.LoyaltyModule,
        ) {
            // Tinted with the account toolbar's background colour so the loyalty card matches the
            // shop header.
            LoyaltySection(
                loyalty = success.loyalty,
                shopColor = success.accountToolbarUIModel.accountBackgroundColor,
                modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing24),
                emitNaviAction = onLoyaltyAction,
                onViewAllRewards = onViewAllRewards,
                onAction = onAction,
            )
        }

        item(
            key = ShopHomeScreenListKeys.Deals
        ) {
            // The keyed item is always added, but it draws nothing when the deal count is zero or
            // negative, so the list's item count does not depend on deals.
            if (success.shopDealsCount > 0) {
                CouponSection(
                    modifier = Modifier
                        .padding(bottom = SliceTheme.dimens.spacing24)
                        .noRippleClickable {
                            if (context != null) {
                                onAction(ShopHomeAction.OpenDeals(activity = context))
                            }
                        },
                    dealsCount = success.shopDealsCount
                )
            }
        }

        item(
            key = ShopHomeScreenListKeys.ShopHouseFavorites
        ) {
            ShopHouseFavoritesSection(
                houseFavoritesState = success.houseFavorites,
                onAction = onAction,
                modifier = Modifier
                    .testTag("house_favourites")
                    .padding(bottom = SliceTheme.dimens.spacing24)
            )
        }

        // These extensions add their own items straight into the list scope, between house
        // favourites and best sellers; what they add comes from the resolved ReorderConfig.
        addReorderSection(
            state = config.reorderState,
            reorderCardAction = config.reorderCardAction,
        )

        addRecentOrderedItemsSection(
            state = config.recentOrderedItemsState,
            onAction = config.reorderAction,
        )

        item(
            key = ShopHomeScreenListKeys.ShopBestSellers
        ) {
            ShopBestSellersSection(
                bestSellersState = success.bestSellers,
                onAction = onAction,
                modifier = Modifier.padding(bottom = SliceTheme.dimens.spacing24),
            )
        }

        item(
            key = ShopHomeScreenListKeys.MenuDivider
        ) {
            ThinDivider(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SliceTheme.dimens.spacing20)
            )
        }

        // The menu shares the list state and gets indices derived from the enum's entry count. For
        // example, with 12 entries the search group is index 11 and the first category header is
        // index 12, so any change to the enum or to the items added before the menu shifts what
        // these indices point at.
        menuComponent(
            uiState = state,
            contentState = listState,
            searchGroupIndex = ShopHomeScreenListKeys.entries.size - 1,
            firstCategoryHeaderIndex = ShopHomeScreenListKeys.entries.size,
            onOpenItemsDetails = { product ->
                if (context != null) {
                    onAction(
                        ShopHomeAction.OnProductItemClick(
                            product = product,
                            featureType = FeatureType.MENU,
                            activity = context,
                        )
                    )
                }
            },
            onOpenInternetSettings = {
                launcher.launch(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            },
            onAction = onMenuAction,
        )

        // Trailing spacer keyed separately so it stays the last item after the menu's items.
        item(
            key = ShopHomeScreenListKeys.BottomSpace
        ) {
            Spacer(Modifier.size(SliceTheme.dimens.spacing24))
        }
    }
}

/**
 * Example: shopId 42 gives "ShopHomeScreen_menuViewModel:shop_id=42", which never equals the bare
 * activity slot key.
 */
private fun vmMenuKeyWithId(shopId: Int) = "$VM_MENU_KEY:shop_id=$shopId"

/**
 * Renders the public entry point with no-op callbacks inside the app theme; the content view model
 * still comes from hiltViewModel().
 */
@ShopHomePreviewAnnotation
@Composable
private fun Preview() {
    SliceAppTheme {
        ShopHomeScreen(
            onAccountActivityOpen = { },
            onAboutUsActivityOpen = { },
            onFeeDisclosureSheetOpen = { },
            onShippingTypeSwitch = { },
            onViewAllOrders = { },
            onViewAllRewards = { },
            onLoyaltyAction = { },
        )
    }
}

/**
 * Wraps a ViewModelStore in an owner whose store is the receiver, while default factory and
 * creation extras come by delegation from the given owner. viewModel() can then keep menu view
 * models in the per-shop store, yet Hilt still sees the activity owner's defaults.
 */
private fun ViewModelStore.hiltViewModelStoreOwner(
    hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory
) = object : ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory by hasDefaultViewModelProviderFactory {
    override val viewModelStore: ViewModelStore = this@hiltViewModelStoreOwner
}
