package com.torrovik.feature.locationprompt.presentation.screens

import androidx.compose.runtime.Composable

// Shared composable lambda that draws the map image of the location prompt bottom sheet.
object `ComposableSingletons$LocationPromptBottomSheetKt` {
    /**
     * This is one stored instance, so every reader of lambda_1 gets the same lambda.
     */
    internal val lambda_1: @Composable () -> Unit = {
        MapImage()
    }
}
