/*
 * Contract for supplying a Stripe client and its configuration as Rx Singles. Its companion holds
 * a factory that returns SliceStripeProvider, along with fallback values for the key and the
 * iFrame URL.
 */
package com.torrovik.paymentprovider.provider

import android.content.Context
import com.torrovik.managers.externalserviceskey.ExternalServiceKey
import com.torrovik.managers.externalserviceskey.ExternalServicesKeyManager
import com.stripe.android.Stripe
import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface StripeProvider {
    fun getStripe(): Single<Stripe>
    fun getPublishableKey(): Single<String>
    fun getIFrameUrl(): Single<String>
    fun loadStripeWithLatestKey(): Disposable
    fun clearUp()

    companion object {
        fun getInstance(
            context: Context,
            externalServicesKeyManager: ExternalServicesKeyManager
        ): StripeProvider {
            return SliceStripeProvider(context, externalServicesKeyManager)
        }

        // These defaults come from the ExternalServiceKey entries and are used when the fetched
        // keys lack a value or fail to load.
        val DEFAULT_PUBLISHABLE_KEY = ExternalServiceKey.StripeKey.defaultValue
        val DEFAULT_IFRAME = ExternalServiceKey.StripeIFrameUrl.defaultValue
    }
}
