/*
 * Contract for feed items exposing a delivery estimate, search location, loyalty flag and rating,
 * all nullable so implementers may leave any unset.
 */
package com.torrovik.remote.models.feed

import com.torrovik.remote.models.delivery.EstimatesTime
import com.torrovik.remote.models.shop.ShopRating
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopsRequest

interface Feedable {
    val estimatesTime: EstimatesTime?
    val location: DiscoverSearchShopsRequest.Location?
    val loyaltyEnabled: Boolean?
    val shopRating: ShopRating?
}
