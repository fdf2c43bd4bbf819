/*
 * Preview states for the carousel placeholder, each optionally carrying a BannerInfo; NoBanner
 * leaves banner null, while NasBanner supplies a header and message.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import com.torrovik.feature.shop.presentation.BannerInfo

internal enum class CarouselPlaceholderState(
    val banner: BannerInfo? = null,
) {
    NoBanner(),
    NasBanner(
        banner = BannerInfo(
            header = "You're far away",
            message = "Heads up: this restaurant is more than 10 miles from your current location.",
        )
    ),
}
