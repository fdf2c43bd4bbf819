/*
 * Turns ShopsData into UTF-8 JSON and back so a DataStore can keep it in a file. Reads never
 * throw. An empty file, or any failure while decoding, is logged as an error and replaced by
 * ShopsData.undefined(), which is also the store's initial value.
 */
package com.torrovik.feature.shophome.data.persistence

import androidx.datastore.core.Serializer
import com.torrovik.feature.shophome.data.model.ShopsData
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json

internal object ShopSerializer : Serializer<ShopsData> {

    override val defaultValue: ShopsData = ShopsData.undefined()

    override suspend fun readFrom(input: InputStream): ShopsData {
        // runCatching also covers readBytes, so an I/O failure gets the same logged fallback as
        // malformed JSON.
        return runCatching {
            val inputString = input.readBytes().decodeToString()
            if (inputString.isNotEmpty()) {
                Json.decodeFromString(ShopsData.serializer(), inputString)
            } else {
                logWithSource {
                    level = Level.ERROR
                    message = getMessageWithLogSource("ShopsData was empty")
                }
                defaultValue
            }
        }.getOrElse { error ->
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Unable to read ShopsData")
                throwable = error
            }
            defaultValue
        }
    }

    override suspend fun writeTo(t: ShopsData, output: OutputStream) {
        // Writing has no such guard, so an encoding or stream failure reaches the caller of the
        // DataStore update.
        output.write(Json.encodeToString(ShopsData.serializer(), t).encodeToByteArray())
    }
}
