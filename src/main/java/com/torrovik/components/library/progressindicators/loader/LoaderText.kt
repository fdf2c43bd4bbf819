/*
 * Pairs a loader caption's text with the size step it is drawn in.
 */
package com.torrovik.components.library.progressindicators.loader

data class LoaderText(
    val text: String,
    val textStyle: LoaderTextStyle,
)
