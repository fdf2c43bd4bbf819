/*
 * Turns a past order's item list into card text in two steps: the overload without Resources picks
 * a ProductsSummary shape (the full list, the first item plus a remaining count, or null), and the
 * toString extension renders that shape through string resources. The overload that takes
 * Resources chains both steps.
 */
package com.torrovik.core.util

import android.content.res.Resources
import com.torrovik.core.R
import com.torrovik.core.domain.models.order.ProductsSummary

const val NUMBER_OF_ITEMS_DISPLAYED_AS_SUMMARY_ON_PAST_ORDER_CARD = 1
const val NUMBER_OF_ITEMS_DISPLAYED_AS_SUMMARY_ON_PAST_ORDER_CARD_NEW_TRACKING = 2

@Suppress("ParameterListIndentation") // For readability.
    fun getPastOrdersItemSummary(
    hasBundleItems: Boolean,
    ordersSize: Int,
    resources: Resources,
    isLatestOrderTracking: Boolean = false,
    /* List<ProductNameToQuantityPair : List<Pair<ProductName : String, ProductQuantity :
    Int>> */
    items: List<Pair<String, Int>>
): String =
    getPastOrdersItemSummary(
        hasBundleItems = hasBundleItems,
        ordersSize = ordersSize,
        isLatestOrderTracking = isLatestOrderTracking,
        items = items,
    ).toString(resources)

/**
 * Picks the shape from a count rather than from the list size. For example, ordersSize 2 with no
 * bundle gives a count of 2. That exceeds 1 on the normal card, so it is truncated, but not 2 on
 * the tracking card, so the full list is kept.
 */
@Suppress("ParameterListIndentation") // For readability.
    fun getPastOrdersItemSummary(
    hasBundleItems: Boolean,
    ordersSize: Int,
    isLatestOrderTracking: Boolean = false,
    /* List<ProductNameToQuantityPair : List<Pair<ProductName : String, ProductQuantity :
    Int>> */
    items: List<Pair<String, Int>>
): ProductsSummary? {
    val bundle = items.firstOrNull()
    // hasBundleItems adds one more to the count on top of ordersSize.
    val count = ordersSize + if (hasBundleItems) 1 else 0

    // Truncate once the count exceeds the number of items shown on the card.
    val numberOfItemsDisplayedAsSummary = if (isLatestOrderTracking) {
        NUMBER_OF_ITEMS_DISPLAYED_AS_SUMMARY_ON_PAST_ORDER_CARD_NEW_TRACKING
    } else {
        NUMBER_OF_ITEMS_DISPLAYED_AS_SUMMARY_ON_PAST_ORDER_CARD
    }
    if (count > numberOfItemsDisplayedAsSummary) {
        return ProductsSummary.Truncated(
            nameAndCount = bundle,
            remainingItemsCount = count - NUMBER_OF_ITEMS_DISPLAYED_AS_SUMMARY_ON_PAST_ORDER_CARD,
        )
    }
    // Reached only when the count fits on the card. An empty list then yields null, which toString
    // renders as zero of the unavailable product.
    return if (items.isEmpty()) {
        null
    } else {
        ProductsSummary.Full(namesAndCount = items)
    }
}

private fun summarizeItemWithMoreItemsText(
    resources: Resources,
    productNameAndQuantity: Pair<String, Int>?,
    ordersSize: Int,
): String =
    resources.getString(
        R.string.past_orders_items_summary_more,
        "${productNameAndQuantity?.second} ${productNameAndQuantity?.first
            ?: resources.getString(R.string.unavailable_product,)}",
        ordersSize,
    )

fun ProductsSummary?.toString(resources: Resources): String {
    return when (this) {
        is ProductsSummary.Full -> {
            // Uses the default comma-and-space separator, so two items render as quantity-name
            // pairs such as "2 Tea, 1 Cake".
            this.namesAndCount.joinToString {
                "${it.second} ${
                    it.first ?: resources.getString(
                        R.string.unavailable_product,
                    )
                }"
            }
        }
        is ProductsSummary.Truncated -> summarizeItemWithMoreItemsText(
            resources = resources,
            productNameAndQuantity = this.nameAndCount,
            ordersSize = this.remainingItemsCount,
        )
        null -> {
            "0 ${resources.getString(R.string.unavailable_product)}"
        }
    }
}
