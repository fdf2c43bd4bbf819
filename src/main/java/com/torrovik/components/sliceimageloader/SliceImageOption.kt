/*
 * Sealed set of image sources: a bitmap, a vector, or arbitrary nullable data, each carrying its
 * own parameters.
 */
package com.torrovik.components.sliceimageloader

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector

sealed interface SliceImageOption {
    data class Bitmap(val data: ImageBitmap, val params: SliceImageParams = SliceImageParams()) : SliceImageOption
    data class Vector(val data: ImageVector, val params: SliceImageParams = SliceImageParams()) : SliceImageOption
    /**
     * Only this case carries drawable resources and loading callbacks, which wrap its image
     * params.
     */
    data class AnyData(val data: Any?, val params: SliceImagePainterProviderParams = SliceImagePainterProviderParams()) : SliceImageOption
}
