/*
 * Holds a promo code's terms, read by Gson from the JSON keys in its annotations, and passes them
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order, because a parcel holds values by position, not by
 * name. Booleans travel as 1 or 0, and BigDecimals travel as Serializable values that may be null.
 */
package com.torrovik.remote.models.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PromoCode(
    @SerializedName("active")
    val isActive: Boolean = false,
    @SerializedName("first_time_only")
    val isFirstTimeOnly: Boolean = false,
    @SerializedName("min_order")
    val minimumOrder: BigDecimal? = null,
    @SerializedName("promo_flat_amount")
    val flatAmount: BigDecimal? = null,
    @SerializedName("promo_percent_amount")
    val percentAmount: BigDecimal? = null,
    @SerializedName("single_use")
    val isSingleUse: Boolean = false,
    @SerializedName("tag")
    val tag: String? = null,
    @Transient
    val isSetFromLink: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here needs a matching read at the same position in createFromParcel, or
     * every later value is read from the wrong place.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeInt(if (isFirstTimeOnly) 1 else 0)
        dest.writeSerializable(minimumOrder)
        dest.writeSerializable(flatAmount)
        dest.writeSerializable(percentAmount)
        dest.writeInt(if (isSingleUse) 1 else 0)
        dest.writeString(tag)
        dest.writeInt(if (isSetFromLink) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PromoCode> {
        override fun createFromParcel(parcel: Parcel): PromoCode {
            // Any non-zero int gives true, so the 1 written for true comes back as true.
            val isActive = parcel.readInt() != 0
            val isFirstTimeOnly = parcel.readInt() != 0
            // The nullable cast lets a null written by writeSerializable come back as null instead
            // of failing.
            val minimumOrder = parcel.readSerializable() as BigDecimal?
            val flatAmount = parcel.readSerializable() as BigDecimal?
            val percentAmount = parcel.readSerializable() as BigDecimal?
            val isSingleUse = parcel.readInt() != 0
            val tag = parcel.readString()
            // Gson skips this transient flag, but the parcel keeps it.
            val isSetFromLink = parcel.readInt() != 0

            return PromoCode(
                isActive,
                isFirstTimeOnly,
                minimumOrder,
                flatAmount,
                percentAmount,
                isSingleUse,
                tag,
                isSetFromLink
            )
        }

        override fun newArray(size: Int): Array<PromoCode?> {
            return arrayOfNulls(size)
        }
    }
}
