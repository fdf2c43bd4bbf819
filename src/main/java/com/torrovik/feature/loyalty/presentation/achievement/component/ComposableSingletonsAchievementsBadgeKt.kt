/*
 * Stores one composable lambda in an object field that lays out sample achievement badges on a
 * white Column. The Column stacks a full-width Row of three AchievementsBadge items above two
 * AchievementsBadgeDetailsIcon items, one with isEarned true and one with isEarned false. All data
 * is fixed literal models, so nothing is read from state and nothing changes between
 * recompositions. Because the lambda lives in an object, it is created once on first access and
 * every caller reuses that same instance.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementBadgeDetailsIconState
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementUI

// Preview content: a row of badges followed by earned and not earned detail icons.
@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$AchievementsBadgeKt` {
    /**
     * The suppression covers the cast at the end of the initializer, which gives the field the
     * two-argument Function2<Composer, Int, Unit> type.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1853666105,
        false
    ) @Composable {
        Column(
            modifier = Modifier.Companion.background(Color.Companion.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
            // Each badge gets weight(1f), so the three split the row width equally; on a 360 dp
            // wide row each badge gets 120 dp.
            Row(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Companion.Top
            ) {
                // First badge is position 1 and positionOnRow 1, paired with the earned icon.
                AchievementsBadge(
                    AchievementUI(
                        title = "New Neighbor",
                        iconUrl = "https://images.example/earned.png",
                        position = 1,
                        positionOnRow = 1
                    ),
                    Modifier.Companion.weight(1f)
                )
                // This badge is position 3 but is placed second, because Row places children in
                // call order and ignores the position field.
                AchievementsBadge(
                    AchievementUI(
                        title = "Night Owl",
                        iconUrl = "https://images.example/not-earned.png",
                        position = 3,
                        positionOnRow = 2
                    ),
                    Modifier.Companion.weight(1f)
                )
                // Position 2 reuses positionOnRow 1, the same value as the first badge, so two
                // badges in one row share a positionOnRow.
                AchievementsBadge(
                    AchievementUI(
                        title = "Pickup Pro",
                        iconUrl = "https://images.example/not-earned.png",
                        position = 2,
                        positionOnRow = 1
                    ),
                    Modifier.Companion.weight(1f)
                )
            }
            // Detail icons sit outside the Row, so they stack below it in the Column, each filling
            // the column width.
            AchievementsBadgeDetailsIcon(
                details = AchievementBadgeDetailsIconState(
                    iconUrl = "https://images.example/earned.png",
                    position = 1,
                    positionOnRow = 1,
                    isEarned = true
                ),
                modifier = Modifier.Companion.fillMaxWidth()
            )
            // Second detail icon covers the not earned case with larger values: position 10 and
            // positionOnRow 5.
            AchievementsBadgeDetailsIcon(
                details = AchievementBadgeDetailsIconState(
                    iconUrl = "https://images.example/not-earned.png",
                    position = 10,
                    positionOnRow = 5,
                    isEarned = false
                ),
                modifier = Modifier.Companion.fillMaxWidth()
            )
        }
    } as Function2<Composer, Int, Unit>
}
