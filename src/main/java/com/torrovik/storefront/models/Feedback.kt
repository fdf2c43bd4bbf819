/*
 * Holds one questionnaire's answers for an order, mapped to JSON by Gson through the
 * SerializedName keys, and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must read and write the same fields in the same order. The nullable
 * orderId and responses are each preceded by an int flag, 0 for absent and 1 for present. The list
 * is written as its size followed by each answer's own parcel form. isPositive rates the feedback
 * by the star choice in the first answer alone.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.viewmodels.survey.StarsChoiceSurveyQuestionViewModel
import java.util.Date

class Feedback(
    @SerializedName("questionnaire_uuid")
    var uuid: String? = null,
    @SerializedName("order_id")
    var orderId: Long? = null,
    @SerializedName("dismissed_at")
    var dismissedAt: Date? = null,
    @SerializedName("responses")
    var responses: List<QuestionnaireAnswer>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        // A Parcel cannot hold a null long, so this flag tells the reader whether a long follows.
        parcel.writeInt(if (orderId == null) 0 else 1)
        orderId?.let {
            parcel.writeLong(it)
        }
        // Date is Serializable, and a null date is written and read back as null.
        parcel.writeSerializable(dismissedAt)
        parcel.writeInt(if (responses == null) 0 else 1)
        responses?.let {
            parcel.writeInt(it.size)
            it.forEach { answer ->
                answer.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when the first answer's choice equals the four-star or five-star key; any later
     * answers are ignored.
     */
    fun isPositive(): Boolean {
        return responses?.firstOrNull()?.choice.let {
            it == StarsChoiceSurveyQuestionViewModel.StarRating.FOUR_STARS.key ||
                it == StarsChoiceSurveyQuestionViewModel.StarRating.FIVE_STARS.key
        }
    }

    companion object CREATOR : Parcelable.Creator<Feedback> {
        override fun createFromParcel(parcel: Parcel): Feedback {
            val uuid = parcel.readString()
            // The flag must be read before the long: flag 1 followed by 42 gives orderId 42, while
            // flag 0 reads nothing further.
            val orderId = if (parcel.readInt() == 0) null else parcel.readLong()
            val dismissedAt = parcel.readSerializable() as Date?
            var responses: ArrayList<QuestionnaireAnswer>? = null
            if (parcel.readInt() != 0) {
                // The count written before the answers tells the loop how many QuestionnaireAnswer
                // entries to read from the parcel.
                val size = parcel.readInt()
                val list = ArrayList<QuestionnaireAnswer>(size)
                for (i in 0 until size) {
                    list.add(QuestionnaireAnswer.CREATOR.createFromParcel(parcel))
                }
                responses = list
            }
            return Feedback(uuid, orderId, dismissedAt, responses)
        }

        override fun newArray(size: Int): Array<Feedback?> {
            return arrayOfNulls(size)
        }
    }
}
