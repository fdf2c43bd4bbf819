/*
 * Defines the composable contract that turns any image data plus optional drawable resources into
 * a Painter, reporting load state through callbacks.
 */
package com.torrovik.components.sliceimageloader

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

internal interface PainterProvider {

    @Composable
    fun getPainter(
        data: Any?,
        placeholderDrawableRes: Int?,
        errorDrawableRes: Int?,
        fallbackDrawableRes: Int?,
        onLoading: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ): Painter
}
