/*
 * Renders the details screen for one order, driven by the view model's UI state and by a separate
 * stream of opt-in snackbar states. One-off compose actions from the view model show or hide the
 * modal bottom sheet, and a follow-up action runs after the sheet hides. The content is chosen
 * from the order details state. A loaded order is split by its past flag: past orders get a
 * scrolling list with a sticky toolbar, and active orders get a bottom sheet under a toolbar whose
 * measured height is passed down. System bar colours are reapplied from composition, and preview
 * helpers build sample sections for each state.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.LocalActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.progressindicators.OrderStages
import com.torrovik.components.library.progressindicators.OrderTrackingSteps
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.domain.models.order.PaymentMethodType
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.feature.dialog.presentation.model.DialogType
import com.torrovik.feature.dialog.presentation.ui.AlertDialogDisplaying
import com.torrovik.feature.dialog.presentation.ui.FlatDialogDisplaying
import com.torrovik.feature.orders.domain.models.OrderPayment
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme
import com.torrovik.feature.orders.presentation.ui.common.OptInBannerInteractor
import com.torrovik.feature.orders.presentation.ui.components.KeepLocalThrivingScreen
import com.torrovik.feature.orders.presentation.ui.components.OrderLoadingComponent
import com.torrovik.feature.orders.presentation.ui.components.ThankYouSnackBar
import com.torrovik.feature.orders.presentation.ui.components.UserRefuseToOptInNotifications
import com.torrovik.feature.orders.presentation.ui.details.components.Charge
import com.torrovik.feature.orders.presentation.ui.details.components.ChargeStatus
import com.torrovik.feature.orders.presentation.ui.details.components.OrderDetailsToolbar
import com.torrovik.feature.orders.presentation.ui.details.components.OrderTrackingDetailsToolbar
import com.torrovik.feature.orders.presentation.ui.details.components.Product
import com.torrovik.feature.orders.presentation.ui.model.Order
import com.torrovik.feature.orders.presentation.ui.model.Payment
import com.torrovik.feature.orders.presentation.ui.optinbanner.OptInBannerModel
import com.torrovik.feature.orders.presentation.ui.optinbanner.OptInBannerState

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Entry point that wires the view model to the stateless content. It passes the view model's
 * onUIAction as the single callback, so every user action goes back through the view model.
 */
@Composable
fun OrderDetailsScreen(
    orderDetailsID: OrderDetailsID,
    viewModel: OrderDetailsViewModel
) = OrdersTheme {
    val uiState by viewModel.uiState.collectAsState()
    // The initial value is shown until the flow first emits, so no snackbar appears before then.
    val thankYouSnackBarState by viewModel.optInBannerSnackbarState.collectAsState(
        initial = OptInBannerInteractor.TypesOfOptInBannerSnackBars.None
    )
    // The sheet state is remembered, so the same instance survives recompositions and is shared by
    // the action collector and the content.
    val modalBottomSheetState = rememberOrderDetailsModalBottomSheetState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()

    // With the Unit key, collection starts once when the screen enters composition. It is not
    // restarted on recomposition, and onDispose cancels it. flowWithLifecycle pauses collection
    // while the lifecycle is below its minimum active state (STARTED by default). filterIsInstance
    // drops every action that is not a compose action.
    DisposableEffect(Unit) {
        val job = viewModel.actions
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .filterIsInstance<OrderDetailsComposeAction>()
            .onEach { action ->
                when (action) {
                    is OrderDetailsComposeAction.ShowModalBottomSheet ->
                        coroutineScope.launch { modalBottomSheetState.show(action.type) }

                    is OrderDetailsComposeAction.CloseModalBottomSheet ->
                        coroutineScope.launch {
                            // hide suspends until the sheet has finished hiding, so the follow-up
                            // action is sent only afterwards. Dispatching it first would let its
                            // effect begin while the sheet is still on screen. A null follow-up
                            // sends nothing.
                            modalBottomSheetState.hide()
                            action.followUpAction?.let { viewModel.onUIAction(it) }
                        }
                }
            }
            .launchIn(coroutineScope)
        // Cancelling the job stops collection when the screen leaves composition, so actions are
        // not handled by a disposed screen.
        onDispose { job.cancel() }
    }

    // Alert dialogs from the view model's handler are composed regardless of which order details
    // state is shown.
    AlertDialogDisplaying(alertDialogHandler = viewModel.alertDialogHandler)
    OrderScreenContent(
        id = orderDetailsID,
        uiState = uiState,
        modalBottomSheetState = modalBottomSheetState,
        onAction = viewModel::onUIAction
    )
    // The snackbar is chosen from the latest state, and None (the else branch) composes nothing.
    when (val state = thankYouSnackBarState) {
        is OptInBannerInteractor.TypesOfOptInBannerSnackBars.ThankYouSnackBar
        -> ThankYouSnackBar(state.shopInfo)

        // This case is matched by equality rather than by type, because it has no data to read.
        OptInBannerInteractor.TypesOfOptInBannerSnackBars.UserRefusedToOptInSnackBar
        -> UserRefuseToOptInNotifications()

        else -> {}
    }
}

/**
 * Stateless root that fills the screen with the theme background. testTagsAsResourceId exposes the
 * test tags, such as order_tracking_root, as resource ids to UI automation.
 */
@Composable
@SuppressWarnings("LongMethod")
internal fun OrderScreenContent(
    id: OrderDetailsID,
    uiState: UiState,
    modalBottomSheetState: OrderDetailsModalBottomSheetState,
    onAction: (OrderDetailsAction) -> Unit,
) {
    val background = SliceTheme.colors.background
    Box(
        modifier = Modifier
            .testingSemantics(false) { testTagsAsResourceId = true }
            .testTag("order_tracking_root")
            .fillMaxSize()
            .background(color = background),
        contentAlignment = Alignment.TopStart
    ) {
        // Sets the status bar to the root background for every state. OrderContent calls this
        // again with its own colour when an order is loaded.
        SystemBarColorsWithDarkIcons(color = background)
        // Composed in every state. Its callbacks are wrapped in DialogAction, so the view model
        // can tell dialog events apart from other actions.
        PhoneNumberActionDialog(
            state = uiState.phoneNumberActionDialogState,
            onAction = { onAction(OrderDetailsAction.DialogAction(it)) }
        )

        // One branch per order details state. Each non-loaded branch is centred, padded by the
        // status bar and given the same horizontal spacing.
        when (val orderDetailsState = uiState.orderDetailsState) {
            is OrderDetailsState.OrderDataLoaded -> OrderContent(
                orderKey = id.orderKey(),
                uiState = orderDetailsState,
                state = modalBottomSheetState,
                onAction = onAction,
            )

            OrderDetailsState.Loading -> OrderLoadingComponent(
                loadingMessage = stringResource(id = R.string.order_loading_message),
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = SliceTheme.dimens.spacing48)
            )

            // Refresh sends ReloadData with the same id, so the view model retries this same
            // order.
            OrderDetailsState.NetworkError -> FlatDialogDisplaying(
                dialogType = DialogType.NoConnectionAlertDialog(
                    primaryButtonLabel = R.string.dialog_no_internet_connection_refresh_btn,
                    onPrimaryButtonClicked = { onAction(OrderDetailsAction.ReloadData(id)) }
                ),
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = SliceTheme.dimens.spacing48)
            )

            // Two exits: the primary button retries loading this order, and close leaves for the
            // orders list.
            OrderDetailsState.LoadError -> FlatDialogDisplaying(
                dialogType = DialogType
                    .OrderLoadingErrorAlertDialog(
                        onPrimaryButtonClicked = { onAction(OrderDetailsAction.ReloadData(id)) },
                        onCloseClick = { onAction(OrderDetailsActivityAction.NavigateToOrders) }
                    ),
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = SliceTheme.dimens.spacing48)
            )

            // The only way out is navigating to the orders list, because there is no order to
            // retry.
            OrderDetailsState.OrderNotFound -> FlatDialogDisplaying(
                dialogType = DialogType.OrderNotFoundDialog(
                    onPrimaryButtonClicked = { onAction(OrderDetailsActivityAction.NavigateToOrders) }
                ),
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = SliceTheme.dimens.spacing48)
            )

            is OrderDetailsState.KeepLocalThriving -> KeepLocalThrivingScreen(
                city = orderDetailsState.city,
                modifier = Modifier
                    .statusBarsPadding()
                    .systemBarsPadding()
            )
        }
    }
}

/**
 * Wraps the loaded order in the modal bottom sheet host and picks a layout by the past flag.
 */
@Composable
private fun OrderContent(
    orderKey: String,
    uiState: OrderDetailsState.OrderDataLoaded,
    state: OrderDetailsModalBottomSheetState,
    onAction: (OrderDetailsAction) -> Unit,
) {
    // A past order paints the status bar with the surface colour. An active order makes it
    // transparent, so the content drawn behind it shows through.
    val background = if (uiState.past) SliceTheme.colors.surface else Color.Transparent
    SystemBarColorsWithDarkIcons(color = background)
    OrderDetailsModalBottomSheet(
        orderDetailsModalBottomSheetState = state,
        onAction = onAction
    ) {
        if (uiState.past) {
            // Past orders show the plain details list.
            OrderDetailsScreenContent(uiState, onAction)
        } else {
            // Active orders show the tracking layout, which also needs the order key.
            OrderTrackingDetailsContent(orderKey, uiState, onAction)
        }
    }
}

/**
 * The past-order layout. Scrolling is enabled, and the peek-height callback is null because there
 * is no bottom sheet to size. The toolbar is a sticky header, so it stays visible while the
 * sections scroll. Status bar padding keeps the list below the bar.
 */
@Composable
private fun OrderDetailsScreenContent(
    loaded: OrderDetailsState.OrderDataLoaded,
    onAction: (OrderDetailsAction) -> Unit,
) = OrderDetailsContent(
    userScrollEnabled = true,
    past = loaded.past,
    sections = loaded.sections,
    onAction = onAction,
    updatePeekComponentHeight = null,
    stickyHeaderContent = {
        OrderDetailsToolbar(
            onLeftActionClick = { onAction(OrderDetailsActivityAction.Close) },
            onRightActionClick = { onAction(OrderDetailsAction.ContactSupport) }
        )
    },
    modifier = Modifier
        .statusBarsPadding()
)

/**
 * Active-order layout. The Box draws later children on top, so the toolbar overlays the bottom
 * sheet. The toolbar height is held in state, so a new measurement recomposes the sheet.
 */
@Composable
private fun OrderTrackingDetailsContent(
    orderKey: String,
    loaded: OrderDetailsState.OrderDataLoaded,
    onAction: (OrderDetailsAction) -> Unit,
) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .background(SliceTheme.colors.background),
    contentAlignment = Alignment.TopStart
) {
    // Measured height of the toolbar, passed to the bottom sheet
    var toolbarHeight by remember { mutableFloatStateOf(0f) }

    // Receives 0 on the first frame. It recomposes with the measured height once the toolbar has
    // been positioned.
    OrderDetailsBottomSheet(
        orderKey = orderKey,
        uiState = loaded,
        toolbarHeight = toolbarHeight,
        onAction = onAction
    )
    // onGloballyPositioned comes after statusBarsPadding in the chain, so the stored height is in
    // pixels and excludes the status bar inset. For example, a toolbar laid out 56 px tall stores
    // 56f, whatever the inset is.
    OrderTrackingDetailsToolbar(
        onLeftActionClick = { onAction(OrderDetailsActivityAction.Close) },
        modifier = Modifier
            .testTag("order_status_toolbar")
            .statusBarsPadding()
            .align(Alignment.TopCenter)
            .onGloballyPositioned { toolbarHeight = it.size.height.toFloat() },
        onRightActionClick = { onAction(OrderDetailsAction.ContactSupport) },
    )
}

/**
 * Switches the activity to edge-to-edge with light system bar styles, which keep the bar icons
 * dark. The status bar uses the given colour for both light and dark mode. The navigation bar uses
 * scrim for both, and its default of 0 is a fully transparent ARGB value. If the current activity
 * is missing or is not a ComponentActivity, nothing is applied.
 */
@Composable
private fun SystemBarColorsWithDarkIcons(
    color: Color,
    scrim: Int = 0
) {
    val activity = LocalActivity.current as? ComponentActivity
    // SideEffect runs after every successful composition of this call, so a changed colour is
    // reapplied to the window. It never runs during composition itself.
    SideEffect {
        activity?.enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                color.toArgb(),
                color.toArgb()
            ),
            navigationBarStyle = SystemBarStyle.light(
                scrim,
                scrim
            )
        )
    }
}

/**
 * Builds sample sections for the previews: an order card, delivery and pickup details, and order
 * details with products and charges. The last section depends on past: past orders end with a
 * reorder section, and active ones end with help.
 */
internal fun getSectionsPreview(past: Boolean = false): List<OrderDetailsState.OrderDataLoaded.Section> = listOf(
    OrderDetailsState.OrderDataLoaded.Section.OrderCard(
        Order.Active(
            1L,
            "Shop name",
            "1",
            "Shop logo",
            "Status title",
            AnnotatedString("Eta"),
            OrderTrackingSteps.Trackable,
            OrderStages.InProgress,
            true
        ),
        "Status subtitle",
        OptInBannerModel(OptInBannerState(false), OrderDetailsAction.TurnOnOrderNotifications),
        ContactDriverState.Shown("Marty McFly", "Flying Saucer", "911"),
        ConfirmOrderDeliveryState.Shown
    ),
    OrderDetailsState.OrderDataLoaded.Section.DeliveryDetails(
        "12 Sample Lane",
        "Anytown, ST 00001",
        "34 Placeholder Ave, Apt 1B",
        "Anytown, ST 00002",
        "Please text me when you get the door. We have dogs that roam outside."
    ),
    OrderDetailsState.OrderDataLoaded.Section.PickupDetails(
        "12 Sample Lane",
        "Anytown, ST 00001",
        OrderDetailsActivityAction.ViewMap(50.821548, -0.140803, "Pickup address")
    ),
    OrderDetailsState.OrderDataLoaded.Section.OrderDetails(
        1L,
        "Fri Jul 22 at 6:00 PM",
        listOf(
            Product(
                1L,
                1,
                "Primavera Pizza",
                listOf(
                    Product.Description(
                        "Small 12\nExtra Cheese",
                        note = "Pleaseee make the crust extra extra crispy"
                    )
                ),
                "\$16.00"
            ),
            Product(2L, 1, "Garlic Knots", listOf(Product.Description("6pc")), "\$5.50"),
            Product(
                3L,
                1,
                "Soda",
                listOf(Product.Description("20 oz.\nPepsi Clear", note = null)),
                "\$2.50"
            )
        ),
        listOf(
            Charge("Taxes", "\$4.30", ChargeStatus.NORMAL, null),
            Charge("Delivery Fee", "\$4.30", ChargeStatus.NORMAL, null),
            Charge(
                "Support Local Contribution",
                "\$4.30",
                ChargeStatus.NORMAL,
                OrderDetailsComposeAction.ShowModalBottomSheet(OrderDetailsModalBottomSheetType.SupportLocal)
            ),
            Charge("Tips", "\$4.30", ChargeStatus.NORMAL, null),
            Charge("Exclusive Slice Discount", "-\$4.30", ChargeStatus.DISCOUNT, null),
            Charge("Promotions", "-\$4.30", ChargeStatus.DISCOUNT, null)
        ),
        "\$27.30",
        "\$24.00",
        Payment.create(PaymentMethodType.CREDIT, OrderPayment("Visa", "1234")),
        "Reward message"
    ),
    if (past) {
        // Shown only for past orders: the reorder button state, a view-menu action for the shop,
        // and a reorder action for order 1.
        OrderDetailsState.OrderDataLoaded.Section.ReorderDetails(
            ButtonState.Default,
            OrderDetailsActivityAction.ViewShopMenu(Shop.IdOnly(1)),
            true,
            OrderDetailsAction.Reorder(1L)
        )
    } else {
        // Active orders end with the help section instead of reorder.
        OrderDetailsState.OrderDataLoaded.Section.Help(true, true)
    }
)

/**
 * Preview of the active tracking layout. It uses empty map details, a hidden delivery banner and
 * active sample sections.
 */
@Preview
@Composable
private fun OrderTrackingDetailsContentPreview() = OrdersTheme {
    OrderTrackingDetailsContent(
        orderKey = "1",
        loaded = OrderDetailsState.OrderDataLoaded(animationRes = null, mapDetails = MapDetails(false, MapDetails.ShopLocation.None, MapDetails.DropOffLocation.None, MapDetails.DriverLocation.None, null, false), deliveryBannerState = DeliveryBannerState.Hidden, sections = getSectionsPreview(past = false), past = false),
        onAction = {}
    )
}

/**
 * Preview of the past-order layout, built with past sample sections that end in a reorder section.
 */
@Preview
@Composable
private fun OrderDetailsContentPreview() = OrdersTheme {
    OrderDetailsScreenContent(
        loaded = OrderDetailsState.OrderDataLoaded(animationRes = null, mapDetails = MapDetails(false, MapDetails.ShopLocation.None, MapDetails.DropOffLocation.None, MapDetails.DriverLocation.None, null, false), deliveryBannerState = DeliveryBannerState.Hidden, sections = getSectionsPreview(past = true), past = true),
        onAction = {}
    )
}

/**
 * Preview of the loading state, without the screen's padding and alignment modifiers.
 */
@Preview
@Composable
private fun OrderDetailsLoadingPreview() = OrdersTheme {
    OrderLoadingComponent(
        loadingMessage = stringResource(id = R.string.order_loading_message),
        modifier = Modifier
    )
}

/**
 * Preview of the load-error dialog, with both callbacks left empty.
 */
@Preview
@Composable
private fun OrderDetailsLoadErrorPreview() = OrdersTheme {
    FlatDialogDisplaying(
        dialogType = DialogType.OrderLoadingErrorAlertDialog(
            onPrimaryButtonClicked = {},
            onCloseClick = {}
        ),
        modifier = Modifier
    )
}

/**
 * Preview of the no-connection dialog, using the same refresh label as the screen.
 */
@Preview
@Composable
private fun OrderDetailsNetworkErrorPreview() = OrdersTheme {
    FlatDialogDisplaying(
        dialogType = DialogType.NoConnectionAlertDialog(
            primaryButtonLabel = R.string.dialog_no_internet_connection_refresh_btn,
            onPrimaryButtonClicked = {}
        ),
        modifier = Modifier
    )
}

/**
 * Preview of the order-not-found dialog, with an empty primary action.
 */
@Preview
@Composable
private fun OrderNotFoundErrorPreview() = OrdersTheme {
    FlatDialogDisplaying(
        dialogType = DialogType.OrderNotFoundDialog(
            onPrimaryButtonClicked = {}
        ),
        modifier = Modifier
    )
}

/**
 * Preview of the keep-local-thriving screen for a sample city name.
 */
@Preview
@Composable
private fun OrderDetailsKeepLocalThrivingPreview() = OrdersTheme {
    KeepLocalThrivingScreen(
        city = "City",
        modifier = Modifier
    )
}
