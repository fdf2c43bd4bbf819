/*
 * Lists the location permission levels: Fine, Coarse or None.
 */
package com.torrovik.providers.location

enum class LocationPermission {
    Coarse,
    Fine,
    None,
}
