/*
 * Wraps the Gson-parsed "summary" object as LoyaltySummaryV1, or null if absent.
 */
package com.torrovik.remote.models.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltySummaryResponseV1(
  @SerializedName("summary")
  val summary: LoyaltySummaryV1? = null
)
