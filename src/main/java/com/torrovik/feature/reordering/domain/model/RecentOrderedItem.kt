/*
 * An ordered entry is either one item or a coupon carrying a list of items.
 */
package com.torrovik.feature.reordering.domain.model

sealed interface RecentOrderedItem {
    data class Item(val item: RecentReorderItem) : RecentOrderedItem
    data class Coupon(
        val coupon: com.torrovik.core.domain.models.coupon.Coupon,
        val items: List<RecentReorderItem>
    ) : RecentOrderedItem
}
