/*
 * Holds the viewed and ordered shop lists, plus optional last-ordered and current shops.
 */
package com.torrovik.feature.shophome.domain.model

data class ConsumerShops(
    val viewedShops: List<ConsumerShop>,
    val orderedShops: List<ConsumerShop>,
    val lastOrderedShop: ConsumerShop?,
    val currentShop: ConsumerShop?,
    val isEmpty: Boolean
)
