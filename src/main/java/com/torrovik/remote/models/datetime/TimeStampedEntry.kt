/*
 * Pairs a value of any type with a Long update timestamp.
 */
package com.torrovik.remote.models.datetime

data class TimeStampedEntry<V>(
        val value: V,
        val updatedAtTimeStamp: Long
) {
    companion object {
        const val DEFAULT_TIMESTAMP = -1L
    }
}
