/*
 * Builds the shop home screen state and handles its user actions. Four sources (current shop, full
 * shop data, the shop's menu, current address) are combined into ShopData, which is then combined
 * with shipping type, user and loyalty data into one ShopHomeUIState. That state is exposed
 * through a lazily started StateFlow. Actions arriving through onAction read the latest full shop
 * data from ShopRepository to log analytics and launch item details or deals screens. An init
 * block asks for the shop's delivery address to be refreshed whenever the address changes after
 * its first value.
 */
package com.torrovik.feature.shophome.presentation

import android.app.Activity
import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.domain.models.shop.brandColor
import com.torrovik.core.ui.mappers.ColorMapper
import com.torrovik.core.usecases.TrackProductClickedEventUseCase
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltyModuleData
import com.torrovik.feature.loyalty.presentation.usecases.LoyaltyCardVisibilityUseCase
import com.torrovik.feature.loyalty.presentation.usecases.LoyaltyModuleUseCase
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.usecase.GetShopCardInfoUseCase
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor
import com.torrovik.feature.shophome.domain.analytics.ViewedDisabledShopEvent
import com.torrovik.feature.shophome.domain.model.ConsumerShop
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.feature.shophome.navigation.NavigateTo
import com.torrovik.feature.shophome.navigation.NavigationHandler
import com.torrovik.feature.shophome.presentation.model.ShopData
import com.torrovik.feature.shophome.presentation.model.ShopHomeUIState
import com.torrovik.feature.shophome.presentation.ui.components.account.AccountToolbarUIModel
import com.torrovik.feature.shophome.presentation.ui.components.mappers.ShopCardMapper
import com.torrovik.feature.shophome.presentation.ui.components.menu.ShopMenuResult
import com.torrovik.feature.shophome.presentation.ui.components.product.ProductMapper
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardInfoResult
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardUIModel
import com.torrovik.feature.shoployalty.domain.usecase.ShopLoyaltyEligibilityUseCase
import com.torrovik.feature.shoployalty.presentation.components.available.AvailableRewardsState
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUIPreviewProvider
import com.torrovik.feature.shopmenu.analytics.events.ClickedFeaturedItemEvent
import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.feature.shopmenu.domain.usecases.RetrieveFreshShopMenuUseCase
import com.torrovik.feature.shopmenu.presentation.launchers.ItemDetailsLauncher
import com.torrovik.feature.shopmenu.presentation.launchers.ShopDealsLauncher
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.braremex.shared.user.domain.repository.UserRepositoryWithLimitedResponsibilities
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * Constructor parameters without val are used only while the properties and init block are built,
 * to wire up flows; the rest are kept for action handling and mapping.
 */
class ShopHomeContentViewModel(
    private val getShopCardInfoUseCase: GetShopCardInfoUseCase,
    private val shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase,
    private val getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase,
    private val retrieveFreshShopMenuUseCase: RetrieveFreshShopMenuUseCase,
    internal val loyaltyModuleUseCase: LoyaltyModuleUseCase,
    private val navigationHandler: NavigationHandler,
    private val shopRepository: ShopRepository,
    private val dealsLauncher: ShopDealsLauncher,
    private val itemDetailsLauncher: ItemDetailsLauncher,
    private val featureFlagManager: FeatureFlagManager,
    private val trackProductClickedEventUseCase: TrackProductClickedEventUseCase,
    private val analytics: Analytics,
    loyaltyCardVisibilityUseCase: LoyaltyCardVisibilityUseCase,
    shippingTypeRepository: ShippingTypeRepository,
    consumerShopRepository: ConsumerShopRepository,
    userRepository: UserRepositoryWithLimitedResponsibilities,
    addressRepository: AddressRepository,
    retrieveShopDataInteractor: RetrieveShopDataInteractor,
    shopLoyaltyEligibilityUseCase: ShopLoyaltyEligibilityUseCase,
) : SliceViewModel() {

    /**
     * Menu fetches follow only the shop id: distinctUntilChanged skips ConsumerShop emissions that
     * keep the same id, and flatMapLatest cancels a still-running fetch when the id changes, so a
     * slow menu for an earlier shop never replaces the newer one.
     */
    private val menuFlow = consumerShopRepository.currentShop
        .map { it.shop.id }
        .distinctUntilChanged()
        .flatMapLatest {
            // Each new shop id starts with ShopMenuResult.Loading, then Success or Error.
            getShopMenu(it)
        }

    /**
     * combine emits only after all four sources have emitted at least once, then again on any
     * change. Full shop data is kept only when its id matches the current shop; if the repository
     * still holds shop 3 while shop 7 is current, fullShopData is null and the card info becomes
     * Loading for shop 7.
     */
    private val shopDataFlow = combine(
        consumerShopRepository.currentShop
            .distinctUntilChanged(),
        shopRepository.currentShopDataFlow,
        menuFlow,
        addressRepository.currentAddressFlow,
    ) { currentShop, fullShopData, menu, currentAddress ->
        ShopData(
            shopId = currentShop.shop.id,
            fullShopData = fullShopData?.takeIf { it.id == currentShop.shop.id },
            menu = menu,
            shopCardInfo = getShopCardInfo(currentShop, currentAddress, fullShopData?.takeIf { it.id == currentShop.shop.id }),
        )
    }

    /**
     * Loyalty data is recomputed only when the shop id changes. Eligibility picks the variant: V2
     * needs non-null info with both the feature flag and the V2 switch set, and every other case,
     * including null info, falls through to V1. The final distinctUntilChanged drops equal
     * emissions, which works because both variants are data classes.
     */
    private val loyaltyDataFlow = consumerShopRepository.currentShop
        .map { it.shop.id }
        .distinctUntilChanged()
        .flatMapLatest { shopId ->
            shopLoyaltyEligibilityUseCase.isEligible(shopId)
        }
        .flatMapLatest { info ->
            if (info != null && info.isFeatureFlagEnabled && info.isLoyaltyV2) {
                // Preview rewards, repeated three times, with random images and selection
                val rewards = (1..3).flatMap { RewardItemUIPreviewProvider().values.toList() }
                    .mapIndexed { index, reward ->
                        reward.copy(
                            id = index.toString(),
                            imageUrl = if (Random.nextBoolean()) "https://menu-assets.example/images/reward-preview" else null,
                        )
                    }
                flowOf(
                    LoyaltyData.V2(
                        points = 150u,
                        state = AvailableRewardsState.Success(rewards),
                    ),
                )
            } else {
                // onStart emits initModule first so combine can produce a V1 value without waiting
                // for the home data source; the module is passed through only while the visibility
                // flow says the loyalty card should show, otherwise it is null.
                combine(
                    loyaltyModuleUseCase.observeLoyaltyInHomeData()
                        .onStart { emit(loyaltyModuleUseCase.initModule) },
                    loyaltyCardVisibilityUseCase.shouldShowLoyaltyCardFlow(),
                ) { data, shouldShowLoyaltyCard ->
                    LoyaltyData.V1(loyaltyModule = if (shouldShowLoyaltyCard) data else null)
                }
            }
        }
        .distinctUntilChanged()

    /**
     * stateIn with SharingStarted.Lazily starts the combined upstream on the first collector and
     * keeps it running for the life of viewModelScope; until the first combined value arrives,
     * collectors see Loading.
     */
    val shopHomeUiState: StateFlow<ShopHomeUIState> = combine(
        shopDataFlow,
        shippingTypeRepository.shippingTypeFlow,
        userRepository.currentUser,
        loyaltyDataFlow,
    ) { shopData, shippingType, user, loyaltyData ->
        with(shopData) {
            // shop is null while full shop data is missing or belongs to another shop, so the
            // disabled check and deal count below treat that case as an enabled shop with zero
            // deals.
            val shop = fullShopData?.shop

            // A disabled shop short-circuits to DisabledShop, and the Success fields below are not
            // built.
            if (shop?.isDisabled == true) {
                trackViewedDisabledShopEvent(shop.id)
                return@combine ShopHomeUIState.DisabledShop(shopName = shop.name)
            }

            // Both product sections are derived from the same menu result, and the feature flag is
            // read again on every recomputation. The deal count is the number of coupons with
            // isValid set, or 0 when the shop or its coupon list is null.
            ShopHomeUIState.Success(
                shopId = shopId,
                displayName = user?.firstName,
                shippingType = shippingType,
                shopCardUIModel = createShopInfoUI(shopCardInfo, shippingType),
                houseFavorites = with(ProductMapper) { menu.createHouseFavoritesUIModel() },
                bestSellers = with(ProductMapper) { menu.createBestSellersUIModel() },
                loyalty = loyaltyData,
                shopDealsCount = shop?.coupons?.count { it.isValid } ?: 0,
                isRecentOrderedItemsEnabled = isRecentOrderedItemsEnabled(),
                accountToolbarUIModel = createAccountToolbarUI(shopCardInfo, user?.firstName),
            )
        }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = ShopHomeUIState.Loading,
        )

    /**
     * drop(1) skips the first address value, so the refresh runs only for changes after collection
     * starts, once per later emission.
     */
    init {
        addressRepository.currentAddressFlow
            .drop(1) // Skip the initial address; refresh shop data only on later changes
            .onEach { retrieveShopDataInteractor.updateFullShopDataDeliveryAddress() }
            .launchIn(safeViewModelScope)
    }

    /**
     * Address selection, product clicks and deals are the branches that act, each forwarding the
     * Activity it carries.
     */
    fun onAction(action: ShopHomeAction) {
        when (action) {
            is ShopHomeAction.OnViewReward -> {
            }

            is ShopHomeAction.OnRetryAvailableRewards -> {
            }

            is ShopHomeAction.NavigateToAddressSelection -> {
                navigationHandler.handleNavigation(
                    NavigateTo.AddressAndOrderFulfilment(
                        activity = action.activity,
                    ),
                )
            }

            is ShopHomeAction.OnProductItemClick -> onProductItemClick(
                activity = action.activity,
                product = action.product,
                featureType = action.featureType,
            )

            is ShopHomeAction.OpenDeals -> {
                navigateToDeals(action.activity)
            }
        }
    }

    /**
     * Read each time the UI state is recomputed, so a flag change shows up on the next upstream
     * emission.
     */
    private fun isRecentOrderedItemsEnabled() =
        featureFlagManager.isFeatureFlagEnabled(featureFlag = FeatureFlag.RecentOrderedItems)

    /**
     * Turns matched full shop data into a ShopCardInfoResult; this runs inside the shopDataFlow
     * combine, so it is called again on every emission of any of its four sources.
     */
    private fun getShopCardInfo(
        currentShop: ConsumerShop,
        currentAddress: Address?,
        fullShopData: FullShopData?
    ) = if (fullShopData == null) {
        // No matching full shop data yet, so the card stays in Loading for this shop.
        ShopCardInfoResult.Loading(currentShop)
    } else {
        // Any exception from the use case becomes an Error result that keeps the shop, so the card
        // and toolbar can still render with its brand color.
        runCatching {
            getShopCardInfoUseCase.getShopCardInfo(
                shopId = currentShop.shop.id,
                currentAddress = currentAddress,
                fullShopData = fullShopData,
            )
        }.fold(
            onSuccess = {
                ShopCardInfoResult.Success(shopCardInfo = it, currentAddress = currentAddress)
            },
            onFailure = {
                ShopCardInfoResult.Error(shop = currentShop, throwable = it)
            },
        )
    }

    /**
     * A cold flow: every collection emits Loading and then exactly one of Success or Error, with
     * the use case's exception passed into Error.
     */
    internal fun getShopMenu(shopId: Int): Flow<ShopMenuResult> = flow {
        emit(ShopMenuResult.Loading)
        // The menu fetch runs inside the flow builder, so it starts only when menuFlow is
        // collected for this id.
        runCatching {
            retrieveFreshShopMenuUseCase.invoke(shopId = shopId)
        }.onSuccess {
            emit(ShopMenuResult.Success(menu = it))
        }.onFailure {
            emit(ShopMenuResult.Error(throwable = it))
        }
    }

    /**
     * Does nothing when full shop data is not loaded yet. When it is, analytics are logged before
     * the item details screen is launched, both with that same snapshot.
     */
    private fun onProductItemClick(activity: Activity, product: Product, featureType: FeatureType) {
        // Reads the current value synchronously instead of collecting, so it uses whatever data
        // the repository holds at click time.
        val fullShopData = shopRepository.currentShopDataFlow.value
        fullShopData?.let { shopData ->
            handleProductClickAnalytics(
                fullShopData = shopData,
                product = product,
                featureType = featureType,
            )
            itemDetailsLauncher.launch(
                activity,
                shopData,
                product,
                activity.javaClass.simpleName,
                ApplicationLocation.ShopHomeScreen,
            )
        }
    }

    /**
     * Picks which analytics events a product click produces based on the section it came from.
     */
    private fun handleProductClickAnalytics(
        fullShopData: FullShopData,
        product: Product,
        featureType: FeatureType,
    ) {
        when (featureType) {
            // Clicks from the full menu log nothing here.
            FeatureType.MENU -> {}
            // Featured sections log both the generic product click and the featured item event,
            // the latter tagged with the section's typeName.
            FeatureType.HOUSE_FAVORITE -> {
                trackClickedProductEvent(fullShopData.id, product)
                trackClickedFeaturedProductEvent(fullShopData.id, product, featureType)
            }

            FeatureType.BEST_SELLER -> {
                trackClickedProductEvent(fullShopData.id, product)
                trackClickedFeaturedProductEvent(fullShopData.id, product, featureType)
            }
        }
    }

    /**
     * Sends the generic product click through the shared use case, tagged with the shop home
     * screen and the product list module.
     */
    private fun trackClickedProductEvent(
        shopId: Int,
        product: Product,
    ) {
        // Uses the id of the product's first product type, so the product must carry at least one;
        // first() throws on an empty list.
        trackProductClickedEventUseCase.invoke(
            data = TrackProductClickedEventUseCase.EventDataSet(
                shopId = shopId,
                productTypeId = product.productTypes.first().id.toLong(),
                productId = product.id,
                price = product.price,
                hasPhoto = product.image != null,
                bestSeller = product.bestSeller,
            ),
            location = ApplicationLocation.ShopHomeScreen,
            element = ApplicationElement.ProductListModule,
        )
    }

    /**
     * Logs the featured item event directly through Analytics, with the same first product type
     * and image presence as the generic event.
     */
    private fun trackClickedFeaturedProductEvent(
        shopId: Int,
        product: Product,
        featureType: FeatureType,
    ) {
        analytics.logEvent(
            event = ClickedFeaturedItemEvent(
                shopId = shopId,
                productId = product.id,
                productTypeId = product.productTypes.first().id.toLong(),
                price = product.price,
                hasPhoto = product.image != null,
                featureType = featureType.typeName,
                location = ApplicationLocation.ShopHomeScreen,
            ),
        )
    }

    /**
     * Called from the UI state combine each time a disabled shop's state is built.
     */
    private fun trackViewedDisabledShopEvent(shopId: Int) {
        analytics.logEvent(
            event = ViewedDisabledShopEvent(shopId = shopId),
        )
    }

    /**
     * Does nothing when full shop data is not loaded yet; otherwise opens deals for the loaded
     * shop.
     */
    private fun navigateToDeals(context: Context) {
        val fullShopData = shopRepository.currentShopDataFlow.value
        fullShopData?.let { dealsLauncher.launch(context, it) }
    }

    /**
     * Maps the card info result to its UI model; only the Success branch consults fees and the fee
     * disclosure feature flag.
     */
    private fun createShopInfoUI(
        shopCardInfoResult: ShopCardInfoResult,
        shippingType: ShippingType,
    ): ShopCardUIModel {
        // Error keeps the shop and the exception's message, which may be null, alongside the
        // shipping type. Success passes whether service fees show for the shop state and the fee
        // disclosure data built from the same card info.
        return when (shopCardInfoResult) {
            is ShopCardInfoResult.Loading -> ShopCardUIModel.Loading
            is ShopCardInfoResult.Error -> ShopCardUIModel.Error(
                shop = shopCardInfoResult.shop,
                message = shopCardInfoResult.throwable.message,
                shippingType = shippingType,
            )

            is ShopCardInfoResult.Success ->
                ShopCardMapper.mapToUI(
                    shopInfo = shopCardInfoResult.shopCardInfo,
                    shouldShowServiceFees = shouldShowServiceFeesUseCase(shopCardInfoResult.shopCardInfo.shopState),
                    isNewFeeDisclosureEnabled = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ServiceFeeDisclosure),
                    feeDisclosureData = getFeeDisclosureDataUseCase(
                        shopName = shopCardInfoResult.shopCardInfo.shopName,
                        shopState = shopCardInfoResult.shopCardInfo.shopState,
                        serviceFee = shopCardInfoResult.shopCardInfo.serviceFee,
                        deliveryAddress = shopCardInfoResult.shopCardInfo.deliveryAddress,
                    ),
                    shippingType = shippingType,
                    currentAddress = shopCardInfoResult.currentAddress,
                )
        }
    }

    /**
     * The toolbar color follows the card state: transparent while loading, the shop's brand color
     * on error, and the card's header color with its photos on success. Only success supplies hero
     * images; the other cases pass an empty list.
     */
    private fun createAccountToolbarUI(
        shopCardInfoResult: ShopCardInfoResult,
        userName: String?,
    ) = when (shopCardInfoResult) {
        is ShopCardInfoResult.Loading -> AccountToolbarUIModel(userName, Color.Transparent, listOf())
        is ShopCardInfoResult.Error -> AccountToolbarUIModel(
            userName,
            accountBackgroundColor = ColorMapper.getColor(shopCardInfoResult.shop.shop.brandColor),
            heroImageUrl = listOf(),
        )

        is ShopCardInfoResult.Success -> AccountToolbarUIModel(
            userName,
            accountBackgroundColor = ColorMapper.getColor(shopCardInfoResult.shopCardInfo.headerColor),
            heroImageUrl = shopCardInfoResult.shopCardInfo.photos,
        )
    }

    /**
     * The two loyalty shapes the UI state can carry, chosen per shop in loyaltyDataFlow.
     */
    sealed interface LoyaltyData {
        /**
         * loyaltyModule is null when the loyalty card should not be shown.
         */
        data class V1(val loyaltyModule: LoyaltyModuleData?) : LoyaltyData
        /**
         * Carries a points balance and the state of the available rewards list.
         */
        data class V2(val points: UInt?, val state: AvailableRewardsState) : LoyaltyData
    }
}
