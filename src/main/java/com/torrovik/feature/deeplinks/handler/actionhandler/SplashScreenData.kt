/*
 * Holds the background resource, loader text and optional shop logo for a splash screen.
 */
package com.torrovik.feature.deeplinks.handler.actionhandler

data class SplashScreenData(
    val backgroundResId: Int,
    val loaderText: String,
    val shopLogoUrl: String?,
)
