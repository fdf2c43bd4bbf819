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
    var body: String? = null,
    @SerializedName("key")
    var key: String = "",
    // The label shown above a free-text answer, whose body holds what the user types.
    @SerializedName("text")
    var text: String? = null,
    // Set on screen as the user picks answers; never sent or received.
    @Transient
    var isSelected: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    // Fields in a fixed order; writeString keeps nulls.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(body)
        dest.writeString(key)
        dest.writeString(text)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionAnswer> = object : Parcelable.Creator<QuestionAnswer> {
            override fun createFromParcel(parcel: Parcel): QuestionAnswer =
                QuestionAnswer(parcel.readString(), parcel.readString(), parcel.readString().orEmpty(), parcel.readString(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<QuestionAnswer?> = arrayOfNulls(size)
        }
    }
}
