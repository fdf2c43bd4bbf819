/*
 * Wraps the Gson-parsed "enrollment" object, which stays null when the key is absent.
 */
package com.torrovik.remote.models.loyalty

import com.google.gson.annotations.SerializedName

data class EnrollmentResponse(
  @SerializedName("enrollment")
  val enrollment: Enrollment? = null
)
