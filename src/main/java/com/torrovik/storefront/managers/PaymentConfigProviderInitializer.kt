/*
 * Lets App Startup build the PaymentConfigProvider by fetching it from the Hilt singleton
 * component through an entry point, because App Startup creates initializers itself rather than
 * through injection.
 */
package com.torrovik.storefront.managers

import android.content.Context

import androidx.startup.Initializer

import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

internal class PaymentConfigProviderInitializer : Initializer<PaymentConfigProvider> {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface InitializerEntryPoint {
        fun paymentConfigProvider(): PaymentConfigProvider
    }

    override fun create(context: Context): PaymentConfigProvider {
        return EntryPoints
            .get(context, InitializerEntryPoint::class.java)
            .paymentConfigProvider()
    }

    /**
     * No other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
