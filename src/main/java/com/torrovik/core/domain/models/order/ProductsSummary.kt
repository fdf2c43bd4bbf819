/*
 * Represents products either in full as name-count pairs, or truncated to one optional pair plus a
 * remaining count.
 */
package com.torrovik.core.domain.models.order

sealed class ProductsSummary {
    data class Full(val namesAndCount: List<Pair<String, Int>>) : ProductsSummary()

    data class Truncated(
        val nameAndCount: Pair<String, Int>?,
        val remainingItemsCount: Int
    ) : ProductsSummary()
}
