/*
 * Module-internal serializable result holding only the recommended item ids as integers.
 */
package com.torrovik.feature.shopmenuv2.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class RecommendationsResponse(
    val recommendedItemsIds: List<Int>,
)
