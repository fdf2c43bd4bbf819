package com.torrovik.feature.loyaltyshops.presentation.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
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
 * Animates only when getKey() changes. The content reads the lambda's target state, so each
 * layer keeps showing its own content while fading.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ScreenContent(
    screenState: ScreenState,
    modifier: Modifier = Modifier
) {
    // fillMaxSize comes first, so a caller's modifier is applied on top of the full-size default.
    updateTransition(screenState, label = SCREEN_CONTENT_CROSSFADE_LABEL).Crossfade(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        contentKey = { it.key }
    ) { targetScreenState ->
        when (targetScreenState) {
            is ScreenState.Loading -> KeepLocalThrivingLoader(targetScreenState.city)
            is ScreenState.Loaded -> LoadedContent(targetScreenState.shops)
            is ScreenState.Error -> ErrorContent()
            is ScreenState.Empty -> EmptyContent()

            // Initial state is whitespace, which allows the crossfade to
            // function nicely between other states
            ScreenState.Initial -> Unit
        }
    }
}
