/*
 * Tells Hilt that, within ViewModel-scoped graphs, OrderTrackingProductsDelegate resolves to
 * OrderTrackingProductsInCardViewDelegate.
 */
package com.torrovik.storefront.di

import com.torrovik.storefront.delegates.tracking.OrderTrackingProductsDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingProductsInCardViewDelegate
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
abstract class DelegatesModule {

    /**
     * Scoped per ViewModel, so every consumer within one ViewModel shares the same delegate
     * instance and any state it holds.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindOrderTrackingProductsDelegate(impl: OrderTrackingProductsInCardViewDelegate): OrderTrackingProductsDelegate
}
