package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * The tint for an icon [painter]: a vector icon takes this colour; a bitmap icon (an image the app
 * put in place of a default icon) keeps its own colours.
 */
internal fun Color.tintable(painter: Painter): Color = if (painter is BitmapPainter) Color.Unspecified else this

@JvmName("tintableOf")
internal fun tintable(tint: Color, painter: Painter): Color = tint.tintable(painter)
