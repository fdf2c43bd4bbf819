/*
 * Builds the orders screen state and turns user actions into one-shot navigation events. One
 * combined stream feeds the order list, the opt-in banner state, cached order details and the
 * bottom padding into the order mapper, and the result is written to _uiState. Reordering stores
 * the order's id in savedStateHandle and sets its button to Processing. It then runs the
 * add-to-cart interactor, which may open a clear-cart dialog first, and on success emits OpenCart.
 * Whenever the list is rebuilt, withProcessingOrder reads that stored id again, so the spinner
 * survives new data.
 */
package com.torrovik.feature.orders.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.dialog.presentation.model.DialogType
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.ui.common.OptInBannerInteractor
import com.torrovik.feature.orders.presentation.ui.delegate.OrdersAnalyticsDelegate
import com.torrovik.feature.orders.presentation.ui.mapper.OrderMapper
import com.torrovik.feature.orders.presentation.ui.model.Order
import com.torrovik.feature.orders.presentation.ui.model.OrdersModule
import com.torrovik.feature.reordering.domain.model.ReorderingResult
import com.torrovik.feature.reordering.domain.usecases.AddRecentOrderInCartInteractor
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The screen type comes from Factory.create at creation time. It decides whether orders are
 * filtered by the current shop and which bottom-padding variant is observed.
 */
class OrdersViewModel @AssistedInject constructor(
    @Assisted val screen: OrdersScreenType,
    orderDetailsDeepLinkRepository: OrderDetailsDeepLinkRepository,
    private val contentBottomPaddingUseCase: CartCTAButtonPaddingUseCase,
    private val ordersRepository: OrdersRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val userRepository: UserRepository,
    private val orderMapper: OrderMapper,
    private val optInBannerInteractor: OptInBannerInteractor,
    private val clearCartUseCase: ClearCartUseCase,
    private val addRecentOrderInCartInteractor: AddRecentOrderInCartInteractor,
    private val savedStateHandle: SavedStateHandle,
    private val cartRepository: CartRepository,
    private val analyticsDelegate: OrdersAnalyticsDelegate,
    private val consumerShopRepository: ConsumerShopRepository,
    val alertDialogHandler: AlertDialogDisplayHandler
) : SliceViewModel() {

    /**
     * Starts as Loading. The combine collector, ReloadData and the reorder button updates all
     * write to it, and the button updates go through update so they act on the latest value.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * With no replay, an event emitted while nothing is collecting is dropped, so the screen must
     * be collecting before it triggers navigation.
     */
    private val _navigateAction = MutableSharedFlow<OrdersAction>()
    val navigateAction = _navigateAction.asSharedFlow()

    /**
     * Exposed unchanged from the interactor, so the screen observes the banner's snackbar
     * directly.
     */
    val optInBannerSnackbarState = optInBannerInteractor.optInBannerInfoMessageSnackBarState

    init {
        // combine waits until each of the four flows has emitted once, then re-runs the mapping
        // whenever any of them emits, so a padding change alone rebuilds the whole order list.
        combine(
            constructOrdersFlow(),
            optInBannerInteractor.optInBannerState,
            orderDetailsDeepLinkRepository.cachedOrderDetailsFlow,
            contentBottomPaddingFlow()
        ) { ordersResource, optInBannerState, cachedOrderDetails, cartButtonSpacerPx ->
            ordersResource.map(
                isCleared = {
                    _uiState.value = if (isGuest) {
                        // Guests have no orders to fetch, so a cleared source shows the empty
                        // screen.
                        UiState.Empty
                    } else {
                        // For a logged-in user, a cleared source means fresh data is still on its
                        // way.
                        UiState.Loading
                    }
                },
                isErrorWithoutOrders = { exception ->
                    _uiState.value = UiState.Error(isNetworkError = exception is UnknownHostException)
                    analyticsDelegate.onError(exception)
                },
                isErrorWithOrders = { it, exception ->
                    val orders = orderMapper.toOrderModules(
                        orders = it,
                        optInBannerState = optInBannerState,
                        cachedOrderDetails = cachedOrderDetails.orNull(),
                        userEmail = userEmail,
                        filterOrdersByShopEnabled = filterOrdersByShop,
                        isLoggedIn = !isGuest
                    )
                    tryLogObservedStatusChangeEvents(orders)
                    _uiState.value = if (orders.isEmpty()) {
                        // The new state is written only after tryLogObservedStatusChangeEvents has
                        // read the previous one; swapping the order would compare the new list
                        // with itself.
                        UiState.Empty
                    } else {
                        // withProcessingOrder puts back the Processing button for an order whose
                        // reorder is still running, because the mapper builds fresh order models.
                        UiState.Orders(withProcessingOrder(orders), cartButtonSpacerPx)
                    }
                    analyticsDelegate.onError(exception)
                },
                isOrders = {
                    val orders = orderMapper.toOrderModules(
                        orders = it,
                        optInBannerState = optInBannerState,
                        cachedOrderDetails = cachedOrderDetails.orNull(),
                        userEmail = userEmail,
                        filterOrdersByShopEnabled = filterOrdersByShop,
                        isLoggedIn = !isGuest
                    )
                    tryLogObservedStatusChangeEvents(orders)
                    _uiState.value = if (orders.isEmpty()) {
                        // A non-empty source can still map to no modules (for example after shop
                        // filtering), and that case is shown as Empty.
                        UiState.Empty
                    } else {
                        // This path is the same as the error-with-orders path except that no error
                        // is reported to analytics.
                        UiState.Orders(withProcessingOrder(orders), cartButtonSpacerPx)
                    }
                },
                isEmpty = {
                    _uiState.value = UiState.Empty
                }
            )
        }.safeFlow(context = dispatchersProvider.default) { }
    }

    /**
     * Read from the current userFlow value on every access, so each combined emission sees the
     * latest login state without subscribing to the user.
     */
    private val user
        get() = userRepository.userFlow.value

    private val isGuest
        get() = !user.isPresent

    private val userEmail
        get() = user.orNull()?.email

    /**
     * Only the shop-first bottom bar screen limits orders to the current shop.
     */
    private val filterOrdersByShop
        get() = screen == OrdersScreenType.ShopFirstBottomBar

    /**
     * distinctUntilChanged keeps repeated emissions for the same shop from restarting the order
     * stream. flatMapLatest cancels the previous shop's stream when the shop id changes, and that
     * restart happens even when filtering is off.
     */
    fun constructOrdersFlow() = consumerShopRepository
        .currentShop
        .map { it.shop.id }
        .distinctUntilChanged()
        .flatMapLatest { currentShopId ->
            if (filterOrdersByShop) {
                // Orders of the currently selected shop only.
                ordersRepository.getOrdersByShop(currentShopId)
            } else {
                // All orders, whatever the current shop.
                ordersRepository.orders
            }
        }

    /**
     * The when covers every screen type, so adding a type forces a choice of padding variant here.
     */
    private fun contentBottomPaddingFlow() = contentBottomPaddingUseCase.observeBottomPaddingFor(
        when (screen) {
            OrdersScreenType.AllOrdersHistory -> CartCTAButtonPaddingUseCase.Screen.PlainScreen
            OrdersScreenType.ShopFirstBottomBar -> CartCTAButtonPaddingUseCase.Screen.ShopFirstHome
            OrdersScreenType.LegacyBottomBar -> CartCTAButtonPaddingUseCase.Screen.Home
        }
    )

    /**
     * Logs status changes only when the screen already showed orders. The first load after Loading
     * logs nothing because there is no earlier list to compare with. If the old list held one
     * active order and the new list holds two, both lists are passed to the delegate.
     */
    private fun tryLogObservedStatusChangeEvents(orderModules: List<OrdersModule>) {
        val activeOrders = orderModules
            .flatMap { it.orders }
            .filterIsInstance<Order.Active>()
        (_uiState.value as? UiState.Orders)?.let { state ->
            val oldActiveOrders = state.orders
                ?.flatMap { it.orders }
                ?.filterIsInstance<Order.Active>()
            // A previous Orders state with a null list is treated as having no active orders.
            analyticsDelegate.onOrdersUpdated(activeOrders, oldActiveOrders.orEmpty())
        }
    }

    private fun tryTrackViewedOptInBanner(isOptInBannerVisible: Boolean) {
        // Only counts as a banner impression when the banner is actually visible.
        if (isOptInBannerVisible) {
            analyticsDelegate.onNotificationPromptViewed()
        }
    }

    private fun reloadData() {
        // The result is not used here: new orders reach the screen through the repository flows
        // feeding the combine above.
        safeViewModelScope.launch(dispatchersProvider.default) {
            ordersRepository.syncOrders()
        }
    }

    // region UI Actions

    fun onStart() {
        // The interactor receives the view model scope, so its observation stops when the view
        // model is cleared.
        optInBannerInteractor.observeOptInNotificationsChange(safeViewModelScope)
    }

    fun turnOnAllPushNotificationPreferences() {
        optInBannerInteractor.turnOnAllPushNotificationPreferences(safeViewModelScope) {
            // Runs as the interactor's callback, which hands control to the system notification
            // settings screen.
            emitNavigateEvent(OrdersAction.OpenSystemNotificationSettings)
        }
    }

    fun onUIAction(action: OrdersScreenAction) {
        when (action) {
            // The opt-in banner impression is tracked only while orders are displayed; the
            // screen-view event is sent in every state.
            OrdersScreenAction.OnOrdersScreenViewed -> {
                (_uiState.value as? UiState.Orders)?.let {
                    tryTrackViewedOptInBanner(optInBannerInteractor.optInBannerState.value.isVisible)
                }
                analyticsDelegate.onOrdersScreenViewed()
            }

            is OrdersScreenAction.OnEmptyScreenButtonClick -> onEmptyScreenButtonClick()
            OrdersScreenAction.ReloadData -> {
                // Loading is shown at once; it is replaced when the combined stream emits after
                // the sync.
                _uiState.value = UiState.Loading
                reloadData()
            }

            is OrdersScreenAction.OpenSystemNotificationSettings -> {
                turnOnAllPushNotificationPreferences()
                analyticsDelegate.onNotificationPromptClicked()
            }

            is OrdersScreenAction.OnReorderClicked -> reorder(action.order)
            is OrdersScreenAction.OnViewOrderClicked -> openOrderDetails(action.order)
            is OrdersScreenAction.OnOrderFullyVisible -> analyticsDelegate.onOrderFullyVisible(
                action.order,
                action.visible
            )
        }
    }

    private fun onEmptyScreenButtonClick() {
        emitNavigateEvent(OrdersAction.OnEmptyScreenButtonClick)
    }

    private fun reorder(order: Order) {
        // The button is set to Processing before the interactor starts, so the stored id is
        // already there when a clear-cart confirmation needs to retry.
        updateProcessingOrderId(order.id)
        tryToPerformReorder(orderId = order.id)
        analyticsDelegate.onReorderClicked(order)
    }

    private fun updateProcessingUIState(
        orderId: Long,
        buttonState: ButtonState
    ) {
        // States other than Orders are left unchanged. If the list arrives later,
        // withProcessingOrder applies the stored id.
        _uiState.update { state ->
            when (state) {
                is UiState.Orders -> {
                    // A null order list stays null because updateReorderButtonState passes null
                    // through.
                    state.copy(orders = updateReorderButtonState(state.orders?.toMutableList(), orderId, buttonState))
                }

                else -> {
                    state
                }
            }
        }
    }

    private fun tryToPerformReorder(orderId: Long) {
        // onlyOnePieceOfProduct is false, so the interactor gets the request to add the order's
        // full quantities.
        addRecentOrderInCartInteractor(
            ApplicationLocation.OrdersMainScreen,
            orderId,
            onlyOnePieceOfProduct = false
        ).safeFlow(context = dispatchersProvider.default, ::handleReorderResponse)
    }

    /**
     * Loading is ignored because the button already shows Processing. A failure clears the stored
     * id and puts the button back to Default.
     */
    private fun handleReorderResponse(
        result: Outcome<out ReorderingResult>
    ) = when (result) {
        is Outcome.Loading -> {}
        is Outcome.Failed -> updateProcessingOrderId(orderId = null)
        is Outcome.Success -> handleReorderingResult(result)
    }

    fun handleReorderingResult(result: Outcome.Success<out ReorderingResult>) {
        when (result.value) {
            // The stored id is kept while the dialog is open so that confirming can retry the same
            // order.
            ReorderingResult.ShowClearCartDialog -> openClearCartDialog()
            ReorderingResult.Success -> {
                // The stored id is cleared before navigating, so the list no longer shows a
                // spinner when the user comes back.
                updateProcessingOrderId(orderId = null)
                emitNavigateEvent(OrdersAction.OpenCart)
            }
        }
    }

    /**
     * Calling it with 42 stores 42 and marks order 42 as Processing. Calling it with null falls
     * back to the stored 42, removes the key and puts order 42 back to Default. When nothing is
     * stored, -1 is used as the id.
     */
    private fun updateProcessingOrderId(orderId: Long?) {
        val lastProcessingOrderId = orderId
            ?: savedStateHandle.get<Long>(PROCESSING_ORDER_ID)
            ?: -1L
        if (orderId == null) {
            savedStateHandle.remove<Long>(PROCESSING_ORDER_ID)
        } else {
            savedStateHandle[PROCESSING_ORDER_ID] = orderId
        }
        updateProcessingUIState(
            orderId = lastProcessingOrderId,
            buttonState = if (orderId == null) {
                ButtonState.Default
            } else {
                ButtonState.Processing
            }
        )
    }

    // Keeps the stored processing order's button in Processing when the list is rebuilt.
    private fun withProcessingOrder(orders: List<OrdersModule>): List<OrdersModule> =
        savedStateHandle.get<Long>(PROCESSING_ORDER_ID)
            ?.let { updateReorderButtonState(orders.toMutableList(), it, ButtonState.Processing) }
            ?: orders

    /**
     * Only the first module holding a matching past order is replaced, and the method returns
     * right away, so later modules are never checked. When nothing matches, the list is returned
     * unchanged.
     */
    private fun updateReorderButtonState(
        mutableOrderModules: MutableList<OrdersModule>?,
        orderId: Long,
        buttonState: ButtonState
    ): MutableList<OrdersModule>? {
        mutableOrderModules?.forEachIndexed { index, module ->
            val mutableOrders = module.orders.toMutableList()
            if (updateReorderButtonStateInModule(mutableOrders, orderId, buttonState)) {
                // The module is replaced at the same index, so the list keeps its size and order.
                mutableOrderModules.removeAt(index)
                mutableOrderModules.add(index, module.copy(orders = mutableOrders))
                return mutableOrderModules
            }
        }
        return mutableOrderModules
    }

    /**
     * Only the first order with a matching id is considered, and only a Past order has a reorder
     * button. If that first match is Active, the result is false.
     */
    private fun updateReorderButtonStateInModule(
        mutableOrders: MutableList<Order>,
        orderId: Long,
        buttonState: ButtonState
    ): Boolean {
        val pastOrder = mutableOrders.firstOrNull { it.id == orderId }
        if (pastOrder != null && pastOrder is Order.Past) {
            val orderIndex = mutableOrders.indexOf(pastOrder)
            mutableOrders.removeAt(orderIndex)
            mutableOrders.add(orderIndex, pastOrder.copy(reorderButtonState = buttonState))
            return true
        }
        return false
    }

    private fun openClearCartDialog() {
        // An empty shop name is used when the cart has no shop. Each button handles its action
        // first and then closes the dialog.
        alertDialogHandler.openAlertDialog(
            DialogType.ClearCartAlertDialog(
                shopName = cartRepository.shop?.name ?: "",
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

    private fun onConfirmClearCartDialog() {
        // The cart is cleared before the retry so the interactor no longer finds a conflicting
        // cart. The id comes from savedStateHandle, with -1 when none is stored.
        clearCartUseCase.clear()
        val processingOrderId = savedStateHandle.get<Long>(PROCESSING_ORDER_ID)
        tryToPerformReorder(processingOrderId ?: -1L)
    }

    private fun onRejectClearCartDialog() {
        // Cancelling ends the reorder: the stored id is cleared and the button goes back to
        // Default.
        updateProcessingOrderId(null)
    }

    private fun openOrderDetails(order: Order) {
        when (order) {
            is Order.Active -> {
                // Active orders flagged as web-to-app are opened by uuid, with an empty string
                // when the uuid is null. Every other order is opened by numeric id.
                if (order.isFromWebToApp) {
                    emitNavigateEvent(OrdersAction.OpenOrderDetailsByUuid(order.uuid.orEmpty()))
                } else {
                    emitNavigateEvent(OrdersAction.OpenOrderDetailsById(order.id))
                }
            }

            is Order.Past -> emitNavigateEvent(OrdersAction.OpenOrderDetailsById(order.id))
        }
        // Logged after the navigation event has been launched, for active and past orders alike.
        analyticsDelegate.onOrderClicked(order)
    }

    /**
     * emit suspends, so it runs in its own coroutine on the default dispatcher, which lets
     * ordinary functions and dialog callbacks call this.
     */
    private fun emitNavigateEvent(event: OrdersAction) = safeViewModelScope.launch(dispatchersProvider.default) {
        _navigateAction.emit(event)
    }

    fun backFromNotificationSettings() {
        // Hands the scope to the interactor to handle the return from system settings.
        optInBannerInteractor.backFromNotificationSettings(safeViewModelScope)
    }

    /**
     * Dagger builds the view model with the screen type given here; every other dependency is
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(screen: OrdersScreenType): OrdersViewModel
    }

    // endregion UI Actions

    sealed class UiState {
        /**
         * The button label is read through stringResource, so it can only be accessed during
         * composition.
         */
        data object Empty : UiState() {
            val buttonString: String
                @Composable
                get() = stringResource(R.string.start_order)
        }

        object Loading : UiState()
        data class Error(val isNetworkError: Boolean) : UiState()
        /**
         * A null list is passed through the reorder button updates unchanged. cartButtonSpacerPx
         * is the bottom padding value from the padding flow.
         */
        data class Orders(
            val orders: List<OrdersModule>? = null,
            val cartButtonSpacerPx: Float = 0f
        ) : UiState()
    }

    /**
     * Delivered once through navigateAction rather than kept in UiState, so the screen reacts to
     * each event only once.
     */
    sealed class OrdersAction {
        data class OpenOrderDetailsById(val orderId: Long) : OrdersAction()
        data class OpenOrderDetailsByUuid(val orderUuid: String) : OrdersAction()
        data object OnEmptyScreenButtonClick : OrdersAction()
        object OpenCart : OrdersAction()
        object OpenSystemNotificationSettings : OrdersAction()
    }

    companion object {
        // SavedStateHandle key of the order currently being reordered
        const val PROCESSING_ORDER_ID = "processingOrderId"

        const val TIME_IN_MILIS_BETWEEN_OPT_IN_BANNER_DISMISS_AND_THANKYOU_MESSAGER: Long = 150L
    }
}
