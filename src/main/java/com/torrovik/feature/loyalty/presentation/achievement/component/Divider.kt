/*
 * Draws a full-width horizontal divider line, using the theme's divider height and surfaceInset
 * color.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun Divider() {
    // An empty Box whose background supplies the line's color, so the line's thickness comes only
    // from its height.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(SliceTheme.dimens.divider)
                .background(SliceTheme.colors.surfaceInset),
    )
}
