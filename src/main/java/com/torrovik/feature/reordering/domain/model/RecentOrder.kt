/*
 * Describes one past order: its shop, items, purchase date and status flags.
 */
package com.torrovik.feature.reordering.domain.model

import java.util.Date

/**
 * shopId, validItemsNumber and the two flags default to zero or false if omitted.
 */
data class RecentOrder(
    val id: Long,
    val shopId: Int = 0,
    val shopName: String,
    val shopLogo: String?,
    val invalidSelections: Boolean = false,
    val hasRewardItem: Boolean = false,
    val validItemsNumber: Int = 0,
    val isShopOpen: Boolean,
    val orderItems: List<RecentReorderItem>,
    val datePurchased: Date?,
    val isVoided: Boolean
)
