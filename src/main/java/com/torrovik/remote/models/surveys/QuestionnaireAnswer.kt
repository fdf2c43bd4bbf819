/*
 * QuestionnaireAnswer is one response, keyed by the question's uuid, with a chosen option and free
 * text. Gson maps it from JSON, and Parcelable carries it between components.
 */
package com.torrovik.remote.models.surveys

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("UnusedPrivateProperty")
class QuestionnaireAnswer(
    @SerializedName("question_uuid")
    var uuid: String? = null,
    @SerializedName("choice")
    var choice: String? = null,
    @SerializedName("body")
    val body: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes three strings, any of which may be null, and createFromParcel must read them back in
     * this same order. Feedback writes these bytes inline after its answer count, so the layout of
     * this class also fixes where the fields that follow sit in Feedback's parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(choice)
        dest.writeString(body)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionnaireAnswer> =
            object : Parcelable.Creator<QuestionnaireAnswer> {
                override fun createFromParcel(parcel: Parcel): QuestionnaireAnswer =
                    parcel.run {
                        QuestionnaireAnswer(
                            readString(),
                            readString(),
                            readString())
                    }
                override fun newArray(size: Int): Array<QuestionnaireAnswer?> = arrayOfNulls(size)
            }
    }
}
