/*
 * Dagger module that supplies AutoCompleteAddressRepositoryImpl wherever
 * AutoCompleteAddressRepository is injected.
 */
package com.torrovik.feature.autocompleteaddress.remote

import com.torrovik.feature.autocompleteaddress.domain.repository.AutoCompleteAddressRepository
import dagger.Binds
import dagger.Module

@Module
abstract class AutoCompleteAddressRemoteModule {

    @Binds
    internal abstract fun bindAutoCompleteAddressRepository(
        autoCompleteAddressRepositoryImpl: AutoCompleteAddressRepositoryImpl
    ): AutoCompleteAddressRepository
}
