/*
 * Shows achievement badges in a three-column lazy grid where each badge can be tapped and animates
 * when the list changes. The bottom offset arrives in pixels and is converted to dp, then added to
 * the theme's bottom spacing.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementUI

/**
 * Passed to GridCells.Fixed, so each badge gets a third of the grid's inner width.
 */
private const val GRID_CELLS_SIZE = 3

@Composable
fun AchievementsCollectionGrid(
    achievements: List<AchievementUI>,
    modifier: Modifier = Modifier,
    bottomOffset: Float = 0f,
    onItemClick: (item: AchievementUI) -> Unit
) {
    // Converts bottomOffset from pixels to dp. For example, 48f at density 2 becomes 24.dp, and
    // spacing16 is added to that.
    val density = LocalDensity.current
    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(GRID_CELLS_SIZE),
        contentPadding = PaddingValues(
            start = SliceTheme.dimens.spacing12,
            end = SliceTheme.dimens.spacing12,
            bottom = with(density) { bottomOffset.toDp() } + SliceTheme.dimens.spacing16
        )
    ) {
        // Keys come from achievement ids, so ids must be unique within the list. Stable keys also
        // let animateItem move a badge instead of recreating it.
        itemsIndexed(
            items = achievements,
            key = { _, it -> it.id }
        ) { _, it ->
            val interactionSource = remember { MutableInteractionSource() }

            // With indication set to null, taps show no ripple.
            AchievementsBadge(
                achievement = it,
                modifier = Modifier
                    .animateItem()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onItemClick(it) }
                    )
                    .fillMaxWidth()
                    .padding(
                        horizontal = SliceTheme.dimens.spacing12,
                        vertical = SliceTheme.dimens.spacing8
                    )
            )
        }
    }
}
