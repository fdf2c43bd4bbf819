/*
 * Holds min and max estimates for delivery and for pickup, read from JSON by Gson field names and
 * passed between Android components as a Parcelable. Each field goes into the parcel as an int
 * presence flag, followed by the value when it is non-null. createFromParcel reads them back in
 * the same order: max delivery, max pickup, min delivery, min pickup.
 */
package com.torrovik.remote.models.delivery

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EstimatesTime(
    @SerializedName("max_delivery")
    val maxDeliveryEstimate: Int? = DEFAULT_MAX_DELIVERY_ESTIMATE,
    @SerializedName("max_pickup")
    val maxPickupEstimate: Int? = DEFAULT_MAX_PICKUP_ESTIMATE,
    @SerializedName("min_delivery")
    val minDeliveryEstimate: Int? = DEFAULT_MIN_DELIVERY_ESTIMATE,
    @SerializedName("min_pickup")
    val minPickupEstimate: Int? = DEFAULT_MIN_PICKUP_ESTIMATE,
) : Parcelable {

    /**
     * The defaults apply only when a caller omits an argument. The parcel path always passes all
     * four, so a null written to a parcel comes back as null rather than as its default.
     */
    companion object {
        const val DEFAULT_MAX_DELIVERY_ESTIMATE = 45
        const val DEFAULT_MAX_PICKUP_ESTIMATE = 30
        const val DEFAULT_MIN_DELIVERY_ESTIMATE = 30
        const val DEFAULT_MIN_PICKUP_ESTIMATE = 15

        @JvmField
        val CREATOR = object : Parcelable.Creator<EstimatesTime> {
            override fun createFromParcel(parcel: Parcel): EstimatesTime {
                // Each named argument reads a flag and, only if the flag is nonzero, then reads
                // the value. For 45 the parcel holds 1, 45; for null it holds just 0.
                return EstimatesTime(
                    maxDeliveryEstimate = if (parcel.readInt() == 0) null else parcel.readInt(),
                    maxPickupEstimate = if (parcel.readInt() == 0) null else parcel.readInt(),
                    minDeliveryEstimate = if (parcel.readInt() == 0) null else parcel.readInt(),
                    minPickupEstimate = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<EstimatesTime?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (maxDeliveryEstimate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxDeliveryEstimate)
        }

        if (maxPickupEstimate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxPickupEstimate)
        }

        if (minDeliveryEstimate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minDeliveryEstimate)
        }

        if (minPickupEstimate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minPickupEstimate)
        }
    }
}
