/*
 * Combines delivery and pickup Opening lists with a timezone string and a Pausings value into one
 * schedule.
 */
package com.torrovik.feature.shop.domain.models.schedule

data class Schedule(
    val deliveryOpenings: List<Opening>,
    val pickupOpenings: List<Opening>,
    val timezone: String,
    val pausings: Pausings,
)
