package com.torrovik.core.domain.models

/**
 * Returns null unless both latitude and longitude are present.
 */
fun Address.toLocation(): Location? {
    if (latitude == null || longitude == null) return null

    return Location(latitude, longitude)
}

/**
 * True for a null receiver; otherwise defers to isEmpty.
 */
fun Address?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()
