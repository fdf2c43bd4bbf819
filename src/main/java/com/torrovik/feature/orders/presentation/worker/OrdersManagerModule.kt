/*
 * Exposes an OrdersManager as a ModuleInitializer by returning the same instance unchanged.
 */
package com.torrovik.feature.orders.presentation.worker

import com.torrovik.core.utils.di.ModuleInitializer

object OrdersManagerModule {

    fun provideOrdersManagerModule(initializer: OrdersManager): ModuleInitializer = initializer
}
