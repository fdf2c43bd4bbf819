/*
 * Holds the card payment method and the Adyen key that payment code reads, starting from defaults
 * and replacing them with fetched values. init registers the instance on the process lifecycle,
 * and onCreate starts watching the cart. Each time a cart calculation starts loading while the app
 * is resumed, any value not yet synced is fetched on the io dispatcher and stored under the
 * instance lock. Pausing marks both values unsynced, so the next load after returning fetches them
 * again.
 */
package com.torrovik.storefront.managers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.adyen.checkout.core.CardType
import com.torrovik.core.utils.di.ModuleInitializer
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.managers.externalserviceskey.ExternalServiceKey
import com.torrovik.managers.externalserviceskey.ExternalServicesKeyManager
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.payment.AvailablePaymentMethod
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.payment.PaymentRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.await

class PaymentConfigProvider(
    private val paymentRepository: PaymentRepository,
    private val cartRepository: CartRepository,
    private val externalServicesKeyManager: ExternalServicesKeyManager,
    private val dispatchersProvider: DispatchersProvider,
) : DefaultLifecycleObserver, ModuleInitializer {

    /**
     * Starts as the default card method marked unsynced, so readers get a usable value before any
     * fetch succeeds; it is only ever replaced whole, under the instance lock.
     */
    var availablePaymentMethodResource =
        Resource(defaultAvailablePaymentMethod, false)

    var adyenKeyResource = Resource(ExternalServiceKey.AdyenKey.defaultValue, false)

    val availablePaymentMethod
        get() = availablePaymentMethodResource.value

    val adyenKey
        get() = adyenKeyResource.value

    override fun init() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        observeCart(owner.lifecycle, owner.lifecycleScope)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Values are kept and only the flags are cleared, so the current config stays readable
        // while the next Loading state after resume refetches it.
        synchronized(this) {
            availablePaymentMethodResource = availablePaymentMethodResource.copy(hasBeenSynced = false)
            adyenKeyResource = adyenKeyResource.copy(hasBeenSynced = false)
        }
    }

    fun observeCart(lifecycle: Lifecycle, lifecycleScope: CoroutineScope) {
        cartRepository.cartStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .map { it.state }
            .filter { it is CartCalculator.CalculatorState.Loading }
            .onEach {
                syncAvailablePaymentMethod(lifecycleScope)
                syncKeys(lifecycleScope)
            }
            .launchIn(lifecycleScope + dispatchersProvider.default)
    }

    fun syncAvailablePaymentMethod(coroutineScope: CoroutineScope) {
        // Returns without launching once a fetch has succeeded since the last pause.
        if (availablePaymentMethodResource.hasBeenSynced) return

        coroutineScope.launch(dispatchersProvider.io) {
            // first throws when no method has type "scheme"; runCatching swallows that and any
            // repository error, leaving the old resource unsynced so the next Loading state
            // retries.
            runCatching { paymentRepository.getAvailablePaymentMethods().first { it.type == SCHEME_TYPE } }
                .onSuccess { availablePaymentMethod ->
                    synchronized(this@PaymentConfigProvider) {
                        availablePaymentMethodResource =
                            Resource(availablePaymentMethod, hasBeenSynced = true)
                    }
                }
        }
    }

    fun syncKeys(coroutineScope: CoroutineScope) {
        if (adyenKeyResource.hasBeenSynced) return

        coroutineScope.launch(dispatchersProvider.io) {
            runCatching {
                val keys = externalServicesKeyManager.keys.await()
                // A missing AdyenKey entry throws here and is handled like a failed fetch: the old
                // key stays and the flag remains false.
                requireNotNull(keys[ExternalServiceKey.AdyenKey])
            }.onSuccess { adyenKey ->
                synchronized(this@PaymentConfigProvider) {
                    adyenKeyResource = Resource(adyenKey, hasBeenSynced = true)
                }
            }
        }
    }

    companion object {

        private const val CARDS_NAME = "Cards"
        private const val SCHEME_TYPE = "scheme"

        /**
         * Lists every CardType's txVariant as a brand, with the same "scheme" type that the fetch
         * searches for.
         */
        val defaultAvailablePaymentMethod: AvailablePaymentMethod = AvailablePaymentMethod(
            brands = CardType.entries.map { it.txVariant },
            name = CARDS_NAME,
            type = SCHEME_TYPE,
        )

        /**
         * Holder for a value
         *
         * @property value - fetched value
         * @property hasBeenSynced - value-syncing status flag
         */
        data class Resource<T>(val value: T, val hasBeenSynced: Boolean)
    }
}
