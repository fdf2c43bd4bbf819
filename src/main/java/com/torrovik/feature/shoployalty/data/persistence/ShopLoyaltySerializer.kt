/*
 * Stores ShopsLoyaltyData for DataStore as kotlinx.serialization JSON text encoded as UTF-8 bytes.
 * An empty file or a failed decode is logged at ERROR and returns defaultValue, whose two fields
 * are null, instead of raising an error.
 */
package com.torrovik.feature.shoployalty.data.persistence

import androidx.datastore.core.Serializer
import com.torrovik.feature.shoployalty.data.model.ShopsLoyaltyData
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.readBytes
import kotlin.text.decodeToString
import kotlin.text.encodeToByteArray

internal object ShopLoyaltySerializer : Serializer<ShopsLoyaltyData> {

    override val defaultValue: ShopsLoyaltyData = ShopsLoyaltyData(null, null)

    /**
     * runCatching wraps both branches, so a JSON parse exception reaches onFailure, which logs the
     * throwable before getOrElse substitutes defaultValue.
     */
    override suspend fun readFrom(input: InputStream): ShopsLoyaltyData = runCatching {
        val bytesString = input.readBytes().decodeToString()
        if (bytesString.isNotEmpty()) {
            Json.decodeFromString(ShopsLoyaltyData.serializer(), bytesString)
        } else {
            this@ShopLoyaltySerializer.logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("ShopsLoyaltyData was empty")
            }
            defaultValue
        }
    }.onFailure { error ->
        this@ShopLoyaltySerializer.logWithSource {
            level = Level.ERROR
            message = getMessageWithLogSource("Unable to read ShopsLoyaltyData")
            throwable = error
        }
    }.getOrElse { defaultValue }

    /**
     * Unlike readFrom, this does not catch encoding or stream errors, so they go to the caller.
     */
    override suspend fun writeTo(t: ShopsLoyaltyData, output: OutputStream) {
        output.write(Json.encodeToString(ShopsLoyaltyData.serializer(), t).encodeToByteArray())
    }
}
