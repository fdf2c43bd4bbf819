/*
 * Pairs a summary with an optional update reason; the default has an all-null summary and no
 * reason.
 */
package com.torrovik.remote.models.loyalty

data class LoyaltySummaryDetails(
  val summary: LoyaltySummary,
  val updateReason: UpdateReason? = null
) {
  enum class UpdateReason {
    FIRST_POINT, FIRST_REWARD
  }

  companion object {
    fun createDefault() = LoyaltySummaryDetails(LoyaltySummary.createDefault())
  }
}
