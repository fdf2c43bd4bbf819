/*
 * Gson model mapping the STRIPE_PUBLISHABLE_KEY JSON field to stripeKey.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class AndroidKeys(
    @SerializedName("STRIPE_PUBLISHABLE_KEY")
    var stripeKey: String
)
