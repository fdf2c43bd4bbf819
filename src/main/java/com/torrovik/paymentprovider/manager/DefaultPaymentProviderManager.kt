/*
 * Works out once which payment provider applies, Stripe or Adyen, and hands it to callers. A
 * coroutine started at construction does the work while holding a mutex, and the getters lock the
 * same mutex. With no shop id it builds a Stripe provider. Otherwise it reads the shop's gateway
 * from the repository and picks Adyen or Stripe, falling back to Stripe on any failure. Each
 * Stripe provider carries a publishable key fetched from the Stripe provider, or its default key
 * if that fetch fails.
 */
package com.torrovik.paymentprovider.manager

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.paymentprovider.PaymentData
import com.torrovik.paymentprovider.PaymentProvider
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.shared.paymentprovider.domain.PaymentGateway
import com.torrovik.shared.paymentprovider.remote.GatewayProperties
import com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.stripe.android.model.Token
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class DefaultPaymentProviderManager(
    coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val paymentGatewayRepository: PaymentGatewayRepository,
    private val stripeProvider: StripeProvider,
    private val shopUuid: String?,
) : PaymentProviderManager {

    /**
     * Starts as a Stripe provider built without a key, so a caller that locks the mutex before the
     * init coroutine does gets this value.
     */
    var paymentProvider: PaymentProvider = PaymentProvider.Stripe()

    private val paymentProviderMutex = Mutex()

    init {
        coroutineScope.launch(dispatchersProvider.io) {
            // Any getter that reaches the mutex after this block has taken it waits until the
            // resolved provider is stored.
            paymentProviderMutex.withLock {
                paymentProvider = if (shopUuid == null) {
                    getStripePaymentProvider()
                } else {
                    getPaymentProviderForShop(shopUuid)
                }
            }
        }
    }

    override suspend fun getPaymentProvider(): PaymentProvider {
        return withContext(dispatchersProvider.io) {
            paymentProviderMutex.withLock {
                paymentProvider
            }
        }
    }

    override suspend fun getGooglePayTokenisationParameters(): Map<String, String> {
        return withContext(dispatchersProvider.io) {
            paymentProviderMutex.withLock {
                paymentProvider.toGooglePayProperties()
            }
        }
    }

    override suspend fun getPaymentData(token: String): PaymentData {
        // Unlike the other getters, this does not switch to the io dispatcher, so the token is
        // parsed on the caller's context while the lock is held.
        paymentProviderMutex.withLock {
            return when (val paymentProvider = paymentProvider) {
                is PaymentProvider.Adyen -> PaymentData.AdyenPaymentData(token)
                is PaymentProvider.Stripe -> {
                    // The Stripe branch expects the token to be JSON text. Malformed text or a
                    // null parse result throws JSONException, and only the token id is passed on.
                    val stripeToken = Token.fromJson(JSONObject(token))
                        ?: throw JSONException("Error parsing Stripe token")

                    PaymentData.StripePaymentData(stripeToken.id)
                }
            }
        }
    }

    private suspend fun getPaymentProviderForShop(shopUuid: String): PaymentProvider {
        // Any failure while resolving the shop's gateway falls back to Stripe
        val result = runCatching {
            val paymentGateway = paymentGatewayRepository.getShopPaymentGateway(shopUuid)
            when (PaymentGateway.getPaymentGatewayFromString(paymentGateway.gateway)) {
                PaymentGateway.ADYEN ->
                    tryToGetAdyenPaymentProvider(paymentGateway.properties, shopUuid)
                PaymentGateway.STRIPE ->
                    getStripePaymentProvider()
            }
        }

        return result.getOrElse { throwable ->
            logPaymentGatewayError(throwable, shopUuid)
            getStripePaymentProvider()
        }
    }

    private suspend fun tryToGetAdyenPaymentProvider(
        gatewayProperties: GatewayProperties?,
        shopUuid: String,
    ): PaymentProvider {

        // An Adyen gateway needs a merchant account name. If the properties or the name is null,
        // the error is logged and a Stripe provider is returned instead of failing.
        return gatewayProperties
            ?.merchantAccountName
            ?.let { merchantAccountName -> PaymentProvider.Adyen(merchantAccountName) }
            ?: run {
                val throwable = IllegalStateException("Merchant Account Name is null for Adyen gateway")
                logPaymentGatewayError(throwable, shopUuid)
                getStripePaymentProvider()
            }
    }

    private suspend fun getStripePaymentProvider(): PaymentProvider.Stripe {
        return PaymentProvider.Stripe(getStripePublishableKey())
    }

    private fun logPaymentGatewayError(throwable: Throwable, shopUuid: String) {
        Logger.log {
            this.level = Level.ERROR
            this.message = this.getMessageWithLogSource("Error accessing payment gateway endpoint")
            this.throwable = throwable
            // Tags the log entry with the shop id, so gateway failures can be traced per shop.
            this.attributes = mapOf("shop_uuid" to shopUuid)
        }
    }

    private suspend fun getStripePublishableKey(): String {
        // The `!!` turns a null key into an exception, so a missing key takes the same default-key
        // fallback as a failed fetch.
        return runCatching { stripeProvider.getPublishableKey().await()!! }
            .getOrElse { exception ->
                Logger.log {
                    this.level = Level.ERROR
                    this.message = this.getMessageWithLogSource("Error accessing Stripe Publishable Key")
                    this.throwable = exception
                }

                StripeProvider.DEFAULT_PUBLISHABLE_KEY
            }
    }
}
