/*
 * Splash screen content in which only the shop logo URL may be null.
 */
package com.torrovik.storefront.deeplinks.actionhandler

data class SplashScreenData(
    val backgroundResId: Int,
    val loaderText: String,
    val shopLogoUrl: String?
)
