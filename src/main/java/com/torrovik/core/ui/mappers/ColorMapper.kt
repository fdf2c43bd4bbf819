package com.torrovik.core.ui.mappers

import androidx.compose.ui.graphics.Color
import com.torrovik.core.domain.models.shop.BrandColor

/**
 * A utility object responsible for mapping domain-level [BrandColor] values
 * to their corresponding [Color] representations in the UI.
 */
object ColorMapper {

    /**
     * Returns the [Color] associated with the given [BrandColor].
     *
     * @param brandColor The branded color enum from the domain layer.
     * @return A [Color] instance representing the branded color for UI rendering.
     */
    fun getColor(brandColor: BrandColor): Color {
        // Exhaustive over the enum, so a new BrandColor fails compilation until mapped here.
        return when (brandColor) {
            // ARGB literals with full alpha (0xFF prefix).
            BrandColor.SLICE_RED -> Color(0xFFDA3327)
            BrandColor.DEEP_GREEN -> Color(0xFF17723E)
            BrandColor.CHERRY_WINE -> Color(0xFF83194C)
            BrandColor.DARK_RED -> Color(0xFF87281F)
            BrandColor.GRAPHITE -> Color(0xFF211E1E)
        }
    }
}
