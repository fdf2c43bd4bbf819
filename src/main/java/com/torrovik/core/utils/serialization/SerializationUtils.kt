/*
 * Wraps one Gson instance to convert between JSON and objects; malformed JSON is logged at error
 * level and yields null instead of throwing.
 */
package com.torrovik.core.utils.serialization

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

class SerializationUtils(val gson: Gson) {
    /**
     * Reified T supplies the class token at each call site. Only JsonSyntaxException is caught.
     */
    inline fun <reified T> convertFromJson(json: String): T? {
        return try {
            gson.fromJson(json, T::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.log {
                level = Level.ERROR
                message = getMessageWithLogSource(e.localizedMessage)
            }
            null
        }
    }
    fun <T> convertToJson(objectToSerialize: T): String {
        return gson.toJson(objectToSerialize)
    }
}
