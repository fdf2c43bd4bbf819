/*
 * Stores the whole V1ShopsData as UTF-8 JSON text for a DataStore, reading the full stream before
 * decoding.
 */
package com.torrovik.feature.shophome.data.migrations.v1

import androidx.datastore.core.Serializer
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

object V1ShopSerializer : Serializer<V1ShopsData> {
    override val defaultValue: V1ShopsData = V1ShopsData.undefined()

    override suspend fun readFrom(input: InputStream): V1ShopsData {
        return try {
            // Default Json is strict, so unknown keys or malformed text throw here.
            Json.decodeFromString(
                V1ShopsData.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (exception: Throwable) {
            // Any failure yields shops = null instead of throwing.
            defaultValue
        }
    }

    override suspend fun writeTo(t: V1ShopsData, output: OutputStream) {
        output.write(
            Json.encodeToString(V1ShopsData.serializer(), t)
                .encodeToByteArray()
        )
    }
}
