/*
 * Reads a feed alert from a one-entry JSON object, taking its key as key and its string value as
 * message, and yields null on malformed input.
 */
package com.torrovik.remote.models.feed

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

data class FeedAlertResponse(
    val key: String,
    val message: String,
) {
    companion object {
        class Deserializer : JsonDeserializer<FeedAlertResponse> {

            override fun deserialize(
                json: JsonElement?,
                typeOfT: Type?,
                context: JsonDeserializationContext?
            ): FeedAlertResponse? {
                return runCatching {
                    val alertObject = json?.asJsonObject
                    // Only the first key counts, so {"closed":"Shop closed"} gives key "closed";
                    // an empty object throws here and runCatching turns that into null.
                    val key = alertObject?.keySet()?.first()
                    val message = alertObject?.get(key)?.asString
                    FeedAlertResponse(requireNotNull(key), requireNotNull(message))
                }.getOrNull()
            }
        }
    }
}
