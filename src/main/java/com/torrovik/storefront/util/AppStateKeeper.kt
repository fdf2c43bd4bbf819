/*
 * Holds a mutable foreground flag, false until something sets it.
 */
package com.torrovik.storefront.util

class AppStateKeeper {

    var isAppInForeground = false
}
