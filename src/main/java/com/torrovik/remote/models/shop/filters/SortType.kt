/*
 * Holds one sort option read from JSON by Gson, with its category, display name and short name. It
 * is passed between Android components as a Parcelable, with parcel writing and the CREATOR both
 * taken from the PaperParcel-generated PaperParcelSortType.
 */
package com.torrovik.remote.models.shop.filters

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import paperparcel.PaperParcel

@SuppressLint("ParcelCreator")
@PaperParcel
class SortType : Parcelable {
    @SerializedName("type")
    var type: SortTypeCategory? = null
    @SerializedName("display_name")
    var displayName: String? = null
    @SerializedName("short_name")
    var shortName: String? = null

    /**
     * The no-argument constructor leaves every field null, so Gson can create the object and fill
     * the fields afterwards.
     */
    constructor()

    constructor(displayName: String, shortName: String, type: SortTypeCategory) {
        this.displayName = displayName
        this.shortName = shortName
        this.type = type
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSortType.writeToParcel(this, dest, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android reads to rebuild a SortType
         * from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SortType> = PaperParcelSortType.CREATOR
    }
}
