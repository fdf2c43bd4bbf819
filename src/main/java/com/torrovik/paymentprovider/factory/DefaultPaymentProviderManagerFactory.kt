/*
 * Builds a new DefaultPaymentProviderManager on each call. It combines the dependencies Dagger
 * injects once into this factory with a coroutine scope and shop identifier supplied by the
 * caller.
 */
package com.torrovik.paymentprovider.factory

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.paymentprovider.manager.DefaultPaymentProviderManager
import com.torrovik.paymentprovider.manager.PaymentProviderManager
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class DefaultPaymentProviderManagerFactory @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val paymentGatewayRepository: PaymentGatewayRepository,
    private val stripeProvider: StripeProvider
) : PaymentProviderManagerFactory {

    /**
     * The scope and shopUuid change from caller to caller, so they are parameters rather than
     * injected, and a null shopUuid is passed straight through to the manager.
     */
    override fun create(coroutineScope: CoroutineScope, shopUuid: String?): PaymentProviderManager {
        return DefaultPaymentProviderManager(
            coroutineScope,
            dispatchersProvider,
            paymentGatewayRepository,
            stripeProvider,
            shopUuid
        )
    }
}
