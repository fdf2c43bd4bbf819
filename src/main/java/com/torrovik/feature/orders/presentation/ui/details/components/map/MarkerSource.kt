/*
 * Describes a marker image as either an in-memory Bitmap or a drawable resource id, each paired
 * with text for accessibility.
 */
package com.torrovik.feature.orders.presentation.ui.details.components.map

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

sealed interface MarkerSource {

    data class BitmapSource(
        val bitmap: Bitmap,
        val contentDescription: String,
    ) : MarkerSource

    data class DrawableResource(
        @DrawableRes val idRes: Int,
        val contentDescription: String,
    ) : MarkerSource
}
