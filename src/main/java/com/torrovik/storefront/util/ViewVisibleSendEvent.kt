/*
 * Contract pairing a Boolean-returning event send with a mutable, generically typed analytics key.
 */
package com.torrovik.storefront.util

interface ViewVisibleSendEvent<Key> {
    fun sendEvent(): Boolean

    var analyticsKey: Key
}
