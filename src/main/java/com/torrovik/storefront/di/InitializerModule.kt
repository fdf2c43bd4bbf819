/*
 * Adds five objects to the Dagger multibound Set<ModuleInitializer>. Whoever injects that set
 * receives all five together, along with any other @IntoSet contributions of the same type. Each
 * provider returns its argument unchanged, so the set element is the same object the graph builds
 * for that class. The code here imposes no order among the elements.
 */
package com.torrovik.storefront.di

import com.torrovik.core.utils.di.ModuleInitializer
import com.torrovik.storefront.managers.AuthCallbacksHandler
import com.torrovik.storefront.managers.CartRetentionLifecycleObserver
import com.torrovik.storefront.managers.PaymentConfigProvider
import com.torrovik.storefront.viewmodels.revieworderv2.CartLocalSnapshotHolder
import com.torrovik.storefront.viewmodels.revieworderv2.SelectedPaymentMethodHolder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object InitializerModule {

    @Singleton
    @Provides
    @IntoSet
    fun provideAuthCallbacksHandler(initializer: AuthCallbacksHandler): ModuleInitializer {
        return initializer
    }

    @Singleton
    @Provides
    @IntoSet
    fun providePaymentConfigProvider(initializer: PaymentConfigProvider): ModuleInitializer {
        return initializer
    }

    @Singleton
    @Provides
    @IntoSet
    fun provideCartRetentionLifecycleObserver(initializer: CartRetentionLifecycleObserver): ModuleInitializer {
        return initializer
    }

    @Singleton
    @Provides
    @IntoSet
    fun provideSelectedPaymentMethodHolder(initializer: SelectedPaymentMethodHolder): ModuleInitializer {
        return initializer
    }

    /**
     * Like the other four providers, this one only passes the object through; removing it drops
     * CartLocalSnapshotHolder from the set without any compile error.
     */
    @Singleton
    @Provides
    @IntoSet
    fun provideCartLocalSnapshotHolder(initializer: CartLocalSnapshotHolder): ModuleInitializer {
        return initializer
    }
}
