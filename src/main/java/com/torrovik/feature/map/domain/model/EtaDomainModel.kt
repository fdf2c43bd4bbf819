/*
 * Holds minimum and maximum integer estimates, kept separately for delivery and pickup.
 */
package com.torrovik.feature.map.domain.model

data class EtaDomainModel(
    val minDelivery: Int,
    val minPickup: Int,
    val maxDelivery: Int,
    val maxPickup: Int,
)
