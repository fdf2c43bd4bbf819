/*
 * Holds Stripe and Adyen keys and the 3-D Secure iframe URL, mapped by Gson to the constant JSON
 * names.
 */
package com.torrovik.remote.models.config

import com.google.gson.annotations.SerializedName

data class AndroidKeys(
    @SerializedName(STRIPE_PUBLISHABLE_KEY)
    val stripeKey: String,
    @SerializedName(STRIPE_THREE_D_SECURE_IFRAME_URL)
    val threeDSecureIFrameUrl: String,
    @SerializedName(ADYEN_PUBLISHABLE_KEY)
    val adyenKey: String
)
