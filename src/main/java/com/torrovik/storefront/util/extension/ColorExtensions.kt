package com.torrovik.storefront.util.extension

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * Returns [color] with its alpha replaced by [alpha], a fraction from 0 (transparent) to 1 (opaque).
 */
@ColorInt
fun getColorWithAlpha(@ColorInt color: Int, alpha: Float): Int =
    ColorUtils.setAlphaComponent(color, (alpha * 255).roundToInt())
