package com.torrovik.remote.models.user

import com.google.gson.annotations.SerializedName

/**
 * Wraps the user under the "user" JSON key; null when the response omits it.
 */
data class UserResponse(
    @SerializedName("user")
    val user: User? = null
)
