/*
 * Exposes a ConsumerShopManager as a ModuleInitializer by returning the given instance.
 */
package com.torrovik.feature.shophome.presentation.manager

import com.torrovik.core.utils.di.ModuleInitializer

object ConsumerShopManagerModule {

    fun provideConsumerShopManager(initializer: ConsumerShopManager): ModuleInitializer = initializer
}
