/*
 * Encodes an argument object into a string for a navigation route.
 */
package com.torrovik.navigation.utils

interface NavArgsToUriConverter {
    fun <T> convertArgToUri(arg: T): String
}
