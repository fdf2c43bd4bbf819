/*
 * Describes an app's minimum supported version, store link and detail text. Gson fills it from
 * snake_case keys, and it can be passed between Android components as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so adding or
 * reordering a field means changing both.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ForceUpdate() : Parcelable {
    @SerializedName("bundle_id")
    var bundleId: String? = null

    @SerializedName("minimum_supported_version")
    var minimumSupportedVersion = 0

    @SerializedName("play_link")
    var playLink: String? = null

    @SerializedName("detail_text")
    var detailText: String? = null

    constructor(parcel: Parcel) : this() {
        bundleId = parcel.readString()
        minimumSupportedVersion = parcel.readInt()
        playLink = parcel.readString()
        detailText = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bundleId)
        parcel.writeInt(minimumSupportedVersion)
        parcel.writeString(playLink)
        parcel.writeString(detailText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ForceUpdate> {
        override fun createFromParcel(parcel: Parcel): ForceUpdate {
            return ForceUpdate(parcel)
        }

        override fun newArray(size: Int): Array<ForceUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
