/*
 * Builds the orders screen as a white, status-bar-padded title bar above a content area that hosts
 * OrdersScreen. It gets an OrdersViewModel from Hilt's assisted factory, passing screenLocation,
 * and notifies it on every ON_START. It collects the view model's navigateAction flow and turns
 * each action into a call to one of the caller's callbacks or a launch of the notification
 * settings contract. The result of that contract is sent back to the view model.
 */
package com.torrovik.feature.orders.presentation.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.TitleBarDefault
import com.torrovik.feature.launchers.NotificationSystemSettingLauncher
import com.torrovik.feature.orders.presentation.ui.components.OrdersScreen
import kotlinx.coroutines.flow.collectLatest

@Composable
fun OrdersScreenRoot(
    topBarConfig: TopBarConfig,
    onEmptyScreenButtonClick: () -> Unit,
    onOpenCart: () -> Unit,
    onOpenOrderDetailsById: (orderId: Long) -> Unit,
    onOpenOrderDetailsByUuid: (orderUuid: String) -> Unit,
    screenLocation: OrdersScreenType,
    modifier: Modifier = Modifier,
) {
    // The LaunchedEffect below is keyed on Unit and never restarts, so these wrappers let it call
    // the latest lambdas rather than the ones captured in the first composition.
    val updatedOnEmptyScreenButtonClick by rememberUpdatedState(onEmptyScreenButtonClick)
    val updatedCartOpen by rememberUpdatedState(onOpenCart)
    val updatedOrderDetailsByIdOpen by rememberUpdatedState(onOpenOrderDetailsById)
    val updatedOrderDetailsByUuidOpen by rememberUpdatedState(onOpenOrderDetailsByUuid)

    // The creation callback runs only when the view model is first created, so a later change of
    // screenLocation does not rebuild it.
    val viewModel = hiltViewModel<OrdersViewModel, OrdersViewModel.Factory>(
        creationCallback = { factory -> factory.create(screenLocation) }
    )

    // The returned value is ignored, and the view model is only told that the user came back from
    // the settings.
    val launcher = rememberLauncherForActivityResult(
        contract = NotificationSystemSettingLauncher()
    ) { viewModel.backFromNotificationSettings() }

    // This fires on every start, including a return from the background, not only on first
    // display.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        viewModel.onStart()
    }

    LaunchedEffect(Unit) {
        // collectLatest cancels a still-running handler when a new action arrives, although each
        // branch here is a plain call.
        viewModel.navigateAction.collectLatest {
            when (it) {
                OrdersViewModel.OrdersAction.OpenCart -> updatedCartOpen()
                is OrdersViewModel.OrdersAction.OnEmptyScreenButtonClick -> {
                    updatedOnEmptyScreenButtonClick()
                }
                is OrdersViewModel.OrdersAction.OpenOrderDetailsById -> {
                    updatedOrderDetailsByIdOpen(it.orderId)
                }
                is OrdersViewModel.OrdersAction.OpenOrderDetailsByUuid -> {
                    updatedOrderDetailsByUuidOpen(it.orderUuid)
                }
                is OrdersViewModel.OrdersAction.OpenSystemNotificationSettings -> {
                    // This is the Unit-input launch extension, so no input is passed.
                    launcher.launch()
                }
            }
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .background(SliceTheme.colors.surfaceWhite)
                .statusBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            // The with block supplies actionLeft and title from topBarConfig.
            with(topBarConfig) {
                TitleBarDefault(
                    backgroundColor = SliceTheme.colors.surfaceWhite,
                    actionLeft = actionLeft,
                    title = title,
                )
            }
        }
        // weight(1f) gives this box all the height left below the title bar.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(
                    color = SliceTheme.colors.background
                ),
            contentAlignment = Alignment.TopStart
        ) {
            OrdersScreen(viewModel = viewModel)
        }
    }
}
