/*
 * Joins the non-null, non-empty strings; if none remain, returns default(), e.g. [null, ""] yields
 * default().
 */
package com.torrovik.core.utils.extensions

fun List<String?>.joinToStringOrDefault(
    separator: String = ", ",
    default: () -> String,
): String = filterNotNull()
    .filter(String::isNotEmpty)
    .joinToString(separator).takeIf(String::isNotEmpty)
    ?: default()
