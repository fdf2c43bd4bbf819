/*
 * Holds the available sorts, whether sorting is enabled, and the chosen sort's index into sorts.
 */
package com.torrovik.feature.discoverfeed.presentation.state

import com.torrovik.feature.discoverfeed.domain.model.Sort

internal data class SortsState(
    val sortsEnabled: Boolean,
    val sorts: List<Sort>,
    val selectedSort: Int,
)
