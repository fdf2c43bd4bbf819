/*
 * Carries a driver's estimated arrival time and current location, both nullable, as a Gson-mapped
 * Parcelable.
 */
package com.torrovik.storefront.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Driver(
    @SerializedName("eta") val eta: Date?,
    @SerializedName("location") val location: DriverLocation?
) : Parcelable
