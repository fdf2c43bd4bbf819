/*
 * Module-internal serializable payload that carries only the list of item ids.
 */
package com.torrovik.feature.shopmenuv2.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class RecommendationsRequest(
    val itemIds: List<Int>,
)
