/*
 * Shows the loyalty info bottom sheet. The public entry point hands off to a private composable,
 * which gets its ViewModel from Hilt, collects its UI state, reports a viewed action on every
 * resume and wraps the sheet in the app theme. The container draws a drag bar above content chosen
 * by the state. Navigation actions pass straight through to the success content, while UI actions
 * go back to the ViewModel's handleUIAction.
 */
package com.torrovik.feature.loyalty.presentation.infomodal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.components.DraggingBarComponent
import com.torrovik.core.ui.system.screenHeight
import com.torrovik.feature.loyalty.presentation.infomodal.component.InfoModalSheetLoadingContent
import com.torrovik.feature.loyalty.presentation.infomodal.component.InfoModalSheetSuccessContent
import com.torrovik.feature.loyalty.presentation.infomodal.model.InfoNaviAction
import com.torrovik.feature.loyalty.presentation.infomodal.model.InfoSheetUIState
import com.torrovik.feature.loyalty.presentation.infomodal.model.InfoUIAction

@Composable
fun LoyaltyInfoSheetScreen(onNavigationAction: (InfoNaviAction) -> Unit) {
    // The public signature has no model parameter, so callers always get the default
    // hiltViewModel() instance.
    LoyaltyInfoSheetScreenInternal(onNavigationAction = onNavigationAction)
}

@Composable
private fun LoyaltyInfoSheetScreenInternal(
    onNavigationAction: (InfoNaviAction) -> Unit,
    model: LoyaltyInfoSheetViewModel = hiltViewModel()
) {
    // The `by` delegate reads the collected state as a plain InfoSheetUIState, and each new value
    // emitted by infoUIState triggers recomposition.
    val state by model.infoUIState.collectAsState()

    // Reports the sheet as viewed each time it is resumed
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.handleUIAction(InfoUIAction.OnInfoSheetViewed)
    }

    SliceAppTheme {
        // The model::handleUIAction reference sends every action from the sheet content to the
        // same ViewModel that receives the viewed event.
        LoyaltyInfoContainer(
            state = state,
            onNavigationAction = onNavigationAction,
            onUIAction = model::handleUIAction,
        )
    }
}

@Composable
internal fun LoyaltyInfoContainer(
    state: InfoSheetUIState,
    onNavigationAction: (InfoNaviAction) -> Unit,
    modifier: Modifier = Modifier,
    onUIAction: (InfoUIAction) -> Unit,
) {
    // heightIn(max) below caps the column at this height, which is computed with both top and
    // bottom insets.
    val screenHeight = screenHeight(hasTopInset = true, hasBottomInset = true)
    // Modifier order matters here: navigationBarsPadding comes before background, so the surface
    // shape starts above the navigation bar. The horizontal padding comes after background, so it
    // insets only the content and not the surface.
    Column(
        modifier = modifier
            .testTag("loyalty_bottom_sheet")
            .navigationBarsPadding()
            .heightIn(max = screenHeight)
            .background(color = SliceTheme.colors.surface, shape = SliceBorders.bottomSheetBorderShape())
            .padding(horizontal = SliceTheme.dimens.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The drag bar stays above the content in every state.
        DraggingBarComponent()
        // The when covers Loading, Error and Success. Success needs `is` because it carries data,
        // and the check smart-casts state for the call below.
        when (state) {
            InfoSheetUIState.Loading -> InfoModalSheetLoadingContent()
            InfoSheetUIState.Error -> InfoModalSheetLoadingContent() // Errors fall back to the loading content
            is InfoSheetUIState.Success -> InfoModalSheetSuccessContent(
                state = state,
                onNavigationAction = onNavigationAction,
                onAction = onUIAction,
            )
        }
    }
}

@Preview
@Composable
private fun ContainerPreview() {
    SliceAppTheme {
        // The preview renders a Success state with no-op callbacks, so taps do nothing.
        LoyaltyInfoContainer(
            state = InfoSheetUIState.Success(23, 8),
            onNavigationAction = {},
            onUIAction = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}
