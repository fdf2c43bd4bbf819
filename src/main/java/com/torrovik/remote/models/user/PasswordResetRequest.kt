package com.torrovik.remote.models.user

import com.google.gson.annotations.SerializedName

/**
 * Body of the password reset call: the email the reset link is sent to.
 */
class PasswordResetRequest {
    @SerializedName("email")
    var email: String? = null
}
