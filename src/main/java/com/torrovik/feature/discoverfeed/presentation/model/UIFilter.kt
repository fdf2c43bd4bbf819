/*
 * Pairs a domain Filter with its on-screen selection flag and an optional integer icon.
 */
package com.torrovik.feature.discoverfeed.presentation.model

import com.torrovik.feature.discoverfeed.domain.model.Filter

internal data class UIFilter(
    val filter: Filter,
    val selected: Boolean,
    val icon: Int?,
)
