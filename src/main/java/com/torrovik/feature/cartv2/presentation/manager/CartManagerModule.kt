/*
 * Exposes a CartManager as a ModuleInitializer, returning the same instance.
 */
package com.torrovik.feature.cartv2.presentation.manager

import com.torrovik.core.utils.di.ModuleInitializer

object CartManagerModule {

    fun provideCartManager(initializer: CartManager): ModuleInitializer {
        return initializer
    }
}
