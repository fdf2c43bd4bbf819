/*
 * Holds a driver's bearing and coordinates for Gson and parceling; any of them may be null when
 * its key is missing.
 */
package com.torrovik.storefront.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverLocation(
    @SerializedName("bearing") val bearing: Long?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?
) : Parcelable
