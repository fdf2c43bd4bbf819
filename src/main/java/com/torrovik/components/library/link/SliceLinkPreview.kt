/*
 * Holds one state, style and size combination, which SliceLinkPreview renders as a themed
 * SliceLink labelled with the style's class name.
 */
package com.torrovik.components.library.link

internal data class SliceLinkPreview(
    val state: LinkState,
    val style: LinkStyle,
    val size: LinkSize
)
