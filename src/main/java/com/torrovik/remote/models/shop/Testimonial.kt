/*
 * Holds an optional comment and author read by Gson, and parcels both as nullable strings, comment
 * first and then author.
 */
package com.torrovik.remote.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Testimonial(
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("author") val author: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(comment)
        writeString(author)
    }

    companion object CREATOR : Parcelable.Creator<Testimonial> {
        /**
         * Reads the strings in the order writeToParcel wrote them, so a change to one side must be
         * made to both or the comment and author will trade places.
         */
        override fun createFromParcel(parcel: Parcel): Testimonial = with(parcel) {
            Testimonial(
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<Testimonial?> = arrayOfNulls(size)
    }
}
