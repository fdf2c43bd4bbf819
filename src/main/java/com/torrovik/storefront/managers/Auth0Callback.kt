/*
 * Callback contract with argument-free success and failure notifications.
 */
package com.torrovik.storefront.managers

interface Auth0Callback {
    fun onAuthSuccess()
    fun onAuthFailure()
}
