package com.torrovik.remote.models.user

import com.google.gson.annotations.SerializedName

/**
 * Answer of the password reset call: the message shown to the user.
 */
class PasswordResetResponse {
    @SerializedName("message")
    var message: String = ""
}
