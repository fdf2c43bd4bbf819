/*
 * Holds the filter entries shown, whether filtering is enabled, and an optional index to scroll
 * to.
 */
package com.torrovik.feature.discoverfeed.presentation.state

import com.torrovik.feature.discoverfeed.presentation.model.UIFilter

internal data class FiltersState(
    val filtersEnabled: Boolean,
    val filters: List<UIFilter>,
    val scrollToIndex: Int?,
)
