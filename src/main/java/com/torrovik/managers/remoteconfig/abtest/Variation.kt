/*
 * Holds a resolved variation's id, its key and whether its feature is enabled.
 */
package com.torrovik.managers.remoteconfig.abtest

data class Variation(
    val id: String,
    val key: String,
    val isEnabled: Boolean
)
