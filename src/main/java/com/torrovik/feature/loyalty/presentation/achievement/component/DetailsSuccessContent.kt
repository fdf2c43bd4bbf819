/*
 * Shows the success state of achievement details: it applies the status bar effect, then draws the
 * badge icon and the padded details block from the state's icon and details.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.StatusBarTextEffect
import com.torrovik.feature.loyalty.presentation.achievement.model.DetailsUIState

@Composable
fun DetailsSuccessContent(state: DetailsUIState.Success) {
    StatusBarTextEffect(true)

    // These two composables have no container here, so the caller's layout decides how they are
    // arranged.
    AchievementsBadgeDetailsIcon(state = state.icon)
    AchievementDetails(
        state = state.details,
        modifier = Modifier.padding(SliceTheme.dimens.spacing24),
    )
}
