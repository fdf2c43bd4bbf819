/*
 * Binds the Base64Decoder interface to Base64Utf8Decoder inside the ViewModel component, so any
 * ViewModel dependency that asks for a decoder receives the UTF-8 implementation.
 */
package com.torrovik.storefront.di

import com.torrovik.storefront.util.base64.Base64Decoder
import com.torrovik.storefront.util.base64.Base64Utf8Decoder
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class CodecModule {

    /**
     * ViewModel scope gives each ViewModel one decoder instance, shared by everything injected
     * into it.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindBase64Decoder(
        base64Utf8Decoder: Base64Utf8Decoder
    ): Base64Decoder
}
