/*
 * Decodes a URI-encoded route argument into a kClass instance, or null.
 */
package com.torrovik.navigation.utils

import kotlin.reflect.KClass

interface NavArgsFromUriConverter {
    fun <T> convertUriToArg(argAsUri: String, kClass: KClass<*>): T?
}
