/*
 * A named filter option with the set of shop ids it covers.
 */
package com.torrovik.feature.discoverfeed.domain.model

public data class Filter(
    val id: String,
    val displayName: String,
    val shopIds: Set<Int>
)
