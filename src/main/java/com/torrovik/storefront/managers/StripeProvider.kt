/*
 * Supplies a shared Stripe client built with the key from ExternalServicesKeyManager, or with the
 * key's default when none is returned. getStripe reuses the cached instance or creates it once.
 * loadStripeWithLatestKey always builds a new client with the current key, which replaces the
 * cache.
 */
package com.torrovik.storefront.managers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.torrovik.storefront.StorefrontApplication
import com.stripe.android.Stripe
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class StripeProvider(
    private val context: StorefrontApplication,
    private val externalServicesKeyManager: ExternalServicesKeyManager) {

    @VisibleForTesting
    var createStripe: (Context, String) -> Stripe = { c, key -> Stripe(c, key).also { stripeInstance = it } }
    @VisibleForTesting
    @Volatile
    var stripeInstance: Stripe? = null
    var lasStripeInstanceDisposable: Disposable? = null

    fun getStripe(): Single<Stripe> =
        stripeInstance?.let {
            Single.just(it)
        } ?: externalServicesKeyManager.getKeys()
            .map {
                val stripeKey = it[ExternalServiceKey.StripeKey] ?: ExternalServiceKey.StripeKey.defaultValue
                // Checked again under the lock so that two concurrent first calls create only one
                // client.
                synchronized(this) { stripeInstance ?: createStripe(context, stripeKey) }
            }

    @Synchronized
    private fun initStripeWithLatestKey(): Single<Stripe> =
        externalServicesKeyManager.getKeys()
            .map {
                val stripeKey = it[ExternalServiceKey.StripeKey] ?: ExternalServiceKey.StripeKey.defaultValue
                synchronized(this) { createStripe(context, stripeKey) }
            }

    @Suppress("TooGenericExceptionCaught")
    fun loadStripeWithLatestKey() = initStripeWithLatestKey()
        .subscribe(
            { /* do nothing, just init stripe instance with key */ },
            { _ -> /* errors are ignored */ }
        )
        ?.also {
            // The result and any errors are discarded. The disposable is kept so clearUp can
            // cancel a pending load.
            lasStripeInstanceDisposable = it
        }

    fun clearUp() {
        lasStripeInstanceDisposable?.dispose()
    }
}
