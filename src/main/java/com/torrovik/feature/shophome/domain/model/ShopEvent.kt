/*
 * Two shop interactions: an order, which carries its time, and a plain view.
 */
package com.torrovik.feature.shophome.domain.model

import java.time.Instant

sealed interface ShopEvent {

    data class Ordered(val orderedAt: Instant) : ShopEvent

    data object Viewed : ShopEvent
}
