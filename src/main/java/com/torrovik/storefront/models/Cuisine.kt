/*
 * Cuisine carries a name and an seo representation from JSON and travels between Android
 * components as a Parcelable. Both writing and CREATOR delegate to the PaperParcelCuisine class
 * generated from the annotation.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import paperparcel.PaperParcel

@PaperParcel
class Cuisine : Parcelable {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("seo_representation")
    var seoRepresentation: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        PaperParcelCuisine.writeToParcel(this, parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {

        @Suppress("UNUSED", "unused")
        @JvmField val CREATOR: Parcelable.Creator<Cuisine> = PaperParcelCuisine.CREATOR
    }
}
