/*
 * Reads and writes the shop list for a DataStore as UTF-8 JSON text with the default Json
 * configuration. readFrom returns undefined() for empty input and for any exception while reading
 * or decoding, such as malformed JSON or an unknown key.
 */
package com.torrovik.feature.shophome.data.migrations.v3

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal object V3ShopSerializer : Serializer<V3ShopsData> {
    override val defaultValue = V3ShopsData.undefined()

    // Empty or unreadable stored data falls back to the default value.
    override suspend fun readFrom(input: InputStream): V3ShopsData = runCatching {
        val bytes = input.readBytes().decodeToString()
        when {
            bytes.isNotEmpty() -> {
                Json.decodeFromString<V3ShopsData>(bytes)
            }
            else -> {
                defaultValue
            }
        }
    }.getOrElse {
        defaultValue
    }

    override suspend fun writeTo(t: V3ShopsData, output: OutputStream) {
        // Default Json leaves version out while it equals VERSION, and decoding restores it from
        // that default.
        val cachedModel: String = Json.encodeToString(t)

        output.write(cachedModel.encodeToByteArray())
    }
}
