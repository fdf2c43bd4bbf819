/*
 * Exposes cuisines, order minimum, delivery cost and delivery fee type as nullable read-only
 * properties.
 */
package com.torrovik.remote.models.shop.discover

import com.torrovik.remote.models.search.Cuisine

interface Discoverable {

    val cuisines: List<Cuisine>?

    val orderMinimumRange: String?

    val deliveryCostRange: String?

    val deliveryFeeType: String?
}
