/*
 * Reads and writes V4ShopsData for androidx DataStore as UTF-8 JSON text, and falls back to
 * V4ShopsData.undefined() when stored bytes are empty or fail to decode.
 */
package com.torrovik.feature.shophome.data.migrations.v4

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json

object V4ShopSerializer : Serializer<V4ShopsData> {
    override val defaultValue: V4ShopsData = V4ShopsData.undefined()

    override suspend fun readFrom(input: InputStream): V4ShopsData {
        return try {
            val stringResult = input.readBytes().decodeToString()
            // An empty file yields the default without being handed to the JSON parser.
            if (stringResult.isNotEmpty()) {
                Json.Default.decodeFromString(V4ShopsData.serializer(), stringResult)
            } else {
                defaultValue
            }
        } catch (e: Throwable) {
            // Any read or decode failure, including malformed JSON, returns the default instead of
            // throwing, so corrupt data reads as undefined.
            defaultValue
        }
    }

    override suspend fun writeTo(t: V4ShopsData, output: OutputStream) {
        output.write(
            Json.Default.encodeToString(V4ShopsData.serializer(), t).encodeToByteArray()
        )
    }
}
