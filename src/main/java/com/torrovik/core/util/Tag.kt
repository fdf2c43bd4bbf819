/*
 * Gives any object its class's qualified name, or null for anonymous classes.
 */
package com.torrovik.core.util

val Any.TAG: String?
    get() = this::class.qualifiedName
