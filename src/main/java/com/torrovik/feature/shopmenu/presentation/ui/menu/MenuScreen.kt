/*
 * Builds the shop menu screen inside the feature theme by drawing the menu view model's current UI
 * state, showing its alert dialogs and passing resume and pause lifecycle events to it. One-off
 * navigation actions from the menu view model either go to the feature view model or finish the
 * host activity. Menu-level user actions go to the menu view model, while shop-level actions go to
 * the feature view model.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.torrovik.feature.dialog.presentation.ui.AlertDialogDisplaying
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIState
import com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel
import com.torrovik.feature.shopmenu.presentation.ui.menu.content.MenuErrorContent
import com.torrovik.feature.shopmenu.presentation.ui.menu.content.MenuLoadingContent
import com.torrovik.feature.shopmenu.presentation.ui.menu.content.MenuSuccessContent
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun MenuScreen(
    featureViewModel: ShopFeatureViewModel,
    menuViewModel: MenuViewModel,
) {
    ShopFeatureTheme {
        // Each new value the state flow emits recomposes the screen, so MenuContent always draws
        // the latest state.
        val state by menuViewModel.uiState.collectAsState()
        AlertDialogDisplaying(menuViewModel.alertDialogHandler)
        ObserveNavigationActions(featureViewModel, menuViewModel)
        // These callbacks fire on every resume and pause, not just the first one, so onResume and
        // onPause must tolerate repeated calls.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { menuViewModel.onResume() }
        LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { menuViewModel.onPause() }

        MenuContent(
            state = state,
            onAction = menuViewModel::handleAction,
            onShopAction = featureViewModel::handleAction,
        )
    }
}

// Collects navigation actions while in composition; the job is cancelled on dispose.
@Composable
private fun ObserveNavigationActions(
    featureViewModel: ShopFeatureViewModel,
    menuViewModel: MenuViewModel,
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    // The composition must be hosted by an Activity, because CloseScreen finishes that activity
    // directly.
    val activity = LocalActivity.current as Activity
    // Keying on Unit starts the collector once per entry into composition and keeps recomposition
    // from restarting it.
    DisposableEffect(Unit) {
        val actionsJob = scope.launch {
            menuViewModel.navigateAction.collect { action ->
                when (action) {
                    is MenuViewModel.MenuAction.ShowOrderInterruption -> {
                        // An order interruption is handed to the feature view model, which owns
                        // shop-level flows.
                        featureViewModel.handleAction(
                            ShopFeatureViewModel.ShopAction.ShowOrderInterruption(action.orderInterruptionState)
                        )
                    }
                    is MenuViewModel.MenuAction.CloseScreen -> activity.finish()
                }
            }
        }
        onDispose {
            actionsJob.cancel()
        }
    }
}

@Composable
private fun MenuContent(
    state: ShopMenuUIState,
    onAction: (ShopMenuUIAction) -> Unit,
    onShopAction: (ShopFeatureViewModel.ShopAction) -> Unit,
) {
    // Initial and Loading both show the loading content, and Failed draws its content without
    // reading any data from the state.
    when (state) {
        is ShopMenuUIState.Success -> MenuSuccessContent(state, onAction, onShopAction)
        is ShopMenuUIState.Failed -> MenuErrorContent(onAction, onShopAction)
        ShopMenuUIState.Initial,
        ShopMenuUIState.Loading,
        -> MenuLoadingContent(onAction, true)
    }
}
