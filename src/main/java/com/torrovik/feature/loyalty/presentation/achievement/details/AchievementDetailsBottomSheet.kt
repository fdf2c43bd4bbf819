/*
 * Shows an achievement's details in a full-screen sheet. The entry point takes a Hilt-provided
 * view model and collects its details state. It asks the model to load the achievement for the
 * given id, and reports a screen view on each resume. The themed content then draws a title bar
 * with a close button above a body chosen by the state.
 */
package com.torrovik.feature.loyalty.presentation.achievement.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.achievement.component.DetailsSuccessContent
import com.torrovik.feature.loyalty.presentation.achievement.model.DetailsUIState
import com.torrovik.feature.loyalty.presentation.achievement.model.UIAction
import com.torrovik.feature.loyalty.presentation.ui.component.BottomSheetTitleBar

@Composable
fun AchievementDetailsBottomSheetRoot(
    achievementId: Int,
    onClose: () -> Unit,
) {
    // Passes the same Hilt view model the default parameter would supply, so callers of the entry
    // point cannot inject another.
    AchievementDetailsBottomSheet(achievementId, onClose, hiltViewModel())
}

@Composable
fun AchievementDetailsBottomSheet(
    achievementId: Int,
    onClose: () -> Unit,
    model: AchievementsDetailsViewModel = hiltViewModel(),
) {
    // Each new state the model emits recomposes this screen through the delegated value.
    val state by model.detailsUIState.collectAsState()

    // Keyed on the id, so loading reruns only when a different achievement is shown, not on every
    // recomposition.
    LaunchedEffect(achievementId) {
        model.handleUIAction(UIAction.LoadAchievement(achievementId))
    }

    // Fires on every resume, including return from background, so one open sheet can report
    // several views.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        model.handleUIAction(UIAction.ScreenViewed(achievementId))
    }

    SliceAppTheme {
        DetailsContent(state = state, onClose)
    }
}

@Composable
private fun DetailsContent(
    state: DetailsUIState,
    onCloseButtonClick: () -> Unit,
) {
    // With SpaceBetween, the title bar sits at the top and the body is pushed to the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SliceTheme.colors.background)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BottomSheetTitleBar(
            title = stringResource(id = R.string.achievement_details_title),
            onCloseButtonClick = onCloseButtonClick
        )

        // Only the success state adds a body, and it passes the whole state to the shared details
        // component.
        when (state) {
            DetailsUIState.Loading -> { }
            DetailsUIState.Error -> { }
            is DetailsUIState.Success -> {
                DetailsSuccessContent(state)
            }
        }
    }
}
