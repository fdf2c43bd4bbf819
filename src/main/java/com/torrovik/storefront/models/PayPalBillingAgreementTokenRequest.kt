/*
 * Request body whose redirect_urls default to a newly built PayPalRedirectUrls instance.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class PayPalBillingAgreementTokenRequest(
    @SerializedName("redirect_urls")
    val redirectUrls: PayPalRedirectUrls = PayPalRedirectUrls()
)
