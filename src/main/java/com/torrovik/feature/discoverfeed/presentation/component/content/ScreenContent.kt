/*
 * Renders the discover feed screen body by picking one composable per ScreenState variant inside a
 * Crossfade, which fades only when the state's key changes. Loaded state shows the shop list with
 * its sort state. Loading shows a loader named after the city, and Empty and Error have their own
 * views. The Initial state draws nothing. Every user action, including the error retry, leaves
 * through the single execute callback.
 */
package com.torrovik.feature.discoverfeed.presentation.component.content

import android.annotation.SuppressLint
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.core.ui.components.KeepLocalThrivingLoader
import com.torrovik.feature.discoverfeed.presentation.command.RefreshClicked
import com.torrovik.feature.discoverfeed.presentation.command.UIAction
import com.torrovik.feature.discoverfeed.presentation.state.ScreenState
import com.torrovik.feature.discoverfeed.presentation.state.key

/**
 * Fixed label that identifies this Crossfade animation in Compose tooling.
 */
private const val SCREEN_CONTENT_CROSSFADE_LABEL = "SCREEN_CONTENT_CROSSFADE_LABEL"



/**
 * Lint is silenced because the content lambda ignores its target state.
 */
@SuppressLint("UnusedCrossfadeTargetStateParameter")
@Composable
internal fun ScreenContent(
    screenState: ScreenState,
    execute: (UIAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The crossfade is keyed on the state's key; content is rendered from the current screenState
    Crossfade(
        targetState = screenState.key,
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        label = SCREEN_CONTENT_CROSSFADE_LABEL
    ) { _ ->
        when (screenState) {
            is ScreenState.Initial -> Unit
            is ScreenState.Loaded -> LoadedContent(
                shops = screenState.shops,
                sortsState = screenState.sortsState,
                execute = execute
            )
            is ScreenState.Loading -> KeepLocalThrivingLoader(cityName = screenState.city)
            is ScreenState.Error -> ErrorContent(screenState.info, {
                // Retry is turned into the RefreshClicked command so that the error view needs
                // only a callback with no arguments.
                execute(RefreshClicked)
            })
            is ScreenState.Empty -> EmptyContent()
        }
    }
}
