/*
 * Drives the home feed screen. It collects feed results from GetFeedInteractor, maps each one into
 * an MSSFeedUIState on uiState, and turns taps on shop, loyalty and reorder cards into analytics
 * calls and one-off MSSFeedNavigationAction events on navigateAction. Each successful feed starts
 * background jobs that combine uiState with cart contents, bottom padding and loyalty data, and
 * these jobs write their results back into the Success state. Reordering and product navigation
 * share a clear-cart dialog path: the pending order id or item is kept in SavedStateHandle so that
 * confirming the dialog can resume the action. The feed loads only through syncFullMySliceFeed,
 * and onStart and onStop flip pauseRefreshFeedFlow.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed

import android.content.res.Resources
import androidx.activity.ComponentActivity
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.TooltipStatus
import com.torrovik.core.exceptions.AuthException
import com.torrovik.core.exceptions.cart.CartException
import com.torrovik.core.managers.analytic.event.ShopCardEvent
import com.torrovik.core.ui.tooltip.TooltipHandler
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase
import com.torrovik.core.usecases.payment.PaymentDetailsCompletionUseCase
import com.torrovik.core.util.ScreenTrackHelper
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.dialog.presentation.model.DialogType
import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltyModuleData
import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltySmallCardNaviAction
import com.torrovik.feature.loyalty.presentation.usecases.LoyaltyModuleUseCase
import com.torrovik.feature.mssfeed.domain.models.FeedAlert
import com.torrovik.feature.mssfeed.domain.models.FeedAlertKey
import com.torrovik.feature.mssfeed.domain.models.FeedResponse
import com.torrovik.feature.mssfeed.domain.usecase.ExtractLastOrdersUseCase
import com.torrovik.feature.mssfeed.domain.usecase.GetFeedInteractor
import com.torrovik.feature.mssfeed.presentation.R
import com.torrovik.feature.mssfeed.presentation.delegates.MSSFeedAnalyticsDelegate
import com.torrovik.feature.mssfeed.presentation.models.FeedModuleInfo
import com.torrovik.feature.mssfeed.presentation.models.MSSFeedUIState
import com.torrovik.feature.mssfeed.presentation.models.ShopCollectionModule
import com.torrovik.feature.mssfeed.presentation.modules.FeedResponseMapper
import com.torrovik.feature.mssfeed.presentation.ui.seeallshops.SeeAllShopsActivity
import com.torrovik.feature.reordering.domain.model.RecentReorderItem
import com.torrovik.feature.reordering.domain.model.ReorderingResult
import com.torrovik.feature.reordering.domain.repository.LastOrdersRepository
import com.torrovik.feature.reordering.domain.usecases.AddRecentOrderInCartInteractor
import com.torrovik.feature.reordering.domain.usecases.GetShopWithScheduleAndDeliveryAddressUseCase
import com.torrovik.feature.reordering.presentation.components.reordercard.ReorderCardAction
import com.torrovik.feature.reordering.presentation.controllers.ReorderModuleDelegate
import com.torrovik.feature.reordering.presentation.models.ReorderModule
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState
import com.torrovik.feature.shop.presentation.ShopCardUiModel
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.RemoteConfigUtils
import com.torrovik.managers.remoteconfig.featureflags.GlobalVariables
import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.shop.ShopResponse
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase
import com.torrovik.shared.cart.domain.usecase.IsCartReadyForShopUseCase
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.utils.logger.core.Logger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * onStart and onStop run only after a lifecycle owner adds this instance as an observer. Only
 * alertDialogHandler and analyticsDelegate are reachable from outside; every other collaborator is
 * private.
 */
class BottomNavMSSFeedViewModel(
    private val addRecentOrderInCartInteractor: AddRecentOrderInCartInteractor,
    private val savedStateHandle: SavedStateHandle,
    private val resources: Resources,
    private val getFeedInteractor: GetFeedInteractor,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val cartRepository: CartRepository,
    private val reorderModuleDelegate: ReorderModuleDelegate,
    internal val analyticsDelegate: MSSFeedAnalyticsDelegate,
    private val clearCartUseCase: ClearCartUseCase,
    private val lastOrdersRepository: LastOrdersRepository,
    private val extractLastOrdersUseCase: ExtractLastOrdersUseCase,
    private val addressRepository: AddressRepository,
    private val feedResponseMapper: FeedResponseMapper,
    private val featureFlagManager: FeatureFlagManager,
    private val isCartReadyForShopUseCase: IsCartReadyForShopUseCase,
    private val contentBottomPaddingUseCase: CartCTAButtonPaddingUseCase,
    private val loyaltyModuleUseCase: LoyaltyModuleUseCase,
    private val shopUseCase: GetShopWithScheduleAndDeliveryAddressUseCase,
    private val paymentDetailsCompletion: PaymentDetailsCompletionUseCase,
    val alertDialogHandler: AlertDialogDisplayHandler,
    private val tooltipHandler: TooltipHandler,
    private val deliveryTimeRepository: DeliveryTimeRepository,
) : SliceViewModel(), DefaultLifecycleObserver {

    /**
     * Each of these four jobs holds the latest run of one long-lived collection. Its starter
     * cancels the previous job first, so re-running getFeed or generateUIState never leaves two
     * collections of the same kind running.
     */
    private var feedRefreshJob: Job? = null
    private var cartCtaSyncJob: Job? = null
    private var reorderSyncJob: Job? = null
    private var loyaltySyncJob: Job? = null
    /**
     * Starts as Initial and is replaced by getFeed on each feed emission. The sync jobs and update
     * helpers only patch it while it is a Success.
     */
    private val _uiState = MutableStateFlow<MSSFeedUIState>(MSSFeedUIState.Initial)
    val uiState: StateFlow<MSSFeedUIState> = _uiState.asStateFlow()

    /**
     * Created without replay or buffer. emit suspends until every current subscriber has taken the
     * event, and an event sent while nothing collects is dropped.
     */
    private val _navigateAction = MutableSharedFlow<MSSFeedNavigationAction>()
    val navigateAction: SharedFlow<MSSFeedNavigationAction> = _navigateAction.asSharedFlow()

    /**
     * Screen-tracking callbacks go to track, and getFeed hands every Outcome to it through
     * setData. screenTrackHelper exposes this same instance, typed only as a LifecycleObserver.
     */
    val internalScreenTrackHelper: ScreenTrackHelper<Outcome<FeedResponse?>> = ScreenTrackHelper(::track)

    val screenTrackHelper: LifecycleObserver = internalScreenTrackHelper

    fun onAlertDialogOkButtonClicked() {
    }

    /**
     * This is the only caller of getFeed. Calling it again cancels the running feed collection and
     * starts a new one.
     */
    fun syncFullMySliceFeed() {
        getFeed()
    }

    /**
     * False while the owner is started and true after onStop. getFeed passes this flow to the
     * interactor together with the refresh interval.
     */
    @VisibleForTesting
    val pauseRefreshFeedFlow = MutableStateFlow(false)

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        pauseRefreshFeedFlow.value = false
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        pauseRefreshFeedFlow.value = true
    }

    private fun getFeed() {
        feedRefreshJob?.cancel()
        // With no flag value, the interval is 10 minutes, which TimeUnit turns into 600000 ms for
        // the interactor. Every emitted Outcome is tracked and mapped into a new UI state,
        // including Loading and Failed.
        feedRefreshJob = getFeedInteractor.getFeed(pauseRefreshFeedFlow, TimeUnit.MINUTES.toMillis(getSearchRefreshIntervalMinutes().toLong())).safeFlow(
            context = dispatchersProvider.io
        ) { feedResponse ->
            internalScreenTrackHelper.setData(feedResponse)

            // A thrown address lookup is caught and treated as no address, so it never stops the
            // feed collection; mapFeedResponse then receives a null location.
            val address = runCatching {
                addressRepository.getAddressByCurrentLocation()
            }.getOrNull()
            // A location is built only when latitude and longitude are both present. One missing
            // coordinate gives null, which turns an empty Success into NoAddress.
            val location = address?.latitude?.let { latitude ->
                address.longitude?.let { longitude ->
                    Location(latitude = latitude, longitude = longitude)
                }
            }
            val feedUIState = mapFeedResponse(feedResponse, location)
            // emit replaces the whole state, so padding, cart and loyalty patches on the previous
            // Success are absent until the sync jobs react to the new value.
            _uiState.emit(feedUIState)
        }
    }

    @VisibleForTesting
    fun track(data: Outcome<FeedResponse?>) {
        safeViewModelScope.launch(context = dispatchersProvider.io) {
            when (data) {
                is Outcome.Failed -> analyticsDelegate.unexpectedExceptionReceived(data.throwable, showErrorAlertDialog(data.throwable))
                is Outcome.Success -> data.value?.let { analyticsDelegate.onFeedViewed(it) }
                is Outcome.Loading -> Unit
            }
        }
    }

    fun openShopDetails(
        shopCardUiModel: ShopCardUiModel,
        positionInModule: Int,
    ) {
        // Non-numeric ids become -1. For example, "abc" gives -1 and "0" gives 0; neither
        // navigates, though the click is still reported to analytics first.
        val shopId = shopCardUiModel.model.shopId.toIntOrNull() ?: -1

        analyticsDelegate.shopCardInteracted(ShopCardEvent.Name.Clicked, shopCardUiModel.eventInfo, positionInModule)
        if (shopId > 0) {
            emitNavigateEvent(MSSFeedNavigationAction.ShopDetails(shopId = shopId))
        }
    }

    fun onModuleViewed(feedModuleInfo: FeedModuleInfo) {
        // Horizontal and vertical shop collections are reported with the current shipping type.
        // Every other module type goes through the generic module-viewed event.
        if (feedModuleInfo.moduleType != FeedContentType.SHOP_COLLECTION_HORIZONTAL &&
            feedModuleInfo.moduleType != FeedContentType.SHOP_COLLECTION_VERTICAL
        ) {
            analyticsDelegate.mySliceModuleViewed(feedModuleInfo)
        } else {
            analyticsDelegate.viewedShopCollectionModule(
                feedModuleInfo = feedModuleInfo,
                shippingType = shippingTypeRepository.getShippingType()
            )
        }
    }

    fun onShopViewed(shopCardUiModel: ShopCardUiModel, positionInModule: Int) {
        analyticsDelegate.shopCardInteracted(
            name = ShopCardEvent.Name.Viewed,
            eventInfo = shopCardUiModel.eventInfo,
            positionInModule = positionInModule
        )
    }

    fun openRewardTab() {
        emitNavigateEvent(MSSFeedNavigationAction.OpenRewardTab)
    }

    /**
     * The See All screen receives the module's title, shop list and module info, with
     * HomeMainScreen as the analytics location.
     */
    fun openViewAllShops(shopCollectionModule: ShopCollectionModule) {
        analyticsDelegate.mySliceViewAllClicked(shopCollectionModule.feedModuleInfo)
        emitNavigateEvent(
            MSSFeedNavigationAction.SeeMoreShops(
                args = SeeAllShopsActivity.Companion.Args(
                    toolbarTitle = shopCollectionModule.feedHeader.title,
                    shopItems = shopCollectionModule.shops,
                    feedModuleInfo = shopCollectionModule.feedModuleInfo,
                    location = ApplicationLocation.HomeMainScreen
                )
            )
        )
    }

    /**
     * Only a Success state takes the new loyalty data, and null clears it; any other state is
     * returned unchanged.
     */
    private fun updateLoyaltyModule(loyaltyModule: LoyaltyModuleData?) {
        _uiState.update {
            (it as? MSSFeedUIState.Success)?.copy(loyaltyModule = loyaltyModule) ?: it
        }
    }

    /**
     * updateAction runs only when the state is Success and already holds a reorder module.
     * Otherwise the state is returned unchanged and updateAction is never called, so a patch made
     * before a feed with a reorder module arrives is dropped.
     */
    private fun updateReorderModule(updateAction: (ReorderModule) -> ReorderModule) {
        _uiState.update {
            if (it is MSSFeedUIState.Success && it.reorderModule != null) {
                it.copy(reorderModule = updateAction(it.reorderModule))
            } else {
                it
            }
        }
    }

    fun openAdjustLocation() {
        emitNavigateEvent(MSSFeedNavigationAction.AddressAndOrderManagement)
    }

    fun openContactSupport() {
        analyticsDelegate.clickedContactSupport()
        emitNavigateEvent(MSSFeedNavigationAction.ContactSupport)
    }

    /**
     * The three small-card actions map one to one onto navigation events; OpenRewardTab produces
     * the same event as openRewardTab.
     */
    fun onLoyaltyCardNaviAction(action: LoyaltySmallCardNaviAction) {
        when (action) {
            LoyaltySmallCardNaviAction.ShowInfoSheet -> {
                emitNavigateEvent(MSSFeedNavigationAction.OpenLoyaltyInfoSheet)
            }
            LoyaltySmallCardNaviAction.OpenRewardTab -> {
                emitNavigateEvent(MSSFeedNavigationAction.OpenRewardTab)
            }
            LoyaltySmallCardNaviAction.OpenRedeemScreen -> {
                emitNavigateEvent(MSSFeedNavigationAction.RedeemReward)
            }
        }
    }

    /**
     * Routes every reorder card action. For AddAllToCart and Checkout, the analytics step needs
     * the current reorder module and is skipped without one, but the action itself still runs.
     */
    fun onReorderCardAction(action: ReorderCardAction) {
        when (action) {
            is ReorderCardAction.AddAllToCart -> {
                withReorderModule {
                    analyticsDelegate.tappedAddAllToCart(
                        products = reorderModuleDelegate.getCardProducts(action.orderId, it)
                    )
                }
                addAllItemsToCart(orderId = action.orderId)
            }

            is ReorderCardAction.CardViewed -> {
                onReorderCardViewed(action)
            }

            is ReorderCardAction.Checkout -> {
                handleCheckoutButtonClicked(action.activity, action.shopId, action.orderId)
            }

            is ReorderCardAction.StepperTapped -> {
                handleOnStepperClick(action.item)
            }

            is ReorderCardAction.OpenMenu -> {
                onReorderMenuClick(
                    MSSFeedAnalyticsDelegate.ClickedViewMenuInfo(
                        shopId = action.card.shopId,
                        orderId = action.card.orderId,
                        orderPosition = action.card.positionInModule,
                        modulePosition = action.modulePosition,
                        clickLocation = action.clickOnLocation
                    )
                )
            }

            is ReorderCardAction.ProductTapped -> {
                onProductClicked(action.item)
            }

            is ReorderCardAction.ProductNavigation -> {
                handleProductNavigation(action.item)
            }

            ReorderCardAction.ViewAllOrders -> {
                viewAllOrders()
            }

            is ReorderCardAction.ViewAlternatives -> {
                viewShopMenuForAlternatives(
                    shopId = action.shopId,
                    categoryId = action.categoryId
                )
            }

            ReorderCardAction.Retry -> {
                // There is no retry logic for this screen
            }
        }
    }

    /**
     * Only the first alert with the NoShopsForSchedule key is used, so at most one tooltip status
     * is enqueued per call. It carries the delivery time value current at that moment and the
     * alert's message.
     */
    fun tryEnqueueTooltipStatus(alerts: List<FeedAlert>) {
        alerts.find { it.key == FeedAlertKey.NoShopsForSchedule }
            ?.let { feedAlert ->
                tooltipHandler.enqueueStatus(
                    status = TooltipStatus.NoShopsForSchedule(
                        deliveryTimeRepository.deliveryTimeFlow.value,
                        feedAlert.message
                    )
                )
            }
    }

    /**
     * Runs after the user agrees to clear the cart. The cart is cleared before the pending action
     * resumes. A saved item takes precedence over a saved order id, and when neither is saved the
     * reorder is tried with order id -1.
     */
    fun onConfirmClearCartDialog() {
        clearCartUseCase.clear()
        val selectedRecentOrderItem = savedStateHandle.get<ReorderListItemState>(NAVIGATION_ITEM)
        val orderId = savedStateHandle.get<Long>(PROCESSING_ORDER_ID) ?: -1L

        if (selectedRecentOrderItem != null) {
            tryToNavigateToRecentItemPage(selectedRecentOrderItem)
        } else {
            tryToPerformReorder(orderId = orderId)
        }
    }

    /**
     * Analytics are sent at once with the products of the tapped card. The shop fetch and payment
     * check then run in a coroutine while the card shows an in-progress checkout button.
     */
    private fun handleCheckoutButtonClicked(
        activity: ComponentActivity,
        shopId: Int,
        orderId: Long
    ) {
        withReorderModule {
            analyticsDelegate.tappedCheckout(reorderModuleDelegate.getCardProducts(orderId, it))
        }

        safeViewModelScope.launch {
            updateCheckoutButtonState(isBackgroundTaskInProgress = true)
            val outcome = shopUseCase.getShopWithPaymentGateway(shopId)

            // On Success, the app navigates to checkout carrying whether that shop's payment
            // details are complete, then clears the in-progress flag. On Failed, the flag is
            // cleared first and then the error dialog is shown.
            when (outcome) {
                is Outcome.Success -> {
                    val shop = outcome.value.shop
                    val areRequiredPaymentDetailsSupplied = paymentDetailsCompletion.isPaymentDetailComplete(
                        activity = activity,
                        shop = shop
                    )
                    emitNavigateEvent(
                        MSSFeedNavigationAction.CheckoutPage(
                            isPaymentMethodCompleted = areRequiredPaymentDetailsSupplied
                        )
                    )
                    updateCheckoutButtonState(isBackgroundTaskInProgress = false)
                }

                is Outcome.Failed -> {
                    updateCheckoutButtonState(isBackgroundTaskInProgress = false)
                    showErrorAlertDialog(outcome.throwable)
                }

                is Outcome.Loading -> { }
            }
        }
    }

    /**
     * Declining drops both saved keys and sets the reorder module's current order id to null, so
     * the pending action is abandoned.
     */
    fun onRejectClearCartDialog() {
        updateProcessingOrderId(null)
    }

    /**
     * The card is nullable. When it is null the order sent to analytics is null; otherwise the
     * order is looked up by the card's order id.
     */
    private fun onReorderCardViewed(action: ReorderCardAction.CardViewed) {
        analyticsDelegate.viewedReorderCard(
            recentOrder = action.card?.let { lastOrdersRepository.getOrderById(it.orderId) },
            orderPositionInModule = action.positionInModule,
            isEndCard = action.isEndCard
        )
    }

    private fun onProductClicked(item: ReorderListItemState) {
        analyticsDelegate.tappedProduct(item)
    }

    /**
     * Always reports the tap, then returns early when the item is not among the last orders,
     * because getRecentReorderItem has already shown an error. An item carrying a coupon opens its
     * shop instead of the product page.
     */
    private fun handleProductNavigation(item: ReorderListItemState) {
        analyticsDelegate.tappedProduct(item)
        val recentReorderItem = getRecentReorderItem(item) ?: return

        if (recentReorderItem.couponId != null) {
            emitNavigateEvent(MSSFeedNavigationAction.ShopDetails(shopId = recentReorderItem.shopId))
        } else {
            tryToNavigateToRecentItemPage(selectedItem = item)
        }
    }

    /**
     * When the cart can take items from this item's shop, the saved keys are cleared and the
     * product page opens. Otherwise the item is saved under NAVIGATION_ITEM and the clear-cart
     * dialog opens; its confirmation returns here through onConfirmClearCartDialog.
     */
    private fun tryToNavigateToRecentItemPage(selectedItem: ReorderListItemState) {
        if (isCartReadyForShopUseCase(selectedItem.shopId)) {
            val recentItem = getRecentReorderItem(selectedItem)
            recentItem?.let {
                clearStateHandle()
                emitNavigateEvent(MSSFeedNavigationAction.ProductDetails(it))
            }
        } else {
            savedStateHandle[NAVIGATION_ITEM] = selectedItem
            openClearCartDialog()
        }
    }

    /**
     * A missing item is both emitted as an error dialog and logged, and the caller receives null.
     */
    private fun getRecentReorderItem(selectedItem: ReorderListItemState): RecentReorderItem? {
        return lastOrdersRepository.getItemByState(selectedItem.orderId, selectedItem.id) ?: run {
            val exception = IllegalStateException("Item with id: ${selectedItem.id} is not found")
            showErrorAlertDialog(exception)
            Logger.log { setThrowable(exception) }
            return@run null
        }
    }

    /**
     * The dialog names the shop in the current cart, or uses an empty string when the cart has no
     * shop. Each button runs its handler before closing the dialog.
     */
    private fun openClearCartDialog() {
        alertDialogHandler.openAlertDialog(
            dialogType = DialogType.ClearCartAlertDialog(
                shopName = cartRepository.shop?.name.orEmpty(),
                onClearCartClicked = {
                    onConfirmClearCartDialog()
                    alertDialogHandler.closeAlertDialog()
                },
                onNoClicked = {
                    onRejectClearCartDialog()
                    alertDialogHandler.closeAlertDialog()
                }
            )
        )
    }

    private fun viewAllOrders() {
        emitNavigateEvent(MSSFeedNavigationAction.PastOrders)
    }

    private fun viewShopMenuForAlternatives(shopId: Int, categoryId: Int?) {
        analyticsDelegate.clickedViewAlternatives(shopId, categoryId)
        emitNavigateEvent(MSSFeedNavigationAction.ShopDetails(shopId, categoryId))
    }

    /**
     * Saves the order id before reordering, so that a clear-cart dialog raised by the reorder can
     * retry the same order after confirmation.
     */
    private fun addAllItemsToCart(orderId: Long) {
        updateProcessingOrderId(orderId)
        tryToPerformReorder(orderId = orderId)
    }

    private fun onReorderMenuClick(clickData: MSSFeedAnalyticsDelegate.ClickedViewMenuInfo) {
        analyticsDelegate.clickedViewMenu(clickData)
        emitNavigateEvent(MSSFeedNavigationAction.ShopDetails(clickData.shopId, categoryId = null))
    }

    /**
     * Null clears both saved keys, while a value writes only PROCESSING_ORDER_ID. In both cases
     * the reorder module's current order id is set and its card buttons are recomputed from it.
     */
    private fun updateProcessingOrderId(orderId: Long?) {
        if (orderId == null) {
            clearStateHandle()
        } else {
            savedStateHandle[PROCESSING_ORDER_ID] = orderId
        }
        updateReorderModule { reorderModule ->
            reorderModuleDelegate.updateCurrentOrderId(orderId, reorderModule).let {
                reorderModuleDelegate.updateCardButtonsState(it)
            }
        }
    }

    private fun tryToPerformReorder(orderId: Long) {
        // The whole order is copied; a cart that is not empty gets ShowClearCartDialog instead.
        val result =
            addRecentOrderInCartInteractor(ApplicationLocation.HomeMainScreen, orderId, onlyOnePieceOfProduct = false)

        // Each emitted outcome is handled on the default dispatcher; Loading outcomes are ignored.
        result.safeFlow(context = dispatchersProvider.default) { response ->
            handleReorderResponse(response)
        }
    }

    private fun handleReorderResponse(result: Outcome<ReorderingResult>) {
        when (result) {
            is Outcome.Failed -> handleFailedReorderResult(result)
            is Outcome.Success -> handleReorderingResult(result)
            is Outcome.Loading -> {}
        }
    }

    /**
     * The checkout button state is recomputed with the error. The analytics report records whether
     * a dialog was actually shown, which is false for an AuthException.
     */
    private fun handleFailedReorderResult(result: Outcome.Failed) {
        updateReorderModule { reorderModule ->
            reorderModuleDelegate.updateCheckoutButtonState(reorderModule, result.throwable)
        }
        val isShownAlert = showErrorAlertDialog(result.throwable)
        analyticsDelegate.unexpectedExceptionReceived(
            exception = result.throwable,
            isViewedByUser = isShownAlert,
            element = ApplicationElement.ReorderModule
        )
    }

    @VisibleForTesting
    fun showErrorAlertDialog(throwable: Throwable): Boolean {
        return when (throwable) {
            is AuthException -> {
                false
            }

            is SocketTimeoutException, is ConnectException -> {
                val title = resources.getString(R.string.error_dialog_title)
                val message = resources.getString(R.string.error_dialog_connection_failed)
                emitNavigateEvent(MSSFeedNavigationAction.AlertDialog(title, message))
                true
            }

            is UnknownHostException -> {
                val title = resources.getString(R.string.error_dialog_title)
                val message = resources.getString(R.string.error_dialog_connection_failed)
                emitNavigateEvent(MSSFeedNavigationAction.AlertDialog(title, message))
                true
            }

            else -> {
                // Only OnlyOneCouponPerOrderException gets a title. Any other error shows an
                // untitled dialog with the throwable's localized message, which may itself be
                // null.
                val title = if (throwable is CartException.OnlyOneCouponPerOrderException) {
                    resources.getString(R.string.these_are_rare_header)
                } else {
                    null
                }
                val message = throwable.localizedMessage
                emitNavigateEvent(MSSFeedNavigationAction.AlertDialog(title, message))
                true
            }
        }
    }

    @VisibleForTesting
    fun handleReorderingResult(result: Outcome.Success<ReorderingResult>) {
        when (result.value) {
            ReorderingResult.ShowClearCartDialog -> openClearCartDialog()
            ReorderingResult.Success -> {
                clearStateHandle()
                updateReorderModule { reorderModule ->
                    reorderModuleDelegate.updateCheckoutButtonState(reorderModule)
                }
            }
        }
    }

    @VisibleForTesting
    fun mapFeedResponse(result: Outcome<FeedResponse?>, userLocation: Location?): MSSFeedUIState {
        return when (result) {
            is Outcome.Loading -> MSSFeedUIState.KeepLocalThrivingLoading(
                city = addressRepository.getCurrentAddress()?.city
            )

            is Outcome.Success -> {
                result.value?.let { feedResponse ->
                    extractLastOrdersUseCase(feedResponse)
                    tryEnqueueTooltipStatus(feedResponse.alerts)
                    generateUIState(feedResponse, userLocation)
                } ?: run {
                    if (userLocation == null) {
                        MSSFeedUIState.NoAddress
                    } else {
                        MSSFeedUIState.Empty
                    }
                }
            }

            is Outcome.Failed -> {
                analyticsDelegate.unexpectedExceptionReceived(
                    exception = result.throwable,
                    isViewedByUser = true,
                    element = ApplicationElement.ShopCollectionVertical
                )

                MSSFeedUIState.Error(result.throwable.message.orEmpty())
            }
        }
    }

    /**
     * Starts the sync jobs as a side effect, before the returned state is emitted. For example, no
     * shop collections and no reorder module give Empty even when loyalty data exists, while one
     * shop collection without a reorder module gives Success with a null reorder module.
     */
    private fun generateUIState(feedResponse: FeedResponse, userLocation: Location?): MSSFeedUIState {
        val shopCollectionModules =
            feedResponseMapper.generateShopCollectionModules(
                resources,
                feedResponse,
                userLocation,
            )

        val reorderModule =
            feedResponseMapper.generateReorderModule(
                feedResponse,
                analyticsDelegate::viewedReorderModule
            )

        val loyaltyModule = loyaltyModuleUseCase.initModule

        // The cart sync restarts only when this response has a reorder module. Otherwise a job
        // from an earlier response keeps running, and updateReorderModule turns its writes into
        // no-ops on a state without a module.
        if (reorderModule != null) {
            syncReorderModuleWithCart()
        }

        syncWithCartCTAButtonAppearance()
        syncLoyaltyModule()

        return if (shopCollectionModules.isEmpty() && reorderModule == null) {
            MSSFeedUIState.Empty
        } else {
            MSSFeedUIState.Success(
                shopModules = shopCollectionModules,
                reorderModule = reorderModule,
                loyaltyModule = loyaltyModule
            )
        }
    }

    /**
     * Writes the Home bottom padding into a Success state. Each write feeds back into this
     * combine, but a StateFlow emits only values unequal to its current one, so a write that
     * changes nothing ends the round.
     */
    private fun syncWithCartCTAButtonAppearance() {
        cartCtaSyncJob?.cancel()
        cartCtaSyncJob = combine(
                flow = uiState,
                flow2 = contentBottomPaddingUseCase.observeBottomPaddingFor(CartCTAButtonPaddingUseCase.Screen.Home),
                transform = { _, contentBottomPadding ->
                    _uiState.update {
                        (it as? MSSFeedUIState.Success)?.copy(contentBottomPadding = contentBottomPadding) ?: it
                    }
                }
            ).safeFlow(
            context = dispatchersProvider.default,
            actionOnEach = {}
        )
    }

    /**
     * Any change to the state or to the cart re-syncs the reorder module with the cart contents
     * through reorderModuleDelegate.
     */
    private fun syncReorderModuleWithCart() {
        reorderSyncJob?.cancel()
        reorderSyncJob = combine(uiState, cartRepository.cartStateFlow) { _, _ ->
                updateReorderModule { reorderModuleDelegate.syncWithCart(it) }
            }.safeFlow(
            context = dispatchersProvider.default,
            actionOnEach = {}
        )
    }

    @VisibleForTesting
    fun syncLoyaltyModule() {
        loyaltySyncJob?.cancel()
        loyaltySyncJob = combine(uiState, loyaltyModuleUseCase.observeLoyaltyInHomeData()) { _, loyaltyModule ->
                updateLoyaltyModule(loyaltyModule)
            }.safeFlow(
            context = dispatchersProvider.default,
            actionOnEach = {}
        )
    }

    /**
     * Callers ignore the returned Job, so the event is emitted after the caller returns, on the
     * default dispatcher.
     */
    private fun emitNavigateEvent(event: MSSFeedNavigationAction): Job = safeViewModelScope.launch(context = dispatchersProvider.default) {
        _navigateAction.emit(value = event)
    }

    /**
     * Tells the reorder module whether a background task is running, which drives the checkout
     * button. Does nothing unless the state is a Success with a reorder module.
     */
    private fun updateCheckoutButtonState(isBackgroundTaskInProgress: Boolean) {
        updateReorderModule { feed ->
            reorderModuleDelegate.updateCheckoutButtonState(
                feed,
                isBackgroundTaskInInProgress = isBackgroundTaskInProgress
            )
        }
    }

    /**
     * Stepper taps take the same path as product navigation, including the product-tap analytics
     * event.
     */
    private fun handleOnStepperClick(cartItem: ReorderListItemState) {
        handleProductNavigation(cartItem)
    }

    /**
     * Reads the current state at once and runs action only for a Success state that holds a
     * reorder module.
     */
    private fun withReorderModule(action: (ReorderModule) -> Unit) {
        val currentState = _uiState.value
        (currentState as? MSSFeedUIState.Success)
            ?.reorderModule?.let {
                action(it)
            }
    }

    /**
     * Removes both pending-action keys so a later dialog confirmation cannot resume an old order
     * or item.
     */
    private fun clearStateHandle() {
        savedStateHandle.remove<Long>(PROCESSING_ORDER_ID)
        savedStateHandle.remove<ReorderListItemState>(NAVIGATION_ITEM)
    }

    /**
     * Falls back to 10 minutes when the flag lookup returns null.
     */
    private fun getSearchRefreshIntervalMinutes(): Int {
        return with(RemoteConfigUtils) {
            featureFlagManager.getPositiveIntegerFeatureFlagVariable(
                GlobalVariables.SearchRefreshIntervalMinutes
            )
        } ?: 10
    }

    /**
     * Keys that hold the pending order id and item in SavedStateHandle between opening the
     * clear-cart dialog and the user's answer.
     */
    companion object {
        @Keep
        const val PROCESSING_ORDER_ID = "processingOrderId"
        @Keep
        const val NAVIGATION_ITEM = "navigationItem"
    }

    /**
     * One-off navigation and dialog events emitted on navigateAction. ShopDetails carries an
     * optional categoryId, which only viewShopMenuForAlternatives sets.
     */
    sealed class MSSFeedNavigationAction {
        data class ShopDetails(val shopId: Int, val categoryId: Int? = null) :
            MSSFeedNavigationAction()

        data object PastOrders : MSSFeedNavigationAction()
        data object ContactSupport : MSSFeedNavigationAction()
        data class ProductDetails(val item: RecentReorderItem) : MSSFeedNavigationAction()
        data object Cart : MSSFeedNavigationAction()
        data class CheckoutPage(val isPaymentMethodCompleted: Boolean) : MSSFeedNavigationAction()
        data object AddressAndOrderManagement : MSSFeedNavigationAction()
        data object OpenLoyaltyInfoSheet : MSSFeedNavigationAction()
        data object OpenRewardTab : MSSFeedNavigationAction()
        data class SeeMoreShops(val args: SeeAllShopsActivity.Companion.Args) : MSSFeedNavigationAction()
        data object RedeemReward : MSSFeedNavigationAction()
        /**
         * Both fields may be null: the generic error path leaves the title null and passes a
         * localized message that may itself be null.
         */
        data class AlertDialog(val title: String? = null, val message: String?) :
            MSSFeedNavigationAction()
    }
}
