/*
 * Dagger module that supplies OrdersWorkManagerDelegate wherever a WorkManagerDelegate is
 * injected, without a factory body of its own.
 */
package com.torrovik.feature.orders.presentation.di

import com.torrovik.feature.orders.presentation.worker.OrdersWorkManagerDelegate
import com.torrovik.feature.orders.presentation.worker.WorkManagerDelegate
import dagger.Binds
import dagger.Module

@Module
internal abstract class OrdersBindsModule {

    @Binds
    internal abstract fun bindWorkManagerDelegate(delegate: OrdersWorkManagerDelegate): WorkManagerDelegate
}
