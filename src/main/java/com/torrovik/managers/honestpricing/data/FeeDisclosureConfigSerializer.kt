/*
 * Converts FeeDisclosureConfig to and from JSON bytes so a DataStore can persist it. Reads fall
 * back to defaultValue on empty or undecodable input and log the failure; writes encode the whole
 * object.
 */
package com.torrovik.managers.honestpricing.data

import androidx.datastore.core.Serializer
import com.torrovik.managers.honestpricing.models.FeeDisclosureConfig
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json

object FeeDisclosureConfigSerializer : Serializer<FeeDisclosureConfig> {

    override val defaultValue: FeeDisclosureConfig = FeeDisclosureConfig.default()

    override suspend fun readFrom(input: InputStream): FeeDisclosureConfig {
        // Exceptions from reading or decoding, such as malformed JSON, are caught here, so a
        // corrupt file yields defaultValue instead of an error.
        return runCatching {
            val byteArray = input.readBytes()
            val json = byteArray.decodeToString()

            // A zero-length file, such as a newly created one, returns defaultValue without
            // calling the decoder.
            if (json.isNotEmpty()) Json.decodeFromString(FeeDisclosureConfig.serializer(), json)
            else defaultValue
        }.onFailure { throwable ->
            logWithSource {
                this.level = Level.ERROR
                this.message = getMessageWithLogSource("Unable to read FeeDisclosureConfig")
                this.throwable = throwable
            }
        }.getOrDefault(defaultValue)
    }

    override suspend fun writeTo(t: FeeDisclosureConfig, output: OutputStream) {
        // Encoding errors are not caught here, so they reach the DataStore caller.
        val dataInString = Json.encodeToString(FeeDisclosureConfig.serializer(), t)
        output.write(dataInString.encodeToByteArray())
    }
}
