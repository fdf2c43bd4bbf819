/*
 * Feedback carries a questionnaire result as JSON through Gson and as a Parcelable between Android
 * components. writeToParcel and createFromParcel must mirror each other field by field. A 0/1 flag
 * marks whether orderId and responses are present, and responses follow as a count, then each
 * QuestionnaireAnswer in order.
 */
package com.torrovik.remote.models.surveys

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

@Suppress("UnusedPrivateMember")
class Feedback(
    @SerializedName("questionnaire_uuid")
    var uuid: String? = null,
    @SerializedName("order_id")
    var orderId: Long? = null,
    @SerializedName("dismissed_at")
    var dismissedAt: Date? = null,
    @SerializedName(("responses"))
    var responses: MutableList<QuestionnaireAnswer>? = null
) : Parcelable {

    /**
     * True only when the first response's choice equals four_stars or five_stars. A null or empty
     * list, or a null choice, gives false.
     */
    fun isPositive(): Boolean =
        responses?.firstOrNull()?.choice == StarRating.FOUR_STARS.key ||
                responses?.firstOrNull()?.choice == StarRating.FIVE_STARS.key

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        if (orderId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(requireNotNull(orderId))
        }
        // Java serialization writes and reads null too, so dismissedAt needs no presence flag.
        dest.writeSerializable(dismissedAt)
        if (responses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requireNotNull(responses).size)
            requireNotNull(responses).forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feedback> = object : Parcelable.Creator<Feedback> {
            // Reads fields in the same order writeToParcel wrote them, and the responses flag and
            // count are read inside the constructor call after dismissedAt. For two answers the
            // parcel holds 1, 2, then each answer's three strings.
            override fun createFromParcel(parcel: Parcel): Feedback = parcel.run {
                val uuid = readString()
                val orderId = if (readInt() == 0) null else readLong()
                val dismissedAt = readSerializable() as Date?
                Feedback(
                    uuid,
                    orderId,
                    dismissedAt,
                    if (readInt() != 0)
                        IntArray(readInt())
                            .map { QuestionnaireAnswer.CREATOR.createFromParcel(parcel) }
                            .toMutableList()
                    else
                        null)
            }

            override fun newArray(size: Int): Array<Feedback?> = arrayOfNulls(size)
        }
    }
}
