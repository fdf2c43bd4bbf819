/*
 * Holds a resolved experiment variation's id, key and enabled state.
 */
package com.torrovik.storefront.managers.remoteconfig.abtest

data class Variation(val id: String, val key: String, val isEnabled: Boolean)
