/*
 * Wraps the Gson-parsed "summary" object as LoyaltySummaryV2, or null if absent.
 */
package com.torrovik.remote.models.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltySummaryResponseV2(
  @SerializedName("summary")
  val summary: LoyaltySummaryV2? = null
)
