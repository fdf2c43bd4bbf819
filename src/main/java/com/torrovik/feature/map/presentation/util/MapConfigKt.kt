/*
 * Marker z-index values: a selected marker (1) draws above unselected ones (0).
 */
package com.torrovik.feature.map.presentation.util

const val SELECTED_MARKER_Z_INDEX = 1f
const val UNSELECTED_MARKER_Z_INDEX = 0f
