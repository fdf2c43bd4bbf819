/*
 * Gson maps a loyalty summary from JSON, with every field nullable. The companion object supplies
 * an empty default summary, placeholder credit lists and fixed constants.
 */
package com.torrovik.remote.models.loyalty

import com.google.gson.annotations.SerializedName

import java.util.Date
import java.util.concurrent.TimeUnit

data class LoyaltySummary(
  @SerializedName("uuid")
  val uuid: String? = null,
  @SerializedName("enrolled_at")
  val enrolledAt: Date? = null,
  @SerializedName("opted_out_at")
  val optedOutAt: Date? = null,
  @SerializedName("credits")
  val credits: List<CreditDetail>? = null,
  @SerializedName("reward")
  val reward: Reward? = null,
  @SerializedName("credits_expire_at")
  val creditsExpireAt: Date? = null
) {
  companion object {
    /**
     * Every field of the result is null.
     */
    fun createDefault(): LoyaltySummary = LoyaltySummary()

    /**
     * Builds requiredCredits default CreditDetail entries, so 8 gives eight entries and 0 gives an
     * empty list; a negative count throws.
     */
    fun createEmptyCreditsList(requiredCredits: Int): List<CreditDetail> =
      MutableList(requiredCredits) { CreditDetail() }

    const val MAX_POINTS_TO_EARN_REWARD: Int = 8
    /**
     * Twelve hours expressed in milliseconds, which is 43,200,000.
     */
    val CREDIT_UPDATE_PERIOD = TimeUnit.HOURS.toMillis(12)
  }
}
