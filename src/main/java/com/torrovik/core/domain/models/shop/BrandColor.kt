package com.torrovik.core.domain.models.shop

/**
 * Entry order matters, because a shop's color number picks an entry by its position.
 */
enum class BrandColor {
    SLICE_RED,
    DEEP_GREEN,
    CHERRY_WINE,
    DARK_RED,
    GRAPHITE,
}

// The shop's color is 1-based; without one, the id picks a color.
val Shop.Details.brandColor: BrandColor
    get() {
        // Colors out of range are clamped, so 0 gives SLICE_RED; a null color with id 7 gives
        // CHERRY_WINE.
        val colorIndex = color
            ?.minus(1)
            ?.coerceIn(0, BrandColor.entries.lastIndex)
            ?: (id % BrandColor.entries.size)

        return BrandColor.entries[colorIndex]
    }
