/*
 * Previews LoyaltyToolbar with the NewExperience palette and a no-op action handler. The toolbar
 * is drawn inside a Box filled with the theme's primary action colour and aligned to the top-start
 * corner, so it is seen over that background.
 */
package com.torrovik.feature.loyalty.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.loyalty.presentation.loyaltycard.model.ColorPalette

@Preview(name = "small card")
@Composable
private fun LoyaltyToolbarPreview() {
    Box(
        modifier = Modifier.background(SliceTheme.colors.actionPrimarySlice),
        contentAlignment = Alignment.TopStart,
    ) {
        LoyaltyToolbar(
            colorPalette = ColorPalette.NewExperience,
            onAction = {},
        )
    }
}
