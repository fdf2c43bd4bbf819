/*
 * Drives the order details and tracking screen by merging the repository's order stream, the
 * notification opt-in banner state, the device location and a one-time delay into a single
 * UiState, and by turning user actions into one-shot actions for the UI. currentOrder holds the
 * last order shown and is written only when a new loaded state is built. Click handlers and
 * analytics helpers read it and skip their work while it is null. Reorder progress is kept in
 * SavedStateHandle under processingOrderId, so the clear-cart dialog can retry the same order.
 */
package com.torrovik.feature.orders.presentation.ui.details

import android.content.res.Resources
import android.telephony.PhoneNumberUtils
import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.SavedStateHandle
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.sliceimageloader.ExternalImageLoader
import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.managers.analytic.event.customersupport.CustomerSupportScreenEvent
import com.torrovik.core.managers.analytic.event.notifications.ClickedNotificationPromptEvent
import com.torrovik.core.managers.analytic.event.notifications.DismissedNotificationPromptEvent
import com.torrovik.core.managers.analytic.event.notifications.OptInUiType
import com.torrovik.core.managers.analytic.event.postorder.ClickedReorderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.dialog.presentation.model.DialogType
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.models.OrderState
import com.torrovik.feature.orders.domain.models.OrdersResource
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.analytics.ObservedOrderStatusEvent
import com.torrovik.feature.orders.presentation.ui.common.OptInBannerInteractor
import com.torrovik.feature.orders.presentation.ui.common.OptInBannerInteractor.TypesOfOptInBannerSnackBars
import com.torrovik.feature.orders.presentation.ui.common.RecenterMapEvent
import com.torrovik.feature.orders.presentation.ui.common.SaveOrderAddressUseCase
import com.torrovik.feature.orders.presentation.ui.common.SearchedOrderTrackingMapEvent
import com.torrovik.feature.orders.presentation.ui.common.ShowNotificationsModalUseCase
import com.torrovik.feature.orders.presentation.ui.common.ShowSupportLocalThanksModalUseCase
import com.torrovik.feature.orders.presentation.ui.common.TrackViewedNotificationPromptUseCase
import com.torrovik.feature.orders.presentation.ui.common.ViewedMapEvent
import com.torrovik.feature.orders.presentation.ui.mapper.OrderMapper
import com.torrovik.feature.orders.presentation.ui.mapper.OrderMapperExtensions
import com.torrovik.feature.orders.presentation.ui.optinbanner.OptInBannerModel
import com.torrovik.feature.orders.presentation.ui.optinbanner.OptInBannerState
import com.torrovik.feature.orders.presentation.ui.optinbanner.ShopInfo
import com.torrovik.feature.orders.presentation.ui.usecase.CreateConfirmOrderReceivedStateUseCase
import com.torrovik.feature.orders.presentation.ui.usecase.CreateContactDriverStateUseCase
import com.torrovik.feature.orders.presentation.ui.usecase.CreateDeliveryBannerStateUseCase
import com.torrovik.feature.orders.presentation.ui.usecase.MarkOrderAsCompleteUseCase
import com.torrovik.feature.orders.presentation.ui.usecase.ObserveDeviceLocationForPickupOrderUseCase
import com.torrovik.feature.reordering.domain.model.ReorderingResult
import com.torrovik.feature.reordering.domain.usecases.AddRecentOrderInCartInteractor
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.CallUsRemoteVariablesKey
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.delivery.OrderTrackingStatus
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * hasMadeANewOrder is not stored as a property; it only chooses the initial state.
 * alertDialogHandler and orderDetailsID are public, so code outside the view model can reach them.
 */
@Suppress("LargeClass")
class OrderDetailsViewModel internal constructor(
    private val resources: Resources,
    private val featureFlagManager: FeatureFlagManager,
    private val orderMapper: OrderMapper,
    private val ordersRepository: OrdersRepository,
    private val orderDetailsDeepLinkRepository: OrderDetailsDeepLinkRepository,
    private val userRepository: UserRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val optInBannerInteractor: OptInBannerInteractor,
    private val clearCartUseCase: ClearCartUseCase,
    private val addRecentOrderInCartInteractor: AddRecentOrderInCartInteractor,
    private val showNotificationsModalUseCase: ShowNotificationsModalUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val cartRepository: CartRepository,
    private val saveOrderAddressUseCase: SaveOrderAddressUseCase,
    val alertDialogHandler: AlertDialogDisplayHandler,
    private val analytics: Analytics,
    private val trackClickedViewMenuEventUseCase: TrackClickedViewMenuEventUseCase,
    private val trackViewedNotificationPromptUseCase: TrackViewedNotificationPromptUseCase,
    private val showSupportLocalThanksModalUseCase: ShowSupportLocalThanksModalUseCase,
    private val createContactDriverStateUseCase: CreateContactDriverStateUseCase,
    private val createDeliveryBannerStateUseCase: CreateDeliveryBannerStateUseCase,
    private val imageLoader: ExternalImageLoader,
    private val createConfirmOrderReceivedStateUseCase: CreateConfirmOrderReceivedStateUseCase,
    private val markOrderAsCompleteUseCase: MarkOrderAsCompleteUseCase,
    private val observeDeviceLocationForPickupOrderUseCase: ObserveDeviceLocationForPickupOrderUseCase,
    private val consumerShopRepository: ConsumerShopRepository,
    private val addViewedShopUseCase: AddViewedShopUseCase,
    val orderDetailsID: OrderDetailsID,
    hasMadeANewOrder: Boolean,
) : SliceViewModel() {

    // Assigned near the end of each orderToUiState run, before the loaded state holding that order
    // is published. orderToUiState also reads its old value to tell the first order shown from a
    // later update.
    private var currentOrder: Order? = null

    // Kotlin initializes properties in declaration order, and getInitialState reads this flag
    // inside _uiState's initializer, so the flag must stay declared above _uiState. All three
    // flags are read once at construction, so a remote change is not seen until a new view model
    // is made.
    private val isKeepLocalThrivingConfirmationEnabled: Boolean =
        featureFlagManager.isFeatureFlagEnabled(FeatureFlag.KeepLocalThrivingConfirmation)

    // Both this flag and the next one go into every Help section and Help bottom sheet built
    // below.
    private val isSalesforceChatEnabled: Boolean =
        featureFlagManager.isFeatureFlagEnabled(FeatureFlag.SalesforceChat)

    private val isCallUsEnabled: Boolean =
        featureFlagManager.isFeatureFlagEnabled(FeatureFlag.CallUs)

    // Read again on each access from the user flow's current value, so a sign-in or sign-out
    // during the screen's life is seen by the next check. It is null when the flow holds no user.
    private val currentUser: User?
        get() = userRepository.userFlow.value.orNull()

    // The starting screen state is built here, during construction, from the flag above and any
    // order already cached in the repository.
    private val _uiState: MutableStateFlow<UiState> =
        MutableStateFlow(getInitialState(hasMadeANewOrder, orderDetailsID))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // Built in orderToUiState from the order's shop name and logo URL; null until the first order
    // loads.
    private var shopInfo: ShopInfo? = null

    // Has no replay and no buffer. An action emitted while nothing collects is lost, and emit
    // suspends until current collectors take the value. One-shot effects such as opening a sheet
    // or a call screen travel here instead of in uiState.
    private val _actions = MutableSharedFlow<OrderDetailsAction>()
    val actions: SharedFlow<OrderDetailsAction> = _actions.asSharedFlow()

    // Both guards make their viewed event fire at most once per view model. Each is set after its
    // first successful log and is never reset.
    private var hasTrackedOptInBanner: Boolean = false
    private var hasTrackedMap: Boolean = false

    // A thank-you snackbar is re-created with the shop info of the order on screen, read at emit time.
    val optInBannerSnackbarState: Flow<TypesOfOptInBannerSnackBars> = optInBannerInteractor.optInBannerInfoMessageSnackBarState.map {
        if (it is TypesOfOptInBannerSnackBars.ThankYouSnackBar) TypesOfOptInBannerSnackBars.ThankYouSnackBar(shopInfo) else it
    }

    init {
        // For a screen opened from a post-order deep link, the flag is cleared first so that a
        // later screen does not repeat this work. A coroutine then waits for the first loaded
        // state before saving the order's address and recording the shop as viewed.
        if (orderDetailsDeepLinkRepository.isPostOrderDeepLinkProcessing()) {
            orderDetailsDeepLinkRepository.clearIsPostOrderDeepLinkProcessing()
            safeViewModelScope.launch(dispatchersProvider.default) {
                // first suspends until a loaded state appears. orderToUiState assigns currentOrder
                // before returning that state, so the field is normally set when this resumes, and
                // the return below covers a null.
                uiState.first { it.orderDetailsState is OrderDetailsState.OrderDataLoaded }
                val order = currentOrder ?: return@launch
                saveOrderAddressUseCase(order)
                addViewedShopUseCase(
                    Shop.Details(
                        id = order.shopId,
                        name = order.shopName,
                        logo = order.shopLogo,
                        color = order.shopColor,
                    )
                )
            }
        }

        // A sync is started only when the repository does not already hold this order. In both
        // cases showOrderDetails starts observing, so a cached order renders at once and a missing
        // one shows Loading until a later state is written.
        if (getOrder(orderDetailsID) == null) {
            reloadData(orderDetailsID)
        }
        showOrderDetails(orderDetailsID)
    }

    // Bundles the three value-carrying inputs of the combine in showOrderDetails. The fourth input
    // only delays the first emission and carries no data.
    private data class OrderDetailsSource(
        val ordersResource: OrdersResource,
        val optInBannerState: OptInBannerState,
        val deviceLocation: Location?,
    )

    private fun showOrderDetails(orderDetailsID: OrderDetailsID) {
        /**
         * This is a cold flow, so its check runs when combine starts collecting it, which happens
         * during init while the initial state is still in place. It emits a single Unit and then
         * completes.
         */
        val localThrivingLoadingFlow = flow {
            // Holds the Keep Local Thriving state for 5 seconds before the order data is shown
            if (_uiState.value.orderDetailsState is OrderDetailsState.KeepLocalThriving) {
                delay(5000L)
            }
            emit(Unit)
        }
        /**
         * combine emits nothing until every input has produced a value, so no order state is
         * written before the delay flow emits. After that, each change in orders, banner state or
         * location rebuilds the whole state. Cleared and empty resources both show Loading.
         * Orders, with or without an error, go through ordersToUiState. An error without orders
         * goes straight to errorToOrderDetailsState.
         */
        combine(
            ordersRepository.orders,
            optInBannerInteractor.optInBannerState,
            observeDeviceLocationForPickupOrderUseCase(orderDetailsID),
            localThrivingLoadingFlow,
        ) { ordersResource: OrdersResource, optInBannerState: OptInBannerState, deviceLocation: Location?, _ ->

            OrderDetailsSource(
                ordersResource = ordersResource,
                optInBannerState = optInBannerState,
                deviceLocation = deviceLocation,
            )
        }.safeFlow(dispatchersProvider.default) { data ->
            data.ordersResource.map(
                isCleared = {
                    _uiState.value = _uiState.value.copy(orderDetailsState = OrderDetailsState.Loading)
                },
                isEmpty = {
                    _uiState.value = _uiState.value.copy(orderDetailsState = OrderDetailsState.Loading)
                },
                isOrders = { orders ->
                    _uiState.value = _uiState.value.copy(
                        orderDetailsState = ordersToUiState(
                            orders = orders.orEmpty(),
                            orderDetailsID = orderDetailsID,
                            orderDetailsSource = data
                        )
                    )
                },
                isErrorWithOrders = { orders, error ->
                    _uiState.value = _uiState.value.copy(
                        orderDetailsState = ordersToUiState(
                            orders = orders.orEmpty(),
                            orderDetailsID = orderDetailsID,
                            orderDetailsSource = data,
                            error = error,
                        )
                    )
                },
                isErrorWithoutOrders = { error ->
                    _uiState.value = _uiState.value.copy(
                        orderDetailsState = errorToOrderDetailsState(error)
                    )
                }
            )
        }
        /**
         * Called once per view model from init. The interactor is given this view model's scope to
         * run its observation of notification permission changes.
         */
        optInBannerInteractor.observeOptInNotificationsChange(safeViewModelScope)
    }

    // Swaps the reorder button state inside the ReorderDetails section and keeps that section at
    // the same index, so the section order is unchanged. update may run the lambda more than once
    // if another writer changes the state meanwhile, so the lambda must stay free of side effects.
    private fun updateReorderButtonState(buttonState: ButtonState) {
        _uiState.update { state ->
            val orderDetailsState = state.orderDetailsState
            // When the order is not loaded, the state is returned untouched. A loaded active order
            // has a Help section instead of ReorderDetails, so its copied list equals the old one.
            if (orderDetailsState is OrderDetailsState.OrderDataLoaded) {
                val sections = orderDetailsState.sections.toMutableList()
                orderDetailsState.sections.find {
                    it is OrderDetailsState.OrderDataLoaded.Section.ReorderDetails
                }?.let { section ->
                    val index = sections.indexOf(section)
                    // Example: in sections [card, shipping, details, reorder] the reorder section
                    // sits at index 3; it is removed and its copy is inserted back at index 3.
                    sections.removeAt(index)
                    sections.add(
                        index, (section as OrderDetailsState.OrderDataLoaded.Section.ReorderDetails)
                            .copy(reorderButtonState = buttonState)
                    )
                }
                state.copy(orderDetailsState = orderDetailsState.copy(sections = sections))
            } else {
                state
            }
        }
    }

    // Only active orders with a signed-in user are candidates. The use case is asked on every
    // order update and alone decides, per order id, whether the sheet appears. A positive answer
    // goes through onUIAction, the same dispatch that user actions take.
    private fun checkIfShowNotificationsModal(isPastOrder: Boolean, orderId: Long) {
        if (!isPastOrder && currentUser != null) {
            safeViewModelScope.launch(dispatchersProvider.default) {
                if (showNotificationsModalUseCase(orderId)) {
                    onUIAction(OrderDetailsComposeAction.ShowModalBottomSheet(OrderDetailsModalBottomSheetType.Notifications))
                }
            }
        }
    }

    private fun checkIfShowThanksLocalModal(
        isPastOrder: Boolean,
        orderTrackingStatus: OrderTrackingStatus?,
        amountShopSaved: Double?,
        orderId: Long,
    ) {
        // All three conditions must hold: the order is not past, its tracking status is COMPLETED
        // and the saved amount parsed. Example: COMPLETED with amount 12.5 asks the use case,
        // while COMPLETED with a null amount asks nothing.
        if (!isPastOrder && orderTrackingStatus == OrderTrackingStatus.COMPLETED && amountShopSaved != null) {
            safeViewModelScope.launch(dispatchersProvider.default) {
                if (showSupportLocalThanksModalUseCase(orderId = orderId)) {
                    onUIAction(
                        OrderDetailsComposeAction.ShowModalBottomSheet(
                            type =
                                OrderDetailsModalBottomSheetType.SupportLocalThanks(
                                    amountSaved = amountShopSaved
                                )
                        )
                    )
                }
            }
        }
    }

    // The callback logs the toggle click and then asks the activity to open the system
    // notification settings. When the callback runs is up to the interactor.
    private fun turnOnAllPushNotificationPreferences() {
        optInBannerInteractor.turnOnAllPushNotificationPreferences(safeViewModelScope) {
            trackClickedOptInBanner(OptInUiType.TOGGLE)
            onUIAction(OrderDetailsActivityAction.OpenSystemNotificationSettings)
        }
    }

    // Hands the return from the system notification settings to the interactor, together with this
    // view model's scope.
    fun backFromNotificationSettings() {
        optInBannerInteractor.backFromNotificationSettings(safeViewModelScope)
    }

    // Maps a failure to a screen state. A StorefrontException with code 404 gives OrderNotFound,
    // and an UnknownHostException gives NetworkError. A StorefrontException with code 500, or any
    // other throwable, gives LoadError. For any error other than StorefrontException, the safe
    // cast compares null with 404, which is false.
    private fun errorToOrderDetailsState(error: Throwable): OrderDetailsState {
        return when {
            (error as? StorefrontException)?.code == HttpURLConnection.HTTP_NOT_FOUND -> {
                OrderDetailsState.OrderNotFound
            }
            error is UnknownHostException -> {
                OrderDetailsState.NetworkError
            }
            else -> {
                OrderDetailsState.LoadError
            }
        }
    }

    // A matching order always wins, even when an error arrived with the list. The error is shown
    // only when the order is absent. With neither an order nor an error, the screen keeps Loading.
    private suspend fun ordersToUiState(
        orders: List<Order>,
        orderDetailsID: OrderDetailsID,
        orderDetailsSource: OrderDetailsSource,
        error: Throwable? = null
    ): OrderDetailsState {
        val order = getOrder(orders, orderDetailsID)
        return if (order != null) {
            orderToUiState(
                currentOrder = order,
                deviceLocation = orderDetailsSource.deviceLocation,
                optInBannerState = orderDetailsSource.optInBannerState
            )
        } else if (error != null) {
            errorToOrderDetailsState(error)
        } else {
            OrderDetailsState.Loading
        }
    }

    // Builds the loaded state and has side effects along the way. It logs analytics, stores the
    // order and shop info, may start a logo download and may ask for the notification or thanks
    // modals. It runs on every combined emission, so each step below runs again per update unless
    // it guards itself.
    private suspend fun orderToUiState(
        currentOrder: Order,
        deviceLocation: Location?,
        optInBannerState: OptInBannerState
    ): OrderDetailsState.OrderDataLoaded {
        // Takes the logo bitmap already held by the previous loaded state and passes it to the
        // mapper. A fresh update can then carry the downloaded logo instead of leaving it empty
        // and fetching it again.
        val previousShopLogoBitmap =
            ((_uiState.value.orderDetailsState as? OrderDetailsState.OrderDataLoaded)
                ?.mapDetails
                ?.shopLocation as? MapDetails.ShopLocation.Present.WithLogo)
                ?.bitmap
        val mapDetails = orderMapper.getOrderMapDetails(
            order = currentOrder,
            deviceLocation = deviceLocation,
            shopLogo = previousShopLogoBitmap
        )
        if (mapDetails.isMapVisible) {
            // tryTrackViewedMap logs at most once per view model and reads the stored currentOrder
            // field rather than this parameter.
            tryTrackViewedMap()
        }
        val deliveryBannerState = createDeliveryBannerStateUseCase(
            order = currentOrder,
            mapDetails = mapDetails
        )
        val contactDriverState = createContactDriverStateUseCase(currentOrder)
        val confirmOrderDeliveryState = createConfirmOrderReceivedStateUseCase(currentOrder)
        // This check must run before currentOrder is overwritten below. A null field marks the
        // first order shown, which logs the screen-view event. A later update logs a status event
        // only when the order state differs from the previous order's.
        if (this.currentOrder == null) {
            tryTrackViewedOrderScreen(
                order = currentOrder,
                deliveryBannerState = deliveryBannerState,
                contactDriverState = contactDriverState,
                confirmOrderDeliveryState = confirmOrderDeliveryState
            )
        } else {
            tryLogObservedOrderStatusEvent(
                order = currentOrder,
                deliveryBannerState = deliveryBannerState,
                previousOrderState = this.currentOrder?.trackingInfo?.orderState,
                contactDriverState = contactDriverState,
                confirmOrderDeliveryState = confirmOrderDeliveryState
            )
        }
        this.currentOrder = currentOrder

        shopInfo = ShopInfo(
            shopName = currentOrder.shopName,
            shopLogoUrl = currentOrder.shopLogo
        )

        val sections = createOrderDetailsSections(
            order = currentOrder,
            optInBannerState = optInBannerState,
            contactDriverState = contactDriverState,
            confirmOrderDeliveryState = confirmOrderDeliveryState,
        )

        // Runs before the new state is published. The download writes its bitmap back later
        // through _uiState.update, once the loaded state is in place.
        loadShopLogo(currentOrder, mapDetails)

        checkIfShowNotificationsModal(currentOrder.trackingDetails.past, currentOrder.id)

        // A missing or unparsable saved amount is passed as null. For example, "12.50" becomes 12.5
        // and "n/a" becomes null.
        checkIfShowThanksLocalModal(
            currentOrder.trackingDetails.past,
            currentOrder.trackingDetails.trackingStatus,
            currentOrder.amountShopSaved?.toDoubleOrNull(),
            currentOrder.id
        )

        // The mapper extensions are declared as members of OrderMapperExtensions, so with brings
        // them into scope for animationRes here and for the detail sections below.
        return OrderDetailsState.OrderDataLoaded(
            animationRes = with(OrderMapperExtensions) { currentOrder.animationRes() },
            past = currentOrder.trackingDetails.past,
            sections = sections,
            mapDetails = mapDetails,
            deliveryBannerState = deliveryBannerState,
        )
    }

    // Starts a download only when the map shows a shop marker that has a logo but no bitmap yet.
    // Any running download is cancelled first, so only the latest request can write. When the
    // order has no logo URL, the coroutine ends without writing.
    private fun loadShopLogo(
        currentOrder: Order,
        mapDetails: MapDetails
    ) {
        val shopLocation = mapDetails.shopLocation
        if (shopLocation is MapDetails.ShopLocation.Present.WithLogo &&
            shopLocation.bitmap == null
        ) {
            shopLogoPullJob?.cancel()
            shopLogoPullJob = safeViewModelScope.launch {
                imageLoader.load(currentOrder.shopLogo ?: return@launch).let { bitmap ->
                    _uiState.update { state ->
                        val loaded = state.orderDetailsState as? OrderDetailsState.OrderDataLoaded
                        // The result is dropped when the screen is no longer loaded or when the
                        // stored order changed since the request, so a logo for an old order never
                        // lands on a new one. Otherwise the bitmap is set on the shop location
                        // captured when the request started.
                        if (loaded == null || this@OrderDetailsViewModel.currentOrder?.id != currentOrder.id) {
                            state
                        } else {
                            state.copy(
                                orderDetailsState = loaded.copy(
                                    mapDetails = loaded.mapDetails.copy(
                                        shopLocation = shopLocation.copy(bitmap = bitmap)
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    // Holds the current logo download, so loadShopLogo can cancel it before starting another.
    private var shopLogoPullJob: Job? = null

    // Always returns four sections in this order: the order card, then delivery or pickup details,
    // then the order details, then reorder details for a past order or help for an active one.
    private suspend fun createOrderDetailsSections(
        order: Order,
        optInBannerState: OptInBannerState,
        contactDriverState: ContactDriverState,
        confirmOrderDeliveryState: ConfirmOrderDeliveryState,
    ): List<OrderDetailsState.OrderDataLoaded.Section> {
        val sections = mutableListOf<OrderDetailsState.OrderDataLoaded.Section>()
        // Past orders get OptInBannerState(false) instead of the live banner state. The banner's
        // action is always TurnOnOrderNotifications, which onUIAction routes to
        // turnOnAllPushNotificationPreferences.
        val optInBannerModel = OptInBannerModel(
            optInBannerState = if (order.trackingDetails.past) OptInBannerState(false) else optInBannerState,
            action = OrderDetailsAction.TurnOnOrderNotifications,
        )

        // The viewed event goes through the once-only guard, so only the first build with a
        // visible banner logs it.
        if (optInBannerModel.optInBannerState.isVisible) {
            tryTrackViewedOptInBanner()
        }

        // The order counts as opened from the web when its uuid equals the uuid of the order
        // details cached by the deep-link repository.
        val cachedOrderDetails =
            orderDetailsDeepLinkRepository.cachedOrderDetailsFlow.value.orNull()
        val isFromWebToApp = cachedOrderDetails?.orderUuid == order.uuid

        sections.add(
            orderMapper.toOrderCard(
                order = order,
                optInBannerModel = optInBannerModel,
                contactDriverState = contactDriverState,
                confirmOrderDeliveryState = confirmOrderDeliveryState,
                isFromWebToApp = isFromWebToApp,
            )
        )

        // Shipping type DELIVERY picks the delivery details; every other shipping type gets the
        // pickup details.
        sections.add(
            if (order.shippingType == ShippingType.DELIVERY) {
                with(OrderMapperExtensions) { order.deliveryDetails() }
            } else {
                with(OrderMapperExtensions) { order.pickupDetails() }
            }
        )
        listOf(
            orderMapper.toOrderDetails(order),
            if (order.trackingDetails.past) {
                // Takes only the first value the shop flow emits, a snapshot at build time.
                // Example: shop 7 in the cart with order shop 7 gives shouldClearCart false. Order
                // shop 9, or no current shop at all, gives true.
                val shopIdInCart = consumerShopRepository
                    .shops
                    .firstOrNull()?.currentShop?.shop?.id
                val orderShopId = order.shopId
                val shouldClearCart =
                    shopIdInCart == null || orderShopId != shopIdInCart
                // The view-shop button shows unless the current shop is already the order's shop.
                with(OrderMapperExtensions) {
                    // isLoggedIn reflects currentUser at the moment the sections are built; it is
                    // not updated until the next order emission rebuilds them.
                    order.reorderDetails(
                        isViewShopButtonVisible = shouldClearCart,
                        isLoggedIn = currentUser != null
                    )
                }
            } else {
                OrderDetailsState.OrderDataLoaded.Section.Help(
                    chatWithUsEnabled = isSalesforceChatEnabled,
                    callUsEnabled = isCallUsEnabled
                )
            }
        ).let { sections.addAll(it) }

        return sections
    }

    // Each action is handled in a new coroutine on the default dispatcher, and the returned Job
    // lets a caller wait for it. The when yields the action to emit on actions. Branches that end
    // in return@launch only change state or log analytics, and they emit nothing. Actions of the
    // observable kind are passed through as they are.
    fun onUIAction(action: OrderDetailsAction): Job = safeViewModelScope.launch(dispatchersProvider.default) {
        when (action) {
            is OrderDetailsAction.CallUs -> {
                // A phone number from remote config takes precedence. The string resource is used
                // only when the config returns null.
                val phoneNumberToCall = featureFlagManager.getStringFeatureFlagVariable(CallUsRemoteVariablesKey.CallUsPhoneNumber)
                    ?: resources.getString(R.string.support_call_number)
                trackCustomerSupportScreenEvent(
                    CustomerSupportScreenEvent.EventName.CLICKED_CALL_US_NAME,
                    action.location,
                )
                OrderDetailsActivityAction.ViewCallUs(phoneNumberToCall)
            }

            is OrderDetailsAction.ChatWithUs -> {
                trackCustomerSupportScreenEvent(
                    CustomerSupportScreenEvent.EventName.CLICKED_CHAT_WITH_US_NAME,
                    action.location,
                )
                // currentUser is read when the action is handled and is null for a signed-out
                // user.
                OrderDetailsActivityAction.ViewChatWithUs(currentUser)
            }

            is OrderDetailsAction.ShowSupportLocal -> {
                currentOrder?.let { order ->
                    trackCommonAnalyticsEvent(order, CommonPostOrderEventNames.ClickedSupportLocalInfoEvent)
                }
                OrderDetailsComposeAction.ShowModalBottomSheet(OrderDetailsModalBottomSheetType.SupportLocal)
            }

            is OrderDetailsAction.CloseSupportLocal -> {
                // Both close actions emit a plain close request. CloseModalBottomSheet can also
                // carry a follow-up action, as the EnableNotifications branch shows.
                OrderDetailsComposeAction.CloseModalBottomSheet()
            }

            is OrderDetailsAction.CloseThanksSupportLocal -> {
                OrderDetailsComposeAction.CloseModalBottomSheet()
            }

            is OrderDetailsAction.TurnOnOrderNotifications -> {
                // The preference change runs through the interactor, and the settings screen is
                // opened from its callback. None is emitted here because every branch that does
                // not return must yield an action.
                turnOnAllPushNotificationPreferences()
                OrderDetailsActivityAction.None
            }

            is OrderDetailsAction.EnableNotifications -> {
                trackClickedOptInBanner(OptInUiType.PROMPT_BOTTOM_SHEET)
                // Closes the prompt sheet and carries OpenSystemNotificationSettings inside the
                // close request.
                OrderDetailsComposeAction.CloseModalBottomSheet(OrderDetailsActivityAction.OpenSystemNotificationSettings)
            }

            is OrderDetailsAction.ReloadData -> {
                // Sets Loading and syncs the given order again. Its results reach the screen
                // through uiState, not through actions.
                reloadData(action.orderDetailsID)
                return@launch
            }

            is OrderDetailsAction.ContactSupport -> {
                currentOrder?.let { order -> trackCommonAnalyticsEvent(order, CommonPostOrderEventNames.ClickedHelp) }
                // While the order card shows the received-confirmation prompt, a help tap is
                // treated like a not-received answer. The user gets the call-shop sheet when the
                // shop can be contacted, and the help sheet otherwise.
                if (isOrderReceivedConfirmationVisible()) {
                    createSupportActionForNonReceivedOrder(location = ApplicationLocation.CustomerSupportScreen)
                } else {
                    OrderDetailsComposeAction.ShowModalBottomSheet(
                        OrderDetailsModalBottomSheetType.Help(
                            messageRes = R.string.order_details_help_sub_header,
                            chatWithUsEnabled = isSalesforceChatEnabled,
                            callUsEnabled = isCallUsEnabled,
                            location = ApplicationLocation.CustomerSupportScreen,
                        ),
                    )
                }
            }

            is OrderDetailsAction.ViewShopMenu -> {
                trackViewMenuAnalyticEvent()
                val shopToOpen = action.shop
                OrderDetailsActivityAction.ViewShopMenu(shopToOpen)
            }

            is OrderDetailsAction.Reorder -> {
                // The order of steps matters. The click is logged first. Then the id is saved and
                // the button set to Processing, and only then does the reorder start. Its outcome
                // later resets the button or emits OpenCart.
                trackReorderAnalyticEvent()
                updateProcessingOrderId(action.orderId)
                tryToPerformReorder(action.orderId)
                return@launch
            }

            is OrderDetailsAction.OpenCart -> OrderDetailsActivityAction.OpenCart
            is OrderDetailsAction.BottomSheetStateChange -> {
                onBottomSheetStateChange(action)
                return@launch
            }

            is OrderDetailsAction.ExpandedDetails -> {
                // This branch, like the recenter and map-interaction branches, only logs analytics
                // and emits nothing.
                trackExpandedDetails()
                return@launch
            }

            is OrderDetailsAction.RecenterMap -> {
                trackRecenterMap()
                return@launch
            }

            is OrderDetailsObservableAction -> action

            is OrderDetailsAction.InteractWithMap -> {
                trackInteractionWithMap()
                return@launch
            }

            is OrderDetailsAction.ContactDriverAction -> {
                // The click is logged before the branch, so every contact option counts. That
                // includes SelectAction, which shows the call-or-text dialog through uiState
                // instead of emitting an action.
                trackContactDriverComponentClickEvent(action.internalAction)
                when (val internalAction = action.internalAction) {
                    is ContactDriverState.Action.ContactSupport -> {
                        OrderDetailsComposeAction.ShowModalBottomSheet(
                            OrderDetailsModalBottomSheetType.Help(
                                messageRes = R.string.order_details_contact_driver_help_sub_header,
                                chatWithUsEnabled = isSalesforceChatEnabled,
                                callUsEnabled = isCallUsEnabled,
                                location = ApplicationLocation.DisabledContactDriverBottomSheet,
                            ),
                        )
                    }
                    is ContactDriverState.Action.CallDriver -> {
                        val phoneNumberToCall = internalAction.phoneNumber
                        OrderDetailsActivityAction.ViewCallUs(phoneNumberToCall)
                    }
                    is ContactDriverState.Action.TextDriver -> {
                        val phoneNumberToText = internalAction.phoneNumber
                        OrderDetailsActivityAction.ViewTextUs(phoneNumberToText)
                    }
                    is ContactDriverState.Action.SelectAction -> {
                        openPhoneNumberActionDialog(internalAction.phoneNumber)
                        return@launch
                    }
                }
            }

            is OrderDetailsAction.DialogAction -> {
                // Every dialog choice first closes the dialog in uiState. Call and Text then emit
                // the matching activity action, while Close emits nothing.
                trackContactDriverDialogClickEvent(action.internalAction)
                when (val internalAction = action.internalAction) {
                    is PhoneNumberDialogAction.Close -> {
                        closePhoneNumberDialog()
                        return@launch
                    }
                    is PhoneNumberDialogAction.Call -> {
                        closePhoneNumberDialog()
                        OrderDetailsActivityAction.ViewCallUs(internalAction.phoneNumber)
                    }
                    is PhoneNumberDialogAction.Text -> {
                        closePhoneNumberDialog()
                        OrderDetailsActivityAction.ViewTextUs(internalAction.phoneNumber)
                    }
                }
            }

            is OrderDetailsAction.ConfirmDelivery -> {
                trackConfirmDeliveryComponentClick()
                OrderDetailsComposeAction.ShowModalBottomSheet(OrderDetailsModalBottomSheetType.OrderReceivedConfirmation)
            }

            is OrderDetailsAction.ConfirmDeliveryAction -> {
                trackConfirmDeliveryBottomSheetAction(action.internalAction)
                when (val internalAction = action.internalAction) {
                    is OrderReceivedAction.Received -> {
                        // markOrderAsComplete starts its own coroutine and is not awaited, so the
                        // close request is emitted while the update is still running.
                        markOrderAsComplete()
                        OrderDetailsComposeAction.CloseModalBottomSheet()
                    }
                    is OrderReceivedAction.NotReceived -> createSupportActionForNonReceivedOrder(
                        location = ApplicationLocation.CallShopBottomSheet,
                    )
                }
            }

            is OrderDetailsAction.CallShop -> {
                // Call emits the shop's number as a call action. Support opens the help sheet
                // tagged with the call-shop sheet location.
                trackCallShopBottomSheetAction(action.internalAction)
                val callShopAction = action.internalAction
                when (callShopAction) {
                    is CallShopAction.Call -> {
                        val shopPhoneNumberToCall = callShopAction.phoneNumber
                        OrderDetailsActivityAction.ViewCallUs(shopPhoneNumberToCall)
                    }
                    is CallShopAction.Support -> {
                        OrderDetailsComposeAction.ShowModalBottomSheet(OrderDetailsModalBottomSheetType.Help(
                            messageRes = R.string.order_details_help_sub_header,
                            chatWithUsEnabled = isSalesforceChatEnabled,
                            callUsEnabled = isCallUsEnabled,
                            location = ApplicationLocation.CallShopBottomSheet,
                        ))
                    }
                }
            }
        }.also { _actions.emit(it) }
    }

    // Shows Loading while the use case runs. Any exception, whatever its type, switches the screen
    // to NetworkError. On success this method writes nothing more, and the next state written by
    // the collection in showOrderDetails replaces Loading.
    private fun markOrderAsComplete() {
        safeViewModelScope.launch {
            _uiState.value =
                _uiState.value.copy(
                    orderDetailsState = OrderDetailsState.Loading
                )
            try {
                currentOrder?.let { markOrderAsCompleteUseCase(it) }
            } catch (throwable: Throwable) {
                _uiState.value =
                    _uiState.value.copy(
                        orderDetailsState = OrderDetailsState.NetworkError
                    )
            }
        }
    }

    // True only when the first order card of a loaded state shows the confirm-delivery prompt; any
    // other screen state gives false.
    private fun isOrderReceivedConfirmationVisible(): Boolean {
        val orderCard = (_uiState.value.orderDetailsState as? OrderDetailsState.OrderDataLoaded)
            ?.sections
            ?.filterIsInstance<OrderDetailsState.OrderDataLoaded.Section.OrderCard>()
            ?.firstOrNull()

        return orderCard?.confirmOrderDeliveryState is ConfirmOrderDeliveryState.Shown
    }

    // Picks the sheet for an order the user says was not received. When the shop has no phone
    // number or shop contact is not allowed, the help sheet is shown. Otherwise the call-shop
    // sheet is shown, with the number formatted by US conventions and an empty name when the name
    // is missing. With no current order, the result just closes the sheet.
    private fun createSupportActionForNonReceivedOrder(location: ApplicationLocation): OrderDetailsComposeAction {
        return currentOrder?.let { order ->
            if (order.shopPhoneNumber.isNullOrEmpty() || !order.trackingDetails.allowShopContact) {
                OrderDetailsComposeAction.ShowModalBottomSheet(
                    OrderDetailsModalBottomSheetType.Help(
                        messageRes = R.string.order_details_help_sub_header,
                        chatWithUsEnabled = isSalesforceChatEnabled,
                        callUsEnabled = isCallUsEnabled,
                        location = location
                    )
                )
            } else {
                OrderDetailsComposeAction.ShowModalBottomSheet(
                    OrderDetailsModalBottomSheetType.CallShop(
                        shopName = order.shopName ?: "",
                        phoneNumber = PhoneNumberUtils.formatNumber(
                            order.shopPhoneNumber,
                            Locale.US.country
                        ),
                        shopLogo = order.shopLogo
                    )
                )
            }
        } ?: OrderDetailsComposeAction.CloseModalBottomSheet()
    }

    // The dialog lives in uiState rather than in actions, so a UI that subscribes again still sees
    // it until closePhoneNumberDialog hides it.
    private fun openPhoneNumberActionDialog(phoneNumber: String) {
        _uiState.value = _uiState.value.copy(
            phoneNumberActionDialogState = PhoneNumberActionDialogState.Shown(phoneNumber)
        )
    }

    private fun closePhoneNumberDialog() {
        _uiState.value = _uiState.value.copy(
            phoneNumberActionDialogState = PhoneNumberActionDialogState.Hidden
        )
    }

    // Any sheet value other than Hidden, such as Expanded, counts as viewed. Three sheet types log
    // a viewed or dismissed event, and the others log nothing. Help events always use the
    // CustomerSupportScreen location, not the location carried by the Help type.
    private fun onBottomSheetStateChange(action: OrderDetailsAction.BottomSheetStateChange) {
        val isBottomSheetHidden = action.value == ModalBottomSheetValue.Hidden
        when (action.type) {
            OrderDetailsModalBottomSheetType.Notifications ->
                if (isBottomSheetHidden) {
                    trackDismissedNotificationPrompt()
                } else {
                    trackViewedNotificationPrompt(ApplicationElement.NotificationCard)
                }
            OrderDetailsModalBottomSheetType.SupportLocal ->
                if (isBottomSheetHidden) {
                    trackCustomerSupportScreenEvent(
                        CustomerSupportScreenEvent.EventName.DISMISSED_SUPPORT_LOCAL_NAME,
                        ApplicationLocation.SupportLocalScreen
                    )
                } else {
                    trackCustomerSupportScreenEvent(
                        CustomerSupportScreenEvent.EventName.VIEWED_SUPPORT_LOCAL_NAME,
                        ApplicationLocation.SupportLocalScreen
                    )
                }
            is OrderDetailsModalBottomSheetType.Help ->
                if (isBottomSheetHidden) {
                    trackCustomerSupportScreenEvent(
                        CustomerSupportScreenEvent.EventName.DISMISSED_CUSTOMER_SUPPORT_NAME,
                        ApplicationLocation.CustomerSupportScreen
                    )
                } else {
                    trackCustomerSupportScreenEvent(
                        CustomerSupportScreenEvent.EventName.VIEWED_CUSTOMER_SUPPORT_NAME,
                        ApplicationLocation.CustomerSupportScreen
                    )
                }
            is OrderDetailsModalBottomSheetType.OrderReceivedConfirmation,
            is OrderDetailsModalBottomSheetType.SupportLocalThanks,
            is OrderDetailsModalBottomSheetType.CallShop -> { // do nothing
            }
        }
    }

    private fun trackCustomerSupportScreenEvent(
        eventName: CustomerSupportScreenEvent.EventName,
        location: ApplicationLocation
    ) {
        val trackCustomerSupportScreenEvent = CustomerSupportScreenEvent(
            eventName = eventName,
            location = location
        )
        analytics.logEvent(trackCustomerSupportScreenEvent)
    }

    // currentOrder is a mutable property, so Kotlin does not smart-cast it after the null check.
    // The safe call plus requireNotNull unwraps each field instead.
    private fun trackViewMenuAnalyticEvent() {
        if (currentOrder != null) {
            trackClickedViewMenuEventUseCase(
                TrackClickedViewMenuEventUseCase.TrackClickedViewMenuEventParams(
                    requireNotNull(currentOrder?.shopId),
                    ApplicationLocation.OrderDetailsScreen,
                    requireNotNull(currentOrder?.id),
                )
            )
        }
    }

    // Handles null the same way as the view-menu event above.
    private fun trackReorderAnalyticEvent() {
        if (currentOrder != null) {
            analytics.logEvent(
                ClickedReorderEvent(
                    requireNotNull(currentOrder?.shopId),
                    requireNotNull(currentOrder?.id),
                    ApplicationLocation.OrderDetailsScreen
                )
            )
        }
    }

    // Logs only when both a current order and a contact-driver state from the first order card
    // exist; otherwise it returns without logging.
    private fun trackContactDriverComponentClickEvent(action: ContactDriverState.Action) {
        val order: Order? = currentOrder
        val contactDriverState: ContactDriverState? =
            (_uiState.value.orderDetailsState as? OrderDetailsState.OrderDataLoaded)
                ?.sections
                ?.filterIsInstance<OrderDetailsState.OrderDataLoaded.Section.OrderCard>()
                ?.firstOrNull()
                ?.contactDriverState

        if (order == null || contactDriverState == null) return
        // Locale.ROOT keeps the lowercased name independent of the device language. For example,
        // DELIVERY becomes delivery even under a Turkish locale, which would otherwise give a
        // dotless i.
        val commonPostOrderEvent = CommonPostOrderEvent(
            event = CommonPostOrderEventNames.ClickedContactDriverComponent,
            location = ApplicationLocation.OrderTrackingScreen,
            shippingType = order.shippingType.name.lowercase(locale = Locale.ROOT),
            orderId = order.id,
            shopId = order.shopId,
            orderStatus = order.trackingInfo.analyticOrderStatus,
            trackingStatus = order.trackingInfo.analyticTrackingStatus,
            displayedTimestamp = order.trackingInfo.displayTimestamp,
            typeOfContact = action.toAnalyticsName(),
            contactDriverStatus = contactDriverState.toAnalyticsName()
        )
        analytics.logEvent(commonPostOrderEvent)
    }

    // Each outcome emitted by the interactor's flow is passed to handleReorderResponse. A Failed
    // outcome only resets the button; no message is shown from here.
    private fun tryToPerformReorder(orderId: Long) {
        addRecentOrderInCartInteractor(
            location = ApplicationLocation.OrderDetailsScreen,
            orderId = orderId,
            onlyOnePieceOfProduct = false,
        ).safeFlow(dispatchersProvider.default) {
            handleReorderResponse(it)
        }
    }

    // Loading is ignored, so the button stays Processing until a final outcome arrives.
    private fun handleReorderResponse(result: Outcome<ReorderingResult>) {
        when (result) {
            is Outcome.Loading -> {
            }
            is Outcome.Failed -> {
                updateProcessingOrderId(null)
            }
            is Outcome.Success -> {
                handleReorderingResult(result)
            }
        }
    }

    // ShowClearCartDialog keeps processingOrderId saved, so confirming the dialog can retry that
    // order. Success clears the id, resets the button and emits OpenCart through onUIAction.
    fun handleReorderingResult(result: Outcome.Success<ReorderingResult>) {
        when (result.value) {
            ReorderingResult.ShowClearCartDialog -> openClearCartDialog()
            ReorderingResult.Success -> {
                updateProcessingOrderId(null)
                onUIAction(OrderDetailsAction.OpenCart)
            }
        }
    }

    // Stores the id in SavedStateHandle under processingOrderId, or removes the key for null, and
    // mirrors it on the reorder button: an id gives Processing and null gives Default. The key
    // string must match the one read in onConfirmClearCartDialog.
    private fun updateProcessingOrderId(orderId: Long?) {
        if (orderId == null) {
            savedStateHandle.remove<Long>("processingOrderId")
        } else {
            savedStateHandle["processingOrderId"] = orderId
        }
        updateReorderButtonState(
            if (orderId != null) ButtonState.Processing else ButtonState.Default
        )
    }

    // The shop name comes from the cart's current shop and is empty when the cart has none. Each
    // button runs its handler and then closes the dialog.
    private fun openClearCartDialog() {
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

    // The cart is cleared before the reorder is retried, so the retry finds an empty cart. The
    // order id is read back from SavedStateHandle.
    private fun onConfirmClearCartDialog() {
        clearCartUseCase.clear()
        val orderId = savedStateHandle.get<Long>("processingOrderId") ?: -1L
        tryToPerformReorder(orderId)
    }

    private fun onRejectClearCartDialog() {
        updateProcessingOrderId(null)
    }

    // Sets Loading, then syncs by numeric id for a Regular id or by uuid for a WebToApp id. A 404
    // StorefrontException gives OrderNotFound, and an UnknownHostException gives NetworkError. On
    // success nothing is written here, and the next state from showOrderDetails's collection
    // replaces Loading.
    private fun reloadData(orderDetailsID: OrderDetailsID) {
        safeViewModelScope.launch(dispatchersProvider.default) {
            _uiState.value =
                _uiState.value.copy(
                    orderDetailsState = OrderDetailsState.Loading
                )
            try {
                when (orderDetailsID) {
                    is OrderDetailsID.Regular -> ordersRepository.syncOrderById(orderDetailsID.id)

                    is OrderDetailsID.WebToApp -> ordersRepository.syncOrderByUuid(orderDetailsID.uuid)
                }
            } catch (idNotFoundError: StorefrontException) {
                if (idNotFoundError.code == HttpURLConnection.HTTP_NOT_FOUND) {
                    _uiState.value = _uiState.value.copy(
                        orderDetailsState = OrderDetailsState.OrderNotFound
                    )
                }
            } catch (networkError: UnknownHostException) {
                _uiState.value = _uiState.value.copy(
                    orderDetailsState = OrderDetailsState.NetworkError
                )
            }
        }
    }

    // Logs a dismissal event for the last order shown. The past flag chooses between the
    // order-details event and the order-tracking event.
    override fun onCleared() {
        val order = currentOrder ?: return
        val commonPostOrderEventName = if (order.trackingDetails.past) {
            CommonPostOrderEventNames.DismissedOrderDetailsScreenEvent
        } else {
            CommonPostOrderEventNames.DismissedOrderTrackingScreenEvent
        }
        trackCommonAnalyticsEvent(order, commonPostOrderEventName)
        super.onCleared()
    }

    // Logs two events for one tap: the expand click at the default location, and an order-details
    // screen view at OrderDetailsScreen, even for an active order.
    private fun trackExpandedDetails() {
        currentOrder?.let {
            trackCommonAnalyticsEvent(
                order = it,
                eventType = CommonPostOrderEventNames.ClickedExpandOrderDetails
            )
            trackCommonAnalyticsEvent(
                order = it,
                eventType = CommonPostOrderEventNames.ViewedOrderDetailsScreenEvent,
                eventLocation = ApplicationLocation.OrderDetailsScreen
            )
        }
    }

    // Past orders log a plain order-details view. Active orders log the tracking-screen view with
    // the banner, contact-driver and confirm-delivery states.
    private fun tryTrackViewedOrderScreen(
        order: Order,
        deliveryBannerState: DeliveryBannerState,
        contactDriverState: ContactDriverState,
        confirmOrderDeliveryState: ConfirmOrderDeliveryState,
    ) {
        if (order.trackingDetails.past) {
            trackCommonAnalyticsEvent(
                order = order,
                eventType = CommonPostOrderEventNames.ViewedOrderDetailsScreenEvent
            )
        } else {
            trackViewedOrderTrackingScreenEvent(
                order = order,
                deliveryBannerState = deliveryBannerState,
                contactDriverState = contactDriverState,
                confirmOrderDeliveryState = confirmOrderDeliveryState
            )
        }
    }

    // Example: an active order moving from state X to state Y logs once, and a repeat emission
    // still in Y logs nothing. A past order never logs here.
    private fun tryLogObservedOrderStatusEvent(
        order: Order,
        deliveryBannerState: DeliveryBannerState,
        previousOrderState: OrderState?,
        contactDriverState: ContactDriverState,
        confirmOrderDeliveryState: ConfirmOrderDeliveryState,
    ) {
        if (!order.trackingDetails.past && order.trackingInfo.orderState != previousOrderState) {
            analytics.logEvent(
                ObservedOrderStatusEvent(
                    ApplicationLocation.OrderTrackingScreen,
                    order,
                    deliveryBannerState,
                    contactDriverState,
                    confirmOrderDeliveryState
                )
            )
        }
    }

    // Unlike the component click, this helper needs only a current order, not a contact-driver
    // state.
    private fun trackContactDriverDialogClickEvent(action: PhoneNumberDialogAction) {
        val order: Order? = currentOrder

        if (order == null) return
        val commonPostOrderEvent = CommonPostOrderEvent(
            event = CommonPostOrderEventNames.ClickedContactDriverDialog,
            location = ApplicationLocation.OrderTrackingScreen,
            shippingType = order.shippingType.name.lowercase(locale = Locale.ROOT),
            orderId = order.id,
            shopId = order.shopId,
            orderStatus = order.trackingInfo.analyticOrderStatus,
            trackingStatus = order.trackingInfo.analyticTrackingStatus,
            displayedTimestamp = order.trackingInfo.displayTimestamp,
            typeOfContact = action.toAnalyticsName()
        )
        analytics.logEvent(commonPostOrderEvent)
    }

    // Both bottom-sheet click helpers log through trackCtaAction, with the action's analytics name
    // as the clicked CTA. They skip logging when no order is loaded.
    private fun trackConfirmDeliveryBottomSheetAction(action: OrderReceivedAction) {
        currentOrder?.let { order ->
            trackCtaAction(
                order = order,
                eventName = CommonPostOrderEventNames.ClickedOrderStatusBottomSheet,
                ctaAction = action.toAnalyticsName()
            )
        }
    }

    private fun trackCallShopBottomSheetAction(action: CallShopAction) {
        currentOrder?.let { order ->
            trackCtaAction(
                order = order,
                eventName = CommonPostOrderEventNames.ClickedCallShopBottomSheet,
                ctaAction = action.toAnalyticsName()
            )
        }
    }

    // Always uses the tracking-screen location, whatever the order's past flag.
    private fun trackCtaAction(
        order: Order,
        eventName: CommonPostOrderEventNames,
        ctaAction: String
    ) {
        val commonPostOrderEvent = CommonPostOrderEvent(
            event = eventName,
            location = ApplicationLocation.OrderTrackingScreen,
            shippingType = order.shippingType.name.lowercase(locale = Locale.ROOT),
            orderId = order.id,
            shopId = order.shopId,
            orderStatus = order.trackingInfo.analyticOrderStatus,
            trackingStatus = order.trackingInfo.analyticTrackingStatus,
            displayedTimestamp = order.trackingInfo.displayTimestamp,
            ctaClicked = ctaAction
        )

        analytics.logEvent(commonPostOrderEvent)
    }

    private fun trackConfirmDeliveryComponentClick() {
        currentOrder?.let { order ->
            trackCommonAnalyticsEvent(
                order = order,
                eventType = CommonPostOrderEventNames.ClickedContactShopComponent
            )
        }
    }

    // The default location is worked out per call from the order's past flag: a past order goes to
    // OrderDetailsScreen and an active one to OrderTrackingScreen. Callers can override it, as
    // trackExpandedDetails does.
    private fun trackCommonAnalyticsEvent(
        order: Order,
        eventType: CommonPostOrderEventNames,
        eventLocation: ApplicationLocation =
            if (order.trackingDetails.past) {
                ApplicationLocation.OrderDetailsScreen
            } else {
                ApplicationLocation.OrderTrackingScreen
            }
    ) {
        analytics.logEvent(
            CommonPostOrderEvent(
                event = eventType,
                location = eventLocation,
                shippingType = order.shippingType.name.lowercase(locale = Locale.ROOT),
                orderId = order.id,
                shopId = order.shopId,
                orderStatus = order.trackingInfo.analyticOrderStatus,
                trackingStatus = order.trackingInfo.analyticTrackingStatus
            )
        )
    }

    // Carries more fields than the common event helper: the banner type, the displayed timestamp,
    // and the contact-driver and confirm-delivery statuses.
    private fun trackViewedOrderTrackingScreenEvent(
        order: Order,
        deliveryBannerState: DeliveryBannerState,
        contactDriverState: ContactDriverState,
        confirmOrderDeliveryState: ConfirmOrderDeliveryState,
    ) {
        analytics.logEvent(
            CommonPostOrderEvent(
                event = CommonPostOrderEventNames.ViewedOrderTrackingScreenEvent,
                location = ApplicationLocation.OrderTrackingScreen,
                shippingType = order.shippingType.name.lowercase(locale = Locale.ROOT),
                orderId = order.id,
                shopId = order.shopId,
                orderStatus = order.trackingInfo.analyticOrderStatus,
                trackingStatus = order.trackingInfo.analyticTrackingStatus,
                bannerType = deliveryBannerState.toAnalyticsName(),
                displayedTimestamp = order.trackingInfo.displayTimestamp,
                contactDriverStatus = contactDriverState.toAnalyticsName(),
                confirmDeliveryStatus = confirmOrderDeliveryState.toAnalyticsName()
            )
        )
    }

    // Logs once per view model: the flag is set after the first call, so later builds with a
    // visible banner log nothing.
    private fun tryTrackViewedOptInBanner() {
        if (hasTrackedOptInBanner) return

        trackViewedNotificationPrompt(ApplicationElement.Toggle)
        hasTrackedOptInBanner = true
    }

    // The location is always OrderTrackingScreen; only the UI type varies between the toggle and
    // the prompt sheet.
    private fun trackClickedOptInBanner(optInUiType: OptInUiType) {
        analytics.logEvent(
            ClickedNotificationPromptEvent(
                location = ApplicationLocation.OrderTrackingScreen,
                optInUiType = optInUiType
            )
        )
    }

    private fun trackViewedNotificationPrompt(notificationPromptElement: ApplicationElement) {
        trackViewedNotificationPromptUseCase(
            location = ApplicationLocation.OrderTrackingScreen,
            element = notificationPromptElement
        )
    }

    private fun trackDismissedNotificationPrompt() {
        analytics.logEvent(
            DismissedNotificationPromptEvent(
                optInUiType = OptInUiType.PROMPT_BOTTOM_SHEET,
                location = ApplicationLocation.OrderTrackingScreen
            )
        )
    }

    // takeUnless yields null once the map has been tracked, so this logs at most once. It also
    // returns without logging when currentOrder is null.
    private fun tryTrackViewedMap() {
        val order: Order? = currentOrder.takeUnless { hasTrackedMap }
        if (order == null) return

        analytics.logEvent(
            ViewedMapEvent(
                shippingType = order.shippingType,
                trackingStatus = order.trackingDetails.analyticTrackingStatus
            )
        )
        hasTrackedMap = true
    }

    // This helper has no once-only guard, so every recenter tap with a loaded order logs an event.
    private fun trackRecenterMap() {
        val order: Order = currentOrder ?: return
        analytics.logEvent(
            RecenterMapEvent(
                shippingType = order.shippingType,
                trackingStatus = order.trackingDetails.analyticTrackingStatus
            )
        )
    }

    // Unlike the other map helpers, a missing order is reported as a warning instead of being
    // skipped without a trace.
    private fun trackInteractionWithMap() {
        val order = currentOrder
        if (order != null) {
            analytics.logEvent(
                SearchedOrderTrackingMapEvent(
                    shippingType = order.shippingType,
                    trackingStatus = order.trackingDetails.analyticTrackingStatus
                )
            )
        } else {
            Logger.log {
                level = Level.WARNING
                message = getMessageWithLogSource(
                    "Current order was null when attempting to log searched_order_tracking_map_screen"
                )
            }
        }
    }

    // Starts in KeepLocalThriving only when the flag is on and the screen follows a new order. The
    // city comes from an order already in the repository cache and is null when that order is not
    // cached. Every other case starts in Loading.
    private fun getInitialState(hasMadeANewOrder: Boolean, orderDetailsID: OrderDetailsID) =
        UiState(
            orderDetailsState = if (isKeepLocalThrivingConfirmationEnabled && hasMadeANewOrder) {
                val order = getOrder(orderDetailsID)
                OrderDetailsState.KeepLocalThriving(city = order?.shopCity)
            } else {
                OrderDetailsState.Loading
            },
        )

    // Looks only at the repository's current value and does not wait for it. A null list is
    // treated as empty, which gives null.
    private fun getOrder(orderDetailsID: OrderDetailsID): Order? {
        val orders = ordersRepository.orders.value.orders
        return getOrder(orders.orEmpty(), orderDetailsID)
    }

    // Regular ids match on the numeric id, and WebToApp ids match on the uuid. find returns the
    // first match, so with duplicates the earliest order in the list wins. An empty list gives
    // null.
    private fun getOrder(
        orders: List<Order>,
        orderDetailsID: OrderDetailsID
    ) = orders.find { order ->
        when (orderDetailsID) {
            is OrderDetailsID.Regular -> order.id == orderDetailsID.id
            is OrderDetailsID.WebToApp -> order.uuid == orderDetailsID.uuid
        }
    }

    // Takes only the order id and the new-order flag; the remaining constructor arguments are not
    // passed through this interface.
    interface Factory {
        fun create(orderDetailsID: OrderDetailsID, hasMadeANewOrder: Boolean): OrderDetailsViewModel
    }
}
