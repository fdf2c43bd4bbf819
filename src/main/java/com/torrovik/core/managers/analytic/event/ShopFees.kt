/*
 * Holds a shop's service and delivery fee amounts and percentages, each possibly null, for
 * analytics events. It parcels them as four serializables in declaration order, and
 * createFromParcel reads them back in that same order. getServiceFeePercentLegacy returns the
 * service percent as a two-decimal fraction.
 */
package com.torrovik.core.managers.analytic.event

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal
import java.math.RoundingMode

data class ShopFees(
    val serviceFeeAmount: BigDecimal?,
    val serviceFeePercent: BigDecimal?,
    val deliveryFeeAmount: BigDecimal?,
    val deliveryFeePercent: BigDecimal?
) : Parcelable {

    // Percent values above 1 are turned into fractions (e.g. 5 -> 0.05)
    fun getServiceFeePercentLegacy(): BigDecimal? {
        // Only values strictly greater than 1 are shifted. Exactly 1 falls to the else branch and
        // returns 1.00, and a value like 0.125 is only rounded, giving 0.13.
        return when {
            serviceFeePercent == null -> null
            // A result that needs more than two decimals is rounded half up. For example, 12.5
            // becomes 0.125 and then 0.13.
            serviceFeePercent > BigDecimal.ONE -> serviceFeePercent.movePointLeft(2).setScale(2, RoundingMode.HALF_UP)
            else -> serviceFeePercent.setScale(2, RoundingMode.HALF_UP)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Null BigDecimals are written as null serializables and read back as null, so no
            // presence flag is needed here, unlike in ShopCardEventInfo.
            writeSerializable(serviceFeeAmount)
            writeSerializable(serviceFeePercent)
            writeSerializable(deliveryFeeAmount)
            writeSerializable(deliveryFeePercent)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopFees> =
                object : Parcelable.Creator<ShopFees> {
                    override fun createFromParcel(parcel: Parcel): ShopFees {
                        return ShopFees(
                                parcel.readSerializable() as BigDecimal?,
                                parcel.readSerializable() as BigDecimal?,
                                parcel.readSerializable() as BigDecimal?,
                                parcel.readSerializable() as BigDecimal?
                        )
                    }

                    override fun newArray(size: Int): Array<ShopFees?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
