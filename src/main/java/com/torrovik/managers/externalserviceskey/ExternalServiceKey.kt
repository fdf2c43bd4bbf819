package com.torrovik.managers.externalserviceskey

import com.torrovik.remote.models.config.ADYEN_PUBLISHABLE_KEY
import com.torrovik.remote.models.config.STRIPE_PUBLISHABLE_KEY
import com.torrovik.remote.models.config.STRIPE_THREE_D_SECURE_IFRAME_URL

/**
 * A key of an outside service, stored locally under [key]; [defaultValue] is used when neither
 * the API nor the local storage has one.
 */
sealed class ExternalServiceKey(val key: String, val defaultValue: String) {
    data object StripeKey : ExternalServiceKey(STRIPE_PUBLISHABLE_KEY, "")

    data object StripeIFrameUrl : ExternalServiceKey(STRIPE_THREE_D_SECURE_IFRAME_URL, "")

    data object AdyenKey : ExternalServiceKey(ADYEN_PUBLISHABLE_KEY, "")

    companion object {
        val defaultExternalServiceKeys: List<ExternalServiceKey>
            get() = listOf(StripeKey, StripeIFrameUrl, AdyenKey)
    }
}
