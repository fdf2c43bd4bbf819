/*
 * Binds RetrofitFactory to RetrofitFactoryImpl in the singleton component, so injecting the
 * interface yields the implementation built through its @Inject constructor.
 */
package com.torrovik.storefront.di

import com.torrovik.core.utils.di.RetrofitFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RetrofitFactoryModule {
    @Binds
    abstract fun provideRetrofitFactory(impl: RetrofitFactoryImpl): RetrofitFactory
}
