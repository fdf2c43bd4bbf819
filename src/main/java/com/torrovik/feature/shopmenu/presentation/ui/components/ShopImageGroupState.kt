/*
 * Enumerates fixed combinations of an image list, an optional banner and an accessibility flag;
 * the preview provider turns each constant into one preview.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import com.torrovik.feature.shop.presentation.BannerInfo

/**
 * Every parameter has a default (no images, no banner, accessibility off), so each constant sets
 * only the values it changes.
 */
enum class ShopImageGroupState(
    val images: List<String> = emptyList(),
    val banner: BannerInfo? = null,
    val accessibilityEnabled: Boolean = false
) {
    Placeholder,
    /**
     * Differs from Placeholder only by its banner, because the explicit empty list equals the
     * default.
     */
    PlaceholderWithBanner(
        images = emptyList(),
        banner = BannerInfo(
            header = "You're far away",
            message = "Heads up: this restaurant is more than 10 miles from your current location."
        )
    ),
    Carousel(
        images = listOf("", "", "", "", "")
    ),
    CarouselOneItem(
        images = listOf("")
    ),
    CarouselWithAccessibility(
        images = listOf("", "", "", "", ""),
        accessibilityEnabled = true
    ),
    CarouselWithBanner(
        images = listOf("", "", "", "", ""),
        banner = BannerInfo(
            header = "You're far away",
            message = "Heads up: this restaurant is more than 10 miles from your current location."
        )
    ),
    /**
     * The only constant that sets both the banner and the accessibility flag, with five images.
     */
    CarouselWithAccessibilityAndBanner(
        images = listOf("", "", "", "", ""),
        banner = BannerInfo(
            header = "You're far away",
            message = "Heads up: this restaurant is more than 10 miles from your current location."
        ),
        accessibilityEnabled = true
    )
}
