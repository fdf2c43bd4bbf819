/*
 * Describes how a loaded image is shaped: rounded corners with a radius per corner, a circle, or
 * no change. A consumer chooses the shape by matching on the sealed subtype.
 */
package com.torrovik.components.sliceimageloader

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class ImageTransformation {

    /**
     * Corners that are not given default to 0.dp, so RoundedCorners(topLeft = 8.dp) rounds only
     * that corner.
     */
    @Stable
    data class RoundedCorners(
        val topLeft: Dp = 0.dp,
        val topRight: Dp = 0.dp,
        val bottomLeft: Dp = 0.dp,
        val bottomRight: Dp = 0.dp,
    ) : ImageTransformation() {
        // Same radius on all four corners
        constructor(radius: Dp) : this(radius, radius, radius, radius)
    }

    @Stable
    object None : ImageTransformation()

    @Stable
    object Circle : ImageTransformation()
}
