/*
 * Draws the orders screen by turning the view model's UI state into one of four bodies: loading,
 * error, order list or empty. OrdersScreen collects two flows from the view model and passes plain
 * values to OrdersContent, so OrdersContent can be previewed without a view model. User input goes
 * back up as OrdersScreenAction values through one onAction callback, which is
 * viewModel::onUIAction at runtime. A snackbar chosen by the opt-in banner state draws after the
 * body, and the viewed action is sent whenever the lifecycle is RESUMED.
 */
package com.torrovik.feature.orders.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.feature.dialog.presentation.model.DialogType
import com.torrovik.feature.dialog.presentation.ui.AlertDialogDisplaying
import com.torrovik.feature.dialog.presentation.ui.FlatDialogDisplaying
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme
import com.torrovik.feature.orders.presentation.ui.OrdersScreenAction
import com.torrovik.feature.orders.presentation.ui.OrdersViewModel
import com.torrovik.feature.orders.presentation.ui.OrdersViewModel.UiState
import com.torrovik.feature.orders.presentation.ui.common.OptInBannerInteractor.TypesOfOptInBannerSnackBars
import androidx.lifecycle.compose.currentStateAsState

@Composable
fun OrdersScreen(viewModel: OrdersViewModel) {
    OrdersTheme {
        // Reading .value inside composition subscribes this scope, so each new UiState recomposes
        // the screen with the matching body.
        val uiState: UiState = viewModel.uiState.collectAsState().value
        val snackBarState: TypesOfOptInBannerSnackBars =
            viewModel.optInBannerSnackbarState.collectAsState(initial = TypesOfOptInBannerSnackBars.None).value
        // The alert dialog handler belongs to the view model, so dialogs it raises draw over
        // whichever body OrdersContent picks.
        AlertDialogDisplaying(alertDialogHandler = viewModel.alertDialogHandler)
        OrdersContent(
            state = uiState,
            snackBarState = snackBarState,
            onAction = viewModel::onUIAction,
        )
    }
}

@Composable
internal fun OrdersContent(
    state: UiState,
    snackBarState: TypesOfOptInBannerSnackBars,
    onAction: (OrdersScreenAction) -> Unit,
) {
    // The when has no else branch, so each UiState subtype maps to exactly one body. Retry in the
    // error body sends ReloadData, so the view model decides how to reload.
    when (state) {
        is UiState.Error -> OrdersError(
            isNetworkError = state.isNetworkError,
            onRetry = { onAction.invoke(OrdersScreenAction.ReloadData) }
        )
        is UiState.Loading -> OrdersLoading()
        is UiState.Orders -> OrdersLists(orders = state, onAction = onAction)
        is UiState.Empty -> OrdersEmpty(
            buttonString = state.buttonString,
            onAction = onAction,
        )
    }

    // UserRefusedToOptInSnackBar is matched by equality but ThankYouSnackBar by type, so any
    // ThankYouSnackBar instance matches. None and every other kind fall to else and draw nothing.
    when (snackBarState) {
        TypesOfOptInBannerSnackBars.UserRefusedToOptInSnackBar -> UserRefuseToOptInNotifications()
        is TypesOfOptInBannerSnackBars.ThankYouSnackBar -> ThankYouSnackBar()
        else -> Unit
    }

    // The lifecycle state is read as Compose state, so reaching RESUMED recomposes this block. The
    // viewed action is then sent from composition each time the block runs while the state is
    // RESUMED.
    LocalLifecycleOwner.current.lifecycle.currentStateAsState().value.let {
        if (it == Lifecycle.State.RESUMED) {
            onAction(OrdersScreenAction.OnOrdersScreenViewed)
        }
    }
}

@Composable
private fun OrdersLoading() {
    // The Box aligns children to TopStart, but the loading component sets its own Center
    // alignment, so it sits in the middle of the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(SliceTheme.colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        OrderLoadingComponent(
            loadingMessage = stringResource(R.string.order_loading_message),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(horizontal = SliceTheme.dimens.spacing48)
        )
    }
}

@Composable
private fun OrdersError(
    isNetworkError: Boolean,
    onRetry: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(SliceTheme.colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        // Both branches send the same onRetry callback. A network error shows the no-connection
        // dialog with the refresh label. Any other error shows the generic order-loading dialog.
        if (isNetworkError) {
            FlatDialogDisplaying(
                dialogType = DialogType.NoConnectionAlertDialog(
                    primaryButtonLabel = R.string.dialog_no_internet_connection_refresh_btn,
                    onPrimaryButtonClicked = onRetry,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = SliceTheme.dimens.spacing48)
            )
        } else {
            FlatDialogDisplaying(
                dialogType = DialogType.OrderLoadingErrorAlertDialog(
                    onPrimaryButtonClicked = onRetry,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = SliceTheme.dimens.spacing48)
            )
        }
    }
}

/**
 * OrdersEmpty is public and defaults onAction to a no-op, so it can be drawn alone, as in
 * OrdersEmptyPreview. The button label comes from the Empty state rather than a string resource.
 */
@Composable
fun OrdersEmpty(
    buttonString: String,
    onAction: (OrdersScreenAction) -> Unit = { _ -> },
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.no_orders_title).upperCase(),
            style = SliceTheme.typography.headline22,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing12)
        )
        Text(
            text = stringResource(R.string.no_orders_description),
            style = SliceTheme.typography.body15,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing8)
        )
        // A tap sends OnEmptyScreenButtonClick. The view model decides where it leads.
        SliceTextButton(
            text = buttonString,
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Large,
            modifier = Modifier
                .fillMaxWidth()
                .padding(SliceTheme.dimens.spacing24),
            onClick = {
                onAction(OrdersScreenAction.OnEmptyScreenButtonClick)
            },
        )
        SliceImage(
            data = R.drawable.ic_no_orders_annotation,
            modifier = Modifier
                .width(SliceTheme.dimens.spacing30),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = stringResource(R.string.no_order_attention_title),
            style = SliceTheme.typography.handwriting32,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .rotate(-2f)
                .padding(top = SliceTheme.dimens.spacing8)
        )
    }
}

@Composable
private fun OrdersLists(
    orders: UiState.Orders,
    onAction: (OrdersScreenAction) -> Unit,
) {
    // rememberLazyListState keeps the scroll position across recompositions when a new Orders
    // state arrives.
    val lazyListState = rememberLazyListState()
    // The density converts cartButtonSpacerPx, which is in pixels, into dp for the bottom content
    // padding.
    val density = LocalDensity.current

    LazyColumn(
        modifier = Modifier
            .testTag("orders_screen_root")
            .padding(
                horizontal = SliceTheme.dimens.spacing24,
            ),
        state = lazyListState,
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing32),
        contentPadding = PaddingValues(
            top = SliceTheme.dimens.spacing24,
            bottom = with(density) { orders.cartButtonSpacerPx.toDp() } + SliceTheme.dimens.spacing24,
        ),
    ) {
        // A null orders list is treated as empty, which draws a column with padding but no
        // modules. Each module renders through OrdersUIModule with the same onAction.
        items(orders.orders ?: emptyList()) {
            OrdersUIModule(
                module = it,
                onAction = onAction,
            )
        }
    }
}

/**
 * The previews call OrdersContent with fixed states, no snackbar and a no-op onAction.
 */
@Preview
@Composable
private fun OrdersContentPreview() {
    OrdersTheme {
        OrdersContent(
            state = UiState.Empty,
            snackBarState = TypesOfOptInBannerSnackBars.None,
            onAction = {}
        )
    }
}

@Preview
@Composable
private fun OrdersLoadingPreview() {
    OrdersTheme {
        OrdersContent(
            state = UiState.Loading,
            snackBarState = TypesOfOptInBannerSnackBars.None,
            onAction = {}
        )
    }
}

@Preview
@Composable
private fun OrdersEmptyPreview() {
    OrdersTheme {
        // The button label is passed as a literal string because this preview calls OrdersEmpty
        // directly rather than through a UiState.
        OrdersEmpty("See what is Open Now")
    }
}
