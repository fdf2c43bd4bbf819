package com.torrovik.remote.models.surveys

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One answer a question offers.
 */
class QuestionAnswer(
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("body")
    var body: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // Two strings in a fixed order; writeString keeps nulls.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(body)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionAnswer> = object : Parcelable.Creator<QuestionAnswer> {
            override fun createFromParcel(parcel: Parcel): QuestionAnswer =
                QuestionAnswer(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<QuestionAnswer?> = arrayOfNulls(size)
        }
    }
}
