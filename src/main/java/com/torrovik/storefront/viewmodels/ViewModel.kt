/*
 * Declares the single teardown hook, onDestroy, that implementers provide.
 */
package com.torrovik.storefront.viewmodels

interface ViewModel {
    fun onDestroy()
}
