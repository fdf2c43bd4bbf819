/*
 * Renders the achievements panel as a full-size column clipped to the bottom-sheet shape on the
 * surface colour. A filter header and divider sit above the body for every state except Guest. The
 * current state then picks one of four bodies. The header and every body report user input through
 * the same onAction callback. HeaderSection receives the container's ColumnScope so its children
 * stack inside that same column.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementUIState
import com.torrovik.feature.loyalty.presentation.ui.model.UIAction

@Composable
fun AchievementsCollection(
    state: AchievementUIState,
    modifier: Modifier = Modifier,
    onAction: (UIAction) -> Unit
) {
    AchievementsGroupContainer(modifier = modifier) {
        // Guest users get no header or divider. Because a negated smart cast does not narrow to
        // one subtype, isFiltered must be declared on AchievementUIState itself.
        if (state !is AchievementUIState.Guest) {
            HeaderSection(this, state.isFiltered, onAction)
        }
        // Exactly one body is drawn per state, below the header when there is one.
        when (state) {
            is AchievementUIState.Guest -> {
                AchievementsGuestContent(state.isGoogleSignInEnabled, onAction)
            }
            is AchievementUIState.Loading -> {
                AchievementsLoadingContent()
            }
            is AchievementUIState.Error -> {
                AchievementsErrorContent(onAction)
            }
            is AchievementUIState.Success -> {
                AchievementsSuccessContent(state, onAction)
            }
        }
    }
}

@Composable
private fun AchievementsGroupContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier comes first, and clipping precedes background, so the surface colour
    // is painted only inside the rounded bottom-sheet shape.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clip(SliceBorders.bottomSheetBorderShape())
            .background(SliceTheme.colors.surface),
        content = content
    )
}

@Composable
private fun HeaderSection(
    scope: ColumnScope,
    isFiltered: Boolean,
    onAction: (UIAction) -> Unit
) {
    // Running in the caller's ColumnScope makes the header and divider direct children of the
    // container column, stacked above the state body.
    with(scope) {
        HeaderGroup(
            modifier = Modifier.padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing16
            ),
            isFiltered = isFiltered,
            onAction = onAction
        )
        Divider()
    }
}
