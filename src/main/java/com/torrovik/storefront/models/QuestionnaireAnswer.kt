/*
 * Answer to one questionnaire question, tied to the question by uuid, with a chosen value and free
 * text. Gson maps it from JSON. The Parcelable writes and reads the three strings in the same
 * fixed order, with no presence flags, since writeString accepts null.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QuestionnaireAnswer(
        @SerializedName("question_uuid")
        var uuid: String? = null,
        @SerializedName("choice")
        var choice: String? = null,
        @SerializedName("body")
        val body: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireAnswer> {
        /**
         * The order uuid, choice, body must match writeToParcel, or the values land in the wrong
         * fields.
         */
        override fun createFromParcel(parcel: Parcel): QuestionnaireAnswer {
            return QuestionnaireAnswer(
                    uuid = parcel.readString(),
                    choice = parcel.readString(),
                    body = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuestionnaireAnswer?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(choice)
        out.writeString(body)
    }
}
