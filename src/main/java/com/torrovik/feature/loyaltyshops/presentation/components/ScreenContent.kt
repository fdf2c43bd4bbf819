package com.torrovik.feature.loyaltyshops.presentation.components

import android.annotation.SuppressLint
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.core.ui.components.KeepLocalThrivingLoader
import com.torrovik.feature.loyaltyshops.presentation.state.ScreenState
import com.torrovik.feature.loyaltyshops.presentation.state.key

/**
 * Names this Crossfade in animation tooling.
 */
private const val SCREEN_CONTENT_CROSSFADE_LABEL = "SCREEN_CONTENT_CROSSFADE_LABEL"

/**
 * Animates only when getKey() changes. The content reads screenState itself rather than the
 * lambda's target, hence the suppression.
 */
@SuppressLint("UnusedCrossfadeTargetStateParameter")
@Composable
fun ScreenContent(
    screenState: ScreenState,
    modifier: Modifier = Modifier
) {
    // fillMaxSize comes first, so a caller's modifier is applied on top of the full-size default.
    Crossfade(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        targetState = screenState.key,
        label = SCREEN_CONTENT_CROSSFADE_LABEL
    ) {
        when (screenState) {
            is ScreenState.Loading -> KeepLocalThrivingLoader(screenState.city)
            is ScreenState.Loaded -> LoadedContent(screenState.shops)
            is ScreenState.Error -> ErrorContent()
            is ScreenState.Empty -> EmptyContent()

            // Initial state is whitespace, which allows the crossfade to
            // function nicely between other states
            ScreenState.Initial -> Unit
        }
    }
}
