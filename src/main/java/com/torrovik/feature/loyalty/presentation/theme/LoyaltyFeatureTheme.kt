/*
 * Wraps content in the shared app theme and exposes loyalty dimens, shapes and colors through
 * composition locals, which the LoyaltyFeatureTheme object's composable getters read. Those
 * getters work only inside content passed to the LoyaltyFeatureTheme composable.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.torrovik.components.library.theme.SliceAppTheme

/**
 * These locals have no default value, so reading one outside the provider throws an
 * IllegalStateException rather than falling back silently.
 */
private val LocalLoyaltyFeatureDimens = staticCompositionLocalOf<LoyaltyFeatureDimens> {
    error("No loyalty feature dimens provided")
}

private val LocalLoyaltyFeatureShapes = staticCompositionLocalOf<LoyaltyFeatureShapes> {
    error("No loyalty feature shapes provided")
}

private val LocalLoyaltyFeatureColors = staticCompositionLocalOf<LoyaltyFeatureColors> {
    error("No loyalty feature colors provided")
}

@Composable
fun LoyaltyFeatureTheme(content: @Composable () -> Unit) {
    SliceAppTheme {
        // Nested inside SliceAppTheme, so the content sees both the app theme and these feature
        // values.
        CompositionLocalProvider(
            LocalLoyaltyFeatureDimens provides LoyaltyFeatureDimens,
            LocalLoyaltyFeatureShapes provides LoyaltyFeatureShapes,
            LocalLoyaltyFeatureColors provides LoyaltyFeatureColors,
            content = content
        )
    }
}

object LoyaltyFeatureTheme {
    val dimens: LoyaltyFeatureDimens
        @Composable
        get() = LocalLoyaltyFeatureDimens.current

    val shapes: LoyaltyFeatureShapes
        @Composable
        get() = LocalLoyaltyFeatureShapes.current

    val colors: LoyaltyFeatureColors
        @Composable
        get() = LocalLoyaltyFeatureColors.current
}
