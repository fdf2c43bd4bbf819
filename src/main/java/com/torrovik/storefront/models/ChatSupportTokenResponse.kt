/*
 * Holds the token field of a chat support JSON reply; outside code can read it but not set it.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

/**
 *
 * {
"token": "user-a-auth-token"
}
 *
 *
 */

class ChatSupportTokenResponse {
    @SerializedName("token")
    var token: String? = null
        private set
}
