/*
 * Wraps the enrollment object under the "enrollment" key, which stays null when it is absent.
 */
package com.torrovik.feature.loyalty.data.model.enrollment

import com.google.gson.annotations.SerializedName

data class EnrollmentResponse(
    @SerializedName("enrollment") val enrollment: Enrollment? = null,
)
