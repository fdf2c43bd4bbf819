/*
 * Builds the sample item lists that the card preview states use as their cardsStates. A private
 * builder fills a ReorderListItemState with pizza defaults. Each list changes only quantity,
 * availability, discount price and emoji, so the previews show items with a quantity, unavailable
 * items and discounted items.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard

import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState

import java.math.BigDecimal

/**
 * productTypeId is passed through, while productId and categoryId are fixed at 222
 * and 666.
 */
private fun getItem(
    id: Int = 2,
    productTypeId: Long = 2344,
    orderId: Long = 454545,
    shopId: Int = 1,
    title: String = "Small Pizza",
    subtitle: String = "meat, onion, olives",
    quantity: Int = 0,
    price: BigDecimal = BigDecimal("14.22"),
    discountPrice: BigDecimal? = null,
    isAvailable: Boolean = true,
    emoji: String = "U+1F355",
    emojiDefaultRes: String? = null,
    isStepperCollapsed: Boolean = true
) = ReorderListItemState(
    id = id,
    productId = 222,
    categoryId = 666,
    productTypeId = productTypeId,
    orderId = orderId,
    shopId = shopId,
    isShopOpen = true,
    title = title,
    subtitle = subtitle,
    quantity = quantity,
    price = price,
    discountPrice = discountPrice,
    isAvailable = isAvailable,
    emoji = emoji,
    emojiDefaultRes = emojiDefaultRes,
    isStepperCollapsed = isStepperCollapsed
)

/**
 * No list passes id, so every item gets id 2.
 */
internal val itemStatesList1 = listOf(
    getItem(emoji = "U+1F34D")
)

/**
 * Four items: one plain, one with quantity 1, one unavailable and one discounted from 14.22 to
 * 9.99. All share order 454545 and shop 1.
 */
internal val itemStatesList4 = listOf(
    getItem(),
    getItem(quantity = 1, emoji = "U+1F357"),
    getItem(isAvailable = false, emoji = "U+1F357"),
    getItem(discountPrice = BigDecimal("9.99"), emoji = "U+1F957")
)

/**
 * Extends the four-item mix to seven entries, with the discounted item fifth and two identical
 * plain items at the end.
 */
internal val itemStatesList7 = listOf(
    getItem(),
    getItem(quantity = 1, emoji = "U+1F357"),
    getItem(isAvailable = false, emoji = "U+1F373"),
    getItem(emoji = "U+1F9C0"),
    getItem(discountPrice = BigDecimal("9.99"), emoji = "U+1F957"),
    getItem(emoji = "U+1F373"),
    getItem(emoji = "U+1F373")
)
