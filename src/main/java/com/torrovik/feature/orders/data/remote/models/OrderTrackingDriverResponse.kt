/*
 * Driver details from the tracking JSON, read by Gson field by field through SerializedName. Every
 * field is nullable except status, which is a DriverStatus.
 */
package com.torrovik.feature.orders.data.remote.models

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.delivery.DriverLocation

data class OrderTrackingDriverResponse(
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("phone_number_for_customer") val phoneNumber: String?,
    @SerializedName("vehicle_make") val vehicleMake: String?,
    @SerializedName("vehicle_model") val vehicleModel: String?,
    @SerializedName("location") val location: DriverLocation?,
    @SerializedName("status") val status: DriverStatus,
)
