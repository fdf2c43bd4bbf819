/*
 * Creates a PaymentProviderManager tied to the caller's coroutine scope and an optional shop
 * identifier.
 */
package com.torrovik.paymentprovider.factory

import com.torrovik.paymentprovider.manager.PaymentProviderManager
import kotlinx.coroutines.CoroutineScope

interface PaymentProviderManagerFactory {

    fun create(coroutineScope: CoroutineScope, shopUuid: String?): PaymentProviderManager
}
