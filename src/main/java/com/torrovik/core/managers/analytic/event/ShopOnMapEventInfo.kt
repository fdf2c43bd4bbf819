/*
 * Carries a shop's open, paused, pickup and delivery flags and its distance in miles, tagged with
 * an application location.
 */
package com.torrovik.core.managers.analytic.event

import com.torrovik.analytics.core.ApplicationLocation

data class ShopOnMapEventInfo(
    val location: ApplicationLocation,
    val shopId: Int,
    val isOpened: Boolean,
    val isPaused: Boolean,
    val isOpenedForPickup: Boolean,
    val isOpenedForDelivery: Boolean,
    val milesFromShop: Float,
)
