/*
 * Hands out a Stripe client, publishable key and iFrame URL, each cached in a field after it is
 * first loaded from externalServicesKeyManager.keys. When a cache is set, the getters return it;
 * otherwise they return a Single that reads the keys. initStripeWithLatestKey fills all three
 * caches in one pass, while the key and URL loaders fill only their own. Entries missing from the
 * keys map fall back to the StripeProvider defaults.
 */
package com.torrovik.paymentprovider.provider

import android.content.Context
import com.torrovik.managers.externalserviceskey.ExternalServiceKey
import com.torrovik.managers.externalserviceskey.ExternalServicesKeyManager
import com.stripe.android.Stripe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.HashMap

class SliceStripeProvider(
    private val context: Context,
    private val externalServicesKeyManager: ExternalServicesKeyManager
) : StripeProvider {

    @Volatile
    var stripeInstance: Stripe? = null
    var publishableKeyInstance: String? = null
    var iFrameUrlInstance: String? = null
    var lasStripeInstanceDisposable: Disposable? = null

    /**
     * Because this is a var it can be reassigned, and the default lambda also stores the new
     * client in stripeInstance, so later getStripe calls return it from the cache.
     */
    var createStripe: (Context, String) -> Stripe = { context1, stripeKey ->
        Stripe(context1, stripeKey).apply {
            stripeInstance = this
        }
    }

    override fun getStripe(): Single<Stripe> {
        val stripeInstance = this.stripeInstance
        if (null != stripeInstance) {
            // the stripe instance was already created
            return Single.just(stripeInstance)
        }
        // create the stripe instance from the latest external service keys
        return initStripeWithLatestKey(reuseInstance = true)
    }

    override fun getPublishableKey(): Single<String> {
        val publishableKeyInstance = this.publishableKeyInstance
        if (null != publishableKeyInstance) {
            // the stripe key was already determined
            return Single.just(publishableKeyInstance)
        }
        // get the stripe key from the latest external service keys
        return getStripePublishableKey()
    }

    override fun getIFrameUrl(): Single<String> {
        val iFrameUrlInstance = this.iFrameUrlInstance
        if (null != iFrameUrlInstance) {
            // the iFrame url was already determined
            return Single.just(iFrameUrlInstance)
        }
        // get the iFrame url from the latest external service keys
        return getStripeIFrameUrl()
    }

    @Synchronized
    private fun initStripeWithLatestKey(reuseInstance: Boolean = false): Single<Stripe> {
        return externalServicesKeyManager.keys
            .map { keys: HashMap<ExternalServiceKey, String> ->
                val stripeKey = getStripeKey(keys)
                publishableKeyInstance = stripeKey
                // The iFrame URL is cached from the same keys map, so that value and the
                // publishable key come from one fetch.
                iFrameUrlInstance = getIFrameUrl(keys)
                synchronized(this) { stripeInstance?.takeIf { reuseInstance } ?: createStripe(context, stripeKey) }
            }
    }

    /**
     * Subscribes at once and ignores both the result and any error, so the caches fill in the
     * background.
     */
    override fun loadStripeWithLatestKey(): Disposable {
        return initStripeWithLatestKey()
            .subscribe(Consumer { }, Consumer { })
            .apply {
                // Only the latest subscription is kept, and clearUp disposes only that one.
                lasStripeInstanceDisposable = this
            }
    }

    /**
     * On failure the cache is set to the default key, but the returned Single still emits the
     * error.
     */
    fun getStripePublishableKey(): Single<String> {
        return externalServicesKeyManager.keys
            .map { keys -> getStripeKey(keys) }
            .doOnError { publishableKeyInstance = StripeProvider.DEFAULT_PUBLISHABLE_KEY }
            .doOnSuccess { key: String -> publishableKeyInstance = key }
    }

    fun getStripeIFrameUrl(): Single<String> {
        return externalServicesKeyManager.keys
            .map { externalKeys -> getIFrameUrl(externalKeys) }
            .doOnError { iFrameUrlInstance = StripeProvider.DEFAULT_IFRAME }
            .doOnSuccess { iFrameUrl: String -> iFrameUrlInstance = iFrameUrl }
    }

    /**
     * For example, a keys map without a StripeKey entry gives DEFAULT_PUBLISHABLE_KEY.
     */
    private fun getStripeKey(externalKeys: HashMap<ExternalServiceKey, String>): String {
        return externalKeys.get(ExternalServiceKey.StripeKey) ?: StripeProvider.DEFAULT_PUBLISHABLE_KEY
    }

    private fun getIFrameUrl(externalKeys: HashMap<ExternalServiceKey, String>): String {
        return externalKeys.get(ExternalServiceKey.StripeIFrameUrl) ?: StripeProvider.DEFAULT_IFRAME
    }

    override fun clearUp() {
        lasStripeInstanceDisposable?.dispose()
    }
}
