/*
 * Holds two optional heights whose total is null until both are set, e.g. 40f + 120f = 160f.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.runtime.Stable

@Stable
internal data class PeekComponentHeights(
    val header: Float? = null,
    val orderCard: Float? = null,
) {
    val totalHeight: Float? = if (header != null && orderCard != null) header + orderCard else null
}
