/*
 * Holds a span of time given by a from and a to Date.
 */
package com.torrovik.remote.models.shop

import java.util.Date

data class UnavailableSlot(
    val from: Date,
    val to: Date
)
