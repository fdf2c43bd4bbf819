/*
 * Stores one composable lambda in an object field that shows AchievementsErrorContent inside a
 * Column. The Column is clipped to the bottom sheet border shape and filled with the white surface
 * color. The trailing lambda passed to the error content is empty, so whatever action it is wired
 * to does nothing here.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceTheme

// Preview content: the error state inside a bottom sheet shaped column.
@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$AchievementsErrorContentKt` {
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2093532246,
        false
    ) @Composable {
        // Clip is applied before background so the fill is cut to the sheet's shape; in the
        // reverse order the background would paint the full rectangle behind the rounded outline.
        Column(
            modifier = Modifier.Companion
                .clip(SliceBorders.bottomSheetBorderShape())
                .background(SliceTheme.colors.surfaceWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
            AchievementsErrorContent {
            }
        }
    } as Function2<Composer, Int, Unit>
}
