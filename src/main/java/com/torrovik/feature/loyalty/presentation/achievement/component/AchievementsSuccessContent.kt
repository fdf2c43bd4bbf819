/*
 * Renders the loaded achievements as a grid that fills the remaining Column height, and turns grid
 * taps and screen resumes into UIAction callbacks. The Success state supplies both the items and
 * the grid's bottom offset, and the composable keeps no state of its own. The rest is preview
 * data: nine rounds of three mock items make 27 entries. A provider feeds an unfiltered full list
 * and a filtered single-item list into the preview.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementUI
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementUIState
import com.torrovik.feature.loyalty.presentation.ui.model.UIAction

@Composable
fun ColumnScope.AchievementsSuccessContent(
    state: AchievementUIState.Success,
    onAction: (UIAction) -> Unit,
) {
    // LifecycleEventEffect fires on every ON_RESUME of the current lifecycle owner.
    // AchievementModuleViewed is therefore sent on first display and again each time the screen
    // returns to the foreground, not once per composition.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        onAction(UIAction.AchievementModuleViewed)
    }

    // The click lambda wraps the tapped item in OnAchievementClicked, so the grid only reports
    // which item was tapped and the action type is chosen here.
    AchievementsCollectionGrid(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1.0F),
        achievements = state.achievements,
        bottomOffset = state.gridBottomPaddingPx,
        onItemClick = { achievement -> onAction(UIAction.OnAchievementClicked(achievement = achievement)) },
    )
}

@Preview(showBackground = true)
@Composable
private fun SuccessContentPreview(
    @PreviewParameter(PreviewSuccessContentStateProvider::class)
    state: PreviewSuccessContentState,
) {
    SliceAppTheme {
        Column(
            modifier = Modifier
                .clip(SliceBorders.bottomSheetBorderShape())
                .background(SliceTheme.colors.surfaceWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            with(state) {
                // Success is built from achievements and isFiltered only, so gridBottomPaddingPx
                // takes the default that the state class declares.
                AchievementsSuccessContent(
                    state = AchievementUIState.Success(
                        achievements = achievements,
                        isFiltered = isFiltered,
                    ),
                    onAction = {},
                )
            }
        }
    }
}

private const val REPEAT_MOCKS = 9
/**
 * Ids are offset by 100, 200 and 300 plus the round index, so the mocks keep distinct ids; the
 * third round, for example, gives 102, 202 and 302. The ids stay distinct only while REPEAT_MOCKS
 * is at most 100.
 */
internal val previewAchievementsCollection: List<AchievementUI> = mutableListOf<AchievementUI>().apply {
    repeat(REPEAT_MOCKS) { index ->
        addAll(
            listOf(
                AchievementUI(
                    id = 100 + index,
                    name = "New Neighbor",
                    image = "https://i.ibb.co/VY24P6k/earned.png",
                    steps = 1,
                    completedSteps = 1,
                    earned = true,
                ),
                AchievementUI(
                    id = 200 + index,
                    name = "Night Owl",
                    image = "https://i.ibb.co/BTX8Y7Q/not-earned.png",
                    steps = 8,
                    completedSteps = 6,
                    earned = false,
                ),
                AchievementUI(
                    id = 300 + index,
                    name = "Pickup Pro",
                    image = "https://i.ibb.co/BTX8Y7Q/not-earned.png",
                    steps = 2,
                    completedSteps = 0,
                    earned = false,
                ),
            ),
        )
    }
}

private class PreviewSuccessContentStateProvider : PreviewParameterProvider<PreviewSuccessContentState> {
    /**
     * The preview renders once per value: first the full 27-item list with isFiltered false, then
     * only the first item with isFiltered true.
     */
    override val values: Sequence<PreviewSuccessContentState>
        get() = sequenceOf(
            PreviewSuccessContentState(
                isFiltered = false,
                achievements = previewAchievementsCollection,
            ),
            PreviewSuccessContentState(
                isFiltered = true,
                achievements = previewAchievementsCollection.take(1),
            ),
        )
}

private data class PreviewSuccessContentState(
    val isFiltered: Boolean,
    val achievements: List<AchievementUI>,
)
