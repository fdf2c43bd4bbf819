/*
 * Tells Hilt to supply ThirdPartyDeliveryRepositoryImpl wherever ThirdPartyDeliveryRepository is
 * requested, within the application-wide singleton component.
 */
package com.torrovik.feature.thirdpartydelivery.data.di

import com.torrovik.feature.thirdpartydelivery.data.repository.ThirdPartyDeliveryRepositoryImpl
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ThirdPartyDeliveryDIModule {

    /**
     * Binds only links the interface to the implementation, so Hilt must already know how to build
     * ThirdPartyDeliveryRepositoryImpl.
     */
    @Binds
    internal abstract fun bindThirdPartyDeliveryRepository(
        repositoryImpl: ThirdPartyDeliveryRepositoryImpl,
    ): ThirdPartyDeliveryRepository
}
