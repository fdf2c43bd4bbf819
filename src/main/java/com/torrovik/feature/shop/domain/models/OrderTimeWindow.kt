/*
 * Holds the first and last order times; either may be null.
 */
package com.torrovik.feature.shop.domain.models

import java.util.Date

data class OrderTimeWindow(
    val firstOrderTime: Date?,
    val lastOrderTime: Date?
)
