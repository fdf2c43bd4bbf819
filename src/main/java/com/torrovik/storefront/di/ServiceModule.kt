/*
 * Binds the DiscountToasts interface to DiscountToastsImpl in the application component.
 */
package com.torrovik.storefront.di

import com.torrovik.storefront.service.feature.DiscountToasts
import com.torrovik.storefront.service.feature.DiscountToastsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ServiceModule {

    /**
     * Singleton scope means one shared DiscountToastsImpl backs every DiscountToasts injection
     * app-wide.
     */
    @Binds
    @Singleton
    abstract fun provideDiscountToast(
        discountToastsImpl: DiscountToastsImpl
    ): DiscountToasts
}
