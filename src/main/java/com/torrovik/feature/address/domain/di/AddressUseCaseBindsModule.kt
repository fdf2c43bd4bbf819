/*
 * Tells Hilt which implementation to supply wherever either address-saving use case interface is
 * requested in the singleton component. Dagger never calls these abstract methods; it maps each
 * parameter type to the return type.
 */
package com.torrovik.feature.address.domain.di

import com.torrovik.feature.address.domain.usecases.saveAddressLocally.SaveAddressLocallyUseCase
import com.torrovik.feature.address.domain.usecases.saveAddressLocally.SaveAddressLocallyUseCaseImpl
import com.torrovik.feature.address.domain.usecases.saveAddressRemote.SaveNewAddressRemotelyUseCase
import com.torrovik.feature.address.domain.usecases.saveAddressRemote.SaveNewAddressRemotelyUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AddressUseCaseBindsModule {

    @Binds
    internal abstract fun bindSaveAddressLocallyUseCase(
        saveAddressLocally: SaveAddressLocallyUseCaseImpl,
    ): SaveAddressLocallyUseCase

    @Binds
    internal abstract fun bindSaveNewAddressRemotelyUseCase(
        saveNewAddressUseCase: SaveNewAddressRemotelyUseCaseImpl,
    ): SaveNewAddressRemotelyUseCase
}
