/*
 * Groups delivery and pickup Opening lists into one immutable value, keeping each shipping kind in
 * its own list.
 */
package com.torrovik.feature.shop.domain.models.schedule

data class Pausings(
    val deliveryOpening: List<Opening>,
    val pickupOpening: List<Opening>,
)
