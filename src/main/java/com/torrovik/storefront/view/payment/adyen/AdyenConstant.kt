/*
 * Holds the fixed 3DS2 requestor URL and return URL used by the Adyen payment flow.
 */
package com.torrovik.storefront.view.payment.adyen

object AdyenConstant {

    const val ADYEN_3DS2_REQUEST_URL = "https://app.example/adyen3ds2"
    const val ADYEN_3DS_RETURN_URL = "adyencheckout://app.example"
}
