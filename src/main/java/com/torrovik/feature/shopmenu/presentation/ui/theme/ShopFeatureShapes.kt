/*
 * Holds this feature's shape settings, now only the category slider shapes, built with their
 * defaults.
 */
package com.torrovik.feature.shopmenu.presentation.ui.theme

data class ShopFeatureShapes(
    val categorySlider: CategorySliderShapes = CategorySliderShapes()
)
