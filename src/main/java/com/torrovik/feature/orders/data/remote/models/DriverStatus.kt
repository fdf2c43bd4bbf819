/*
 * Gson maps each snake_case driver status string in tracking JSON onto one of these constants
 * through SerializedName.
 */
package com.torrovik.feature.orders.data.remote.models

import com.google.gson.annotations.SerializedName

enum class DriverStatus {
    @SerializedName("enroute_to_pickup") ENROUTE_TO_PICKUP,
    @SerializedName("arrived_at_store") ARRIVED_AT_STORE,
    @SerializedName("enroute_to_dropoff") ENROUTE_TO_DROPOFF,
    @SerializedName("nearby") NEARBY,
    @SerializedName("arrived_at_consumer") ARRIVED_AT_CONSUMER,
    @SerializedName("dropped_off") DROPPED_OFF,
}
