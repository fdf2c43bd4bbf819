/*
 * Carries navigation arguments in routes as URI-escaped JSON. Encoding serializes with Gson and
 * then escapes the result, and decoding reverses both steps.
 */
package com.torrovik.navigation.utils

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import kotlin.reflect.KClass

class NavigationArgsConverter(
    private val gson: Gson,
) : NavArgsFromUriConverter, NavArgsToUriConverter {

    override fun <T> convertUriToArg(argAsUri: String, kClass: KClass<*>): T? {
        val json = Uri.decode(argAsUri)
        return try {
            // Only JsonSyntaxException is caught here; it is logged at error level and the method
            // returns null.
            gson.fromJson(json, kClass.java) as T
        } catch (e: JsonSyntaxException) {
            Logger.log {
                level = Level.ERROR
                message = getMessageWithLogSource(e.localizedMessage)
            }
            null
        }
    }

    /**
     * For example, an object with id 7 becomes %7B%22id%22%3A7%7D.
     */
    override fun <T> convertArgToUri(arg: T): String =
        Uri.encode(gson.toJson(arg))

}
