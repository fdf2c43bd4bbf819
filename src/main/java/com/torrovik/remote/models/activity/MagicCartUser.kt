/*
 * Holds the user's email, which the JSON may omit or null.
 */
package com.torrovik.remote.models.activity

import com.google.gson.annotations.SerializedName

data class MagicCartUser(
    @SerializedName("email") val email: String?
)
