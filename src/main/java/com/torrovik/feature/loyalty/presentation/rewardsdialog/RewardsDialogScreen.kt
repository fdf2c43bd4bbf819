/*
 * Shows a rewards dialog whose body follows the view model's UI state: a success layout, the same
 * layout without data while loading, or an error layout, all inside a themed scrollable column.
 * The public entry passes through to a private composable that gets the view model from Hilt,
 * collects its state and forwards its navigation events to the caller. Each resume reports a
 * viewed action. Actions from the success and error layouts go back through handleUIAction.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.ui.components.DraggingBarComponent
import com.torrovik.feature.dialog.presentation.ui.AlertDialogDisplaying
import com.torrovik.feature.loyalty.presentation.rewardsdialog.component.RewardsDialogError
import com.torrovik.feature.loyalty.presentation.rewardsdialog.component.RewardsDialogSuccess
import com.torrovik.feature.loyalty.presentation.rewardsdialog.model.NaviAction
import com.torrovik.feature.loyalty.presentation.rewardsdialog.model.RewardsDialogUIState
import com.torrovik.feature.loyalty.presentation.rewardsdialog.model.UIAction

@Composable
fun RewardsDialogScreen(
    modifier: Modifier = Modifier,
    onNaviAction: (NaviAction) -> Unit
) = RewardsDialogScreenInternal(onNaviAction, modifier)

@Composable
private fun RewardsDialogScreenInternal(
    onNaviAction: (NaviAction) -> Unit,
    modifier: Modifier = Modifier,
    model: RewardsDialogViewModel = hiltViewModel()
) {
    // Loading is the initial value, shown until the state flow emits its first value.
    val state: RewardsDialogUIState by model.dialogUIState.collectAsState(RewardsDialogUIState.Loading)
    AlertDialogDisplaying(alertDialogHandler = model.alertDialogDisplayHandler)

    // Because the key is Unit, collection starts once when the screen enters composition and is
    // cancelled when it leaves. Recomposition does not restart it.
    LaunchedEffect(Unit) {
        model.navigation.collect { naviAction ->
            onNaviAction(naviAction)
        }
    }

    // This fires on every ON_RESUME, not only the first, so returning from the background sends
    // DialogViewed again.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_RESUME,
        onEvent = { model.handleUIAction(action = UIAction.DialogViewed) }
    )

    RewardsDialogWrapper(modifier) {
        // Copying the delegated state into a local val lets the Success branch smart-cast it.
        when (val currentState: RewardsDialogUIState = state) {
            is RewardsDialogUIState.Success -> {
                RewardsDialogSuccess(
                    success = currentState,
                    onAction = model::handleUIAction
                )
            }

            // While loading, the success layout is shown without data
            RewardsDialogUIState.Loading -> {
                // A no-op handler, so interactions with the placeholder have no effect.
                RewardsDialogSuccess(
                    success = null,
                    onAction = {}
                )
            }

            RewardsDialogUIState.Failed ->
                RewardsDialogError(onAction = model::handleUIAction)
        }
    }
}

@Composable
fun RewardsDialogWrapper(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    SliceAppTheme {
        Column(
            modifier = modifier
                .background(SliceTheme.colors.surface)
                .padding(
                    SliceTheme.dimens.spacing24,
                    0.dp,
                    SliceTheme.dimens.spacing24,
                    SliceTheme.dimens.spacing24
                )
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16)
        ) {
            // The bar is inside the scrolling column, so it scrolls away with the content.
            DraggingBarComponent()
            content()
        }
    }
}
