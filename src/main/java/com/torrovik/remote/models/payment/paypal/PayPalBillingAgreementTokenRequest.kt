/*
 * Token request body whose "redirect_urls" defaults to a freshly constructed PayPalRedirectUrls
 * instance.
 */
package com.torrovik.remote.models.payment.paypal

import com.google.gson.annotations.SerializedName

data class PayPalBillingAgreementTokenRequest(
    @SerializedName("redirect_urls")
    val redirectUrls: PayPalRedirectUrls = PayPalRedirectUrls()
)
