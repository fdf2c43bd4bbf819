/*
 * Trims text, turns each space into an underscore and lowercases the result, giving snake-case
 * tags.
 */
package com.torrovik.core.test.utils.automation

import java.util.Locale

fun String.toSnakeCase(): String {
    return trim().replace(' ', '_').lowercase(Locale.ROOT).lowercase()
}
