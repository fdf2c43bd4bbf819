/*
 * Hilt module installed in the singleton component. It binds ShippingTypeRepository to
 * ShippingTypeRepositoryImpl, so injecting the interface yields an instance built through the
 * implementation's injectable constructor.
 */
package com.torrovik.shared.shipping.data.di

import com.torrovik.shared.shipping.data.repository.ShippingTypeRepositoryImpl
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ShippingDataDIModule {
    @Binds
    internal abstract fun provideShippingTypeRepository(
        repository: ShippingTypeRepositoryImpl
    ): ShippingTypeRepository
}
