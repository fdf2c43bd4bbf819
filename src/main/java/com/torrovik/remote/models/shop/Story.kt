/*
 * Holds an optional story text and photo URL read by Gson, and parcels both as nullable strings,
 * story first and then photo.
 */
package com.torrovik.remote.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Story(
    @SerializedName("story") val story: String? = null,
    @SerializedName("photo") val photoUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(story)
        writeString(photoUrl)
    }

    companion object CREATOR : Parcelable.Creator<Story> {
        /**
         * Reads the two strings in the order writeToParcel writes them; swapping either side would
         * swap story and photoUrl.
         */
        override fun createFromParcel(parcel: Parcel): Story = with(parcel) {
            Story(
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<Story?> = arrayOfNulls(size)
    }
}
