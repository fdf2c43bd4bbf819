/*
 * Display settings for one image, with Crop scaling by default.
 */
package com.torrovik.components.sliceimageloader

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize

private val defaultContentScale = ContentScale.Crop

/**
 * testTag copies contentDescription unless given, so passing only the description "Avatar" yields
 * the tag "Avatar".
 */
data class SliceImageParams(
    val contentScale: ContentScale = defaultContentScale,
    val contentDescription: String? = null,
    val testTag: String? = contentDescription,
    val size: DpSize? = null,
)
