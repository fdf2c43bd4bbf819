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
                // Any failure, such as an empty object or a non-string value, yields null instead
                // of throwing.
                return runCatching {
                    val obj = json?.asJsonObject
                    // Only the first entry is read; later entries are ignored.
                    val k = obj?.keySet()?.first()
                    val jsonObj = obj?.get(k)?.asString
                    FeedAlertResponse(requireNotNull(k), requireNotNull(jsonObj))
                }.getOrNull()
            }
        }
    }
}
