/*
 * Dagger module that binds PaymentProviderManagerFactory to DefaultPaymentProviderManagerFactory,
 * so injection sites depend only on the interface.
 */
package com.torrovik.paymentprovider.di

import com.torrovik.paymentprovider.factory.DefaultPaymentProviderManagerFactory
import com.torrovik.paymentprovider.factory.PaymentProviderManagerFactory
import dagger.Binds
import dagger.Module

@Module
interface PaymentProviderModule {

    @Binds
    fun bindPaymentProviderManagerFactory(
        defaultPaymentProviderManagerFactory: DefaultPaymentProviderManagerFactory
    ): PaymentProviderManagerFactory
}
