/*
 * Survey question with an optional kind, an initial value and answers. It is read from JSON by
 * Gson and sent between components through a hand-written Parcelable. uuid, body and kind carry no
 * SerializedName, so their JSON keys are the property names. createFromParcel must read fields in
 * exactly the order writeToParcel writes them. Each nullable kind or answer list is preceded by a
 * 0/1 presence flag.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Question(
        var uuid: String? = null,
        var body: String? = null,
        var kind: QuestionnaireType? = null,
        @SerializedName("initial_value") var initialValue: String? = null,
        @SerializedName("answers")
        var answers: List<QuestionAnswer>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            // Reading order mirrors writeToParcel: uuid, body, kind flag, initialValue, answers
            // flag.
            return Question(
                    uuid = parcel.readString(),
                    body = parcel.readString(),
                    kind = if (parcel.readInt() == 0) null else QuestionnaireType.valueOf(parcel.readString()!!),
                    initialValue = parcel.readString(),
                    answers = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<QuestionAnswer>(size).apply {
                            for (i in 0 until size) {
                                add(QuestionAnswer.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(body)
        // Writes 0 when kind is null, otherwise 1 followed by the constant name.
        kind?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
        out.writeString(initialValue)
        answers?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            for (answer in it) {
                // Each answer is written inline without a class name, so reading must call
                // QuestionAnswer.CREATOR directly.
                answer.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
    }
}
