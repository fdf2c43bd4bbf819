/*
 * Input for the HeaderGroup preview; isFiltered defaults to false, which is the unfiltered case.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

internal data class HeaderGroupState(
    val isFiltered: Boolean = false,
)
