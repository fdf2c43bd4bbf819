/*
 * Wraps a value with the timestamp of its last update; DEFAULT_TIMESTAMP is -1.
 */
package com.torrovik.storefront.models.storage

data class TimeStampedEntry<V>(
    val value: V,
    val updatedAtTimeStamp: Long,
) {
    companion object {
        const val DEFAULT_TIMESTAMP = -1L
    }
}
