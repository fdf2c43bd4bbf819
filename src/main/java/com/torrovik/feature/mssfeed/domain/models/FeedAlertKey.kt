/*
 * Maps alert identifier strings to enum constants; fromValue returns null for any unknown string.
 */
package com.torrovik.feature.mssfeed.domain.models

enum class FeedAlertKey(val value: String) {
    NoShopsForSchedule("noShopsForSchedule");

    companion object {
        fun fromValue(value: String): FeedAlertKey? = entries.find { it.value == value }
    }
}
