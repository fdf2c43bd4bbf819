/*
 * Maps short US zone abbreviations to zone IDs; getTimeZone looks them up by enum name.
 */
package com.torrovik.core.utils

internal enum class TimeZoneId(val tzId: String) {
    PST("US/Pacific"),
    CST("US/Central"),
    MST("US/Mountain"),
    EST("US/Eastern"),
    HST("US/Hawaii"),
    AST("US/Alaska"),
    AKST("US/Alaska"),
    AZ("US/Arizona")
}
