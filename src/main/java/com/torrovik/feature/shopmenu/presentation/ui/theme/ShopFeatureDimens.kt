/*
 * Groups the shop feature's dimension sets into one value, each set taking its own constructor
 * defaults.
 */
package com.torrovik.feature.shopmenu.presentation.ui.theme

data class ShopFeatureDimens(
    val menu: Menu = Menu(),
    val categorySlider: CategorySlider = CategorySlider(),
    val dividers: Dividers = Dividers(),
    val imageCarousel: ImageCarousel = ImageCarousel(),
    val header: FloatingHeader = FloatingHeader(),
    val deals: Deals = Deals(),
)
