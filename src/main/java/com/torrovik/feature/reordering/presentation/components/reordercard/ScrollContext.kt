/*
 * Pairs two flags for whether a scroll sits at its top and at its bottom.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard

internal data class ScrollContext(val isTop: Boolean, val isBottom: Boolean)
