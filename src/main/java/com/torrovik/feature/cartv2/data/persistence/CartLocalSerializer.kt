/*
 * Converts the cart's locally stored state to and from JSON text for a DataStore. Any read failure
 * is logged and replaced by an empty CartLocalState, so a corrupt file never stops the store from
 * loading.
 */
package com.torrovik.feature.cartv2.data.persistence

import androidx.datastore.core.Serializer
import com.torrovik.feature.cartv2.data.model.CartLocalState
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

object CartLocalSerializer : Serializer<CartLocalState> {
    override val defaultValue: CartLocalState = CartLocalState()

    override suspend fun readFrom(input: InputStream): CartLocalState =
        runCatching {
            val raw = input.readBytes().decodeToString()
            // A zero-length stream returns defaultValue without parsing, because decoding an empty
            // string would throw.
            if (raw.isNotEmpty()) Json.decodeFromString(CartLocalState.serializer(), raw) else defaultValue
        }.onFailure {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Unable to read CartLocal")
                throwable = it
            }
        }.getOrDefault(defaultValue)

    override suspend fun writeTo(t: CartLocalState, output: OutputStream) {
        output.write(Json.Default.encodeToString(CartLocalState.serializer(), t).encodeToByteArray())
    }
}
