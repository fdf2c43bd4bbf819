/*
 * Gson-mapped promo code with its rules and a flat or percent discount. It also has a display
 * string for the amount and a flag for codes applied from a link. Parcelling goes through
 * PaperParcelPromoCode. equals and hashCode cover the seven serialized fields but not
 * isSetFromLink.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class PromoCode : Parcelable {

    @SerializedName("tag")
    var tag: String? = null

    @SerializedName("active")
    var isActive: Boolean = false

    @SerializedName("single_use")
    var isSingleUse: Boolean = false

    @SerializedName("first_time_only")
    var isFirstTimeOnly: Boolean = false

    @SerializedName("min_order")
    var minimumOrder: BigDecimal? = null

    @SerializedName("promo_flat_amount")
    var flatAmount: BigDecimal? = null

    @SerializedName("promo_percent_amount")
    var percentAmount: BigDecimal? = null

    /**
     * Gson skips transient fields by default, so this flag is never read from or written to JSON.
     */
    @Transient
    var isSetFromLink: Boolean = false

    /**
     * A flat amount of -3.456 rounds half-up to -3.46, and abs then gives "$3.46". A percent of
     * 0.155 becomes 15.5 and is cut to "15%". When both amounts are set or both are null, the
     * result is "$0".
     */
    val stringFormattedAmount: String
        get() = if (flatAmount != null && percentAmount == null) {
            "$${flatAmount?.setScale(2, BigDecimal.ROUND_HALF_UP)?.abs()}"
        } else if (percentAmount != null && flatAmount == null) {
            "${percentAmount?.multiply(BigDecimal("100"))?.toInt()}%"
        } else {
            "$0"
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPromoCode.writeToParcel(this, dest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass, so it fails here before the cast.
        if (javaClass != other?.javaClass) return false

        other as PromoCode

        if (isActive != other.isActive) return false
        if (isFirstTimeOnly != other.isFirstTimeOnly) return false
        if (minimumOrder != other.minimumOrder) return false
        if (flatAmount != other.flatAmount) return false
        if (percentAmount != other.percentAmount) return false
        if (isSingleUse != other.isSingleUse) return false
        if (tag != other.tag) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with a multiplier of 31, and null fields add 0.
        var result = isActive.hashCode()
        result = 31 * result + isFirstTimeOnly.hashCode()
        result = 31 * result + (minimumOrder?.hashCode() ?: 0)
        result = 31 * result + (flatAmount?.hashCode() ?: 0)
        result = 31 * result + (percentAmount?.hashCode() ?: 0)
        result = 31 * result + isSingleUse.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PromoCode> = PaperParcelPromoCode.CREATOR
    }
}
