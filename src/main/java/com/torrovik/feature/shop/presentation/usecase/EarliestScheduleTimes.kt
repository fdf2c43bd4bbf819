/*
 * Pairs optional earliest delivery and pickup dates in one value.
 */
package com.torrovik.feature.shop.presentation.usecase

import java.util.Date

data class EarliestScheduleTimes(
    val delivery: Date?,
    val pickup: Date?
){
    companion object {
        /**
         * Shared instance where neither date is set.
         */
        val EMPTY = EarliestScheduleTimes(delivery = null, pickup = null)
    }
}
