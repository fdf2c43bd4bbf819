/*
 * Stores one composable lambda in an object field that shows AchievementsGuestContent inside a
 * Column clipped to the bottom sheet border shape. The background here is the plain surface color,
 * not surfaceWhite as in the error and loading variants. The content receives true and an empty
 * trailing callback, so it renders in that fixed mode with no action behind it.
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

// Preview content: the guest user state inside a bottom sheet shaped column.
@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$AchievementsUserGuestContentKt` {
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2030694571,
        false
    ) @Composable {
        Column(
            modifier = Modifier.Companion
                .clip(SliceBorders.bottomSheetBorderShape())
                .background(SliceTheme.colors.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
            // The flag is hard-coded to true and the callback is empty, so this shows a single
            // case and any tap on the content has no effect.
            AchievementsGuestContent(true) {
            }
        }
    } as Function2<Composer, Int, Unit>
}
