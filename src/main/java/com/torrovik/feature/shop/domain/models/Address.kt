/*
 * Holds a street address with state, city, zipcode and its Location.
 */
package com.torrovik.feature.shop.domain.models

import com.torrovik.core.domain.models.Location

data class Address(
    val address: String,
    val state: String,
    val city: String,
    val zipcode: String,
    val location: Location,
)
