/*
 * Turns a ShopThumbnailSize value into Compose size modifiers chained onto the receiver, so a
 * thumbnail can be sized from one value.
 */
package com.torrovik.components.library.patterns.cards

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Height sets a fixed dp height and stretches to full width. Ratio sizes from the incoming
 * constraints at that aspect ratio. Size fixes both dimensions in dp.
 */
internal fun Modifier.applyShopThumbnailSize(size: ShopThumbnailSize) = when (size) {
    is ShopThumbnailSize.Height -> this
        .height(size.height.dp)
        .fillMaxWidth()
    is ShopThumbnailSize.Ratio -> this.aspectRatio(size.ratio)
    is ShopThumbnailSize.Size -> this.size(size.width.dp, size.height.dp)
}
