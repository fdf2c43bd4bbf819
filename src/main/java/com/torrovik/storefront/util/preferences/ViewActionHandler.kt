/*
 * Declares the start and stop callbacks for a lifecycle-driven view action.
 */
package com.torrovik.storefront.util.preferences

interface ViewActionHandler {
    fun onStart()
    fun onStop()
}
