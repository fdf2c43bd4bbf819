package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

// Wraps a single [Enrollment] field that holds the information about the user's enrollment.
data class EnrollmentResponse(
    @SerializedName("enrollment")
    val enrollment: Enrollment? = null
)
