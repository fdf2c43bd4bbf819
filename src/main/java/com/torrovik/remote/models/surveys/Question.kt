/*
 * Question holds one survey question, read from JSON by Gson and passed between Android components
 * as a Parcelable. writeToParcel and createFromParcel must keep the same field order. kind and
 * answers each get a 0/1 presence flag, and answers follow as a count, then each QuestionAnswer in
 * turn.
 */
package com.torrovik.remote.models.surveys

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("UnusedPrivateProperty")
class Question(
    var uuid: String? = null,
    var body: String? = null,
    var kind: QuestionnaireType? = null,
    @SerializedName("initial_value")
    var initialValue: String? = null,
    @SerializedName("answers")
    var answers: MutableList<QuestionAnswer>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(body)
        if (kind == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // kind is stored as its enum constant name, which createFromParcel turns back into a
            // constant with valueOf. A name that matches no constant makes valueOf throw.
            dest.writeString(requireNotNull(kind).name)
        }
        dest.writeString(initialValue)
        if (answers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requireNotNull(answers).size)
            requireNotNull(answers).forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = object : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel): Question = parcel.run {
                // Kotlin evaluates these arguments left to right, which matches the write order:
                // uuid, body, kind flag and name, initialValue, then the answers flag, count and
                // answers.
                Question(
                    readString(),
                    readString(),
                    if (readInt() == 0) null else QuestionnaireType.valueOf(readString()!!),
                    readString(),
                    if (readInt() != 0)
                        IntArray(readInt())
                            .map { QuestionAnswer.CREATOR.createFromParcel(this) }
                            .toMutableList()
                    else
                        null)
            }

            override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
        }
    }
}
