package com.torrovik.core.domain.models.shop

val Shop.Details.brandColor: BrandColor
    get() = brandColor(id, color)

// A backend color is 1-based and clamped to the known colors; without one, the shop id picks a color.
fun brandColor(id: Int, color: Int?): BrandColor = if (color != null) {
    // For example, color 1 gives SLICE_RED and color 9 clamps to GRAPHITE.
    BrandColor.values()[(color - 1).coerceIn(0, (BrandColor.values().size - 1))]
} else BrandColor.values()[id % BrandColor.values().size]
