/*
 * Dagger module binding the UTF-8 base64 decoder to its interface.
 */
package com.torrovik.core.utils.decoder

import dagger.Binds
import dagger.Module

@Module
abstract class CodecModule {

    @Binds
    abstract fun bindBase64Decoder(decoder: Base64Utf8Decoder): Base64Decoder
}
