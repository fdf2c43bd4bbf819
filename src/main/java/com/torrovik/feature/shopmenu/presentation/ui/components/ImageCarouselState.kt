/*
 * Enumerates preview configurations for the image carousel, each combining an image list, an image
 * alpha, an optional banner and an auto-scroll flag. Any property an entry leaves out falls back
 * to the constructor defaults: one image, full opacity, no banner and auto-scroll on.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import com.torrovik.feature.shop.presentation.BannerInfo

internal enum class ImageCarouselState(
    val images: List<String> = listOf(""),
    val imageAlpha: Float = 1f,
    val banner: BannerInfo? = null,
    val autoScrollEnabled: Boolean = true
) {
    OneItem(images = listOf("")),
    /**
     * The entries vary the image count between one and five, so the carousel can be previewed with
     * a single page and with several.
     */
    ManyItems(images = listOf("", "", "", "", "")),
    Banner(
        banner = BannerInfo(
            header = "You're far away",
            message = "Heads up: this restaurant is more than 10 miles from your current location."
        )
    ),
    /**
     * The accessibility entries differ from their plain counterparts only by turning auto-scroll
     * off.
     */
    AccessibilityOneItem(images = listOf(""), autoScrollEnabled = false),
    AccessibilityManyItem(images = listOf("", "", "", "", ""), autoScrollEnabled = false),
    BannerAndAccessibility(
        images = listOf("", "", "", "", ""),
        banner = BannerInfo(
            header = "You're far away",
            message = "Heads up: this restaurant is more than 10 miles from your current location."
        ),
        autoScrollEnabled = false
    ),
    /**
     * The alpha entries pair a single image and the banner with reduced opacity, 0.05 here and 0.5
     * below, against the default of 1.
     */
    LowAlpha(
        images = listOf(""),
        imageAlpha = 0.05f,
        banner = BannerInfo(
            header = "You're far away",
            message = "Heads up: this restaurant is more than 10 miles from your current location."
        )
    ),
    MediumAlpha(
        images = listOf(""),
        imageAlpha = 0.5f,
        banner = BannerInfo(
            header = "You're far away",
            message = "Heads up: this restaurant is more than 10 miles from your current location."
        )
    )
}
