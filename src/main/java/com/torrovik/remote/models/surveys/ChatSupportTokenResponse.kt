/*
 * Gson fills token from JSON by reflection, and the private setter stops other code from changing
 * it.
 */
package com.torrovik.remote.models.surveys

import com.google.gson.annotations.SerializedName

@Suppress("UnusedPrivateProperty")
class ChatSupportTokenResponse {

    @SerializedName("token")
    var token: String? = null
        private set
}
