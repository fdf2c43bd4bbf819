/*
 * Holds delivery fee, minimum-order and range data that Gson reads from JSON, and lets it pass
 * between Android components as a Parcelable. Every field is nullable and defaults to null.
 * writeToParcel and CREATOR must handle the fields in exactly the same order. Each nullable field
 * that is not Serializable is preceded by an int flag, 0 for null and 1 for present.
 */
package com.torrovik.remote.models.delivery

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class DeliveryInfo(
    @SerializedName("delivers_to_user")
    val deliversToUser: Boolean? = null,
    @SerializedName("fee_amount")
    val feeAmount: BigDecimal? = null,
    @SerializedName("fee_type")
    val feeType: FeeType? = null,
    @SerializedName("minimum_order")
    val minimumOrder: BigDecimal? = null,
    @SerializedName("fee_range")
    val feeRange: FeeRange? = null,
    @SerializedName("minimum_order_range")
    val minimumOrderRange: MinimumOrderRange? = null,
    @SerializedName("uuid")
    val uuid: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // deliversToUser takes two ints: a presence flag, then the value as 1 or 0. For example,
        // false writes 1, 0 and true writes 1, 1.
        if (deliversToUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (deliversToUser) 1 else 0)
        }
        // BigDecimal goes through writeSerializable, which records null itself, so no presence
        // flag is needed here or for minimumOrder.
        dest.writeSerializable(feeAmount)
        if (feeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name, so reading it back with FeeType.valueOf
            // depends on the constant names staying the same.
            feeType.let{dest.writeString(it.name)}
        }
        dest.writeSerializable(minimumOrder)
        if (feeRange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A nested object writes its own fields right after the flag, and its CREATOR consumes
            // them from that same position.
            feeRange.writeToParcel(dest, flags)
        }
        if (minimumOrderRange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            minimumOrderRange.writeToParcel(dest, flags)
        }
        dest.writeString(uuid)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryInfo> = object : Parcelable.Creator<DeliveryInfo> {


            // Constructor arguments are evaluated left to right, so each read happens in the order
            // writeToParcel wrote the values.
            override fun createFromParcel(`in`: Parcel): DeliveryInfo {
                return DeliveryInfo(
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        `in`.readInt() != 0
                    },
                    `in`.readSerializable() as BigDecimal?,
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        (`in`.readString()!!).let{FeeType.valueOf(it)}
                    },
                    `in`.readSerializable() as BigDecimal?,
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        FeeRange.CREATOR.createFromParcel(`in`)
                    },
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        MinimumOrderRange.CREATOR.createFromParcel(`in`)
                    },
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<DeliveryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
