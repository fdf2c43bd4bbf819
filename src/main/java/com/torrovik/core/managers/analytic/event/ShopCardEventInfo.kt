/*
 * Packs the analytics details of one shop card shown in a feed into an Android Parcel and rebuilds
 * it on the other side. writeToParcel emits the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always change
 * together. Nullable Ints and the nested ShopFees are preceded by a 1/0 presence flag. Booleans
 * travel as 1/0 ints and BigDecimals as serializables. ShopFees writes its own fields into the
 * same parcel.
 */
package com.torrovik.core.managers.analytic.event

import android.os.Parcel
import android.os.Parcelable

import com.torrovik.analytics.core.ApplicationLocation

import java.math.BigDecimal

data class ShopCardEventInfo(
    val location: ApplicationLocation,
    val feedKey: String,
    val searchString: String?,
    val shopId: Int?,
    val shopName: String?,
    val moduleKey: String?,
    val moduleTitle: String?,
    val moduleType: String,
    val positionInFeed: Int,
    val milesFromShop: BigDecimal?,
    val discount: BigDecimal?,
    val isOpenForDelivery: Boolean,
    val isOpenForPickup: Boolean,
    val isShopPaused: Boolean,
    val isShopOpened: Boolean,
    val bannerType: String?,
    val fees: ShopFees?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The enum is stored by its constant name and restored with valueOf, which throws if
            // that name no longer exists.
            writeString(location.name)
            writeString(feedKey)
            writeString(searchString)
            // The presence flag is written first: shopId 42 writes 1 then 42, while null writes
            // only 0, so the reader must check the flag before reading a value.
            shopId?.let {
                writeInt(1)
                writeInt(shopId)
            } ?: run {
                writeInt(0)
            }
            writeString(shopName)
            writeString(moduleKey)
            writeString(moduleTitle)
            writeString(moduleType)
            writeInt(positionInFeed)
            writeSerializable(milesFromShop)
            writeSerializable(discount)
            writeInt(if (isOpenForDelivery) 1 else 0)
            writeInt(if (isOpenForPickup) 1 else 0)
            writeInt(if (isShopPaused) 1 else 0)
            writeInt(if (isShopOpened) 1 else 0)
            writeString(bannerType)
            // The fee fields follow the flag inline in this same parcel, so reading them back
            // relies on ShopFees keeping its own read and write order matched.
            fees?.let {
                writeInt(1)
                fees.writeToParcel(dest, flags)
            } ?: run { writeInt(0) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopCardEventInfo> = object : Parcelable.Creator<ShopCardEventInfo> {
            override fun createFromParcel(parcel: Parcel): ShopCardEventInfo {
                // Arguments are read in write order. The three !! reads line up with the non-null
                // fields location, feedKey and moduleType.
                return ShopCardEventInfo(
                    ApplicationLocation.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt().let { if (it != 0) ShopFees.CREATOR.createFromParcel(parcel) else null }
                )
            }

            override fun newArray(size: Int): Array<ShopCardEventInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
