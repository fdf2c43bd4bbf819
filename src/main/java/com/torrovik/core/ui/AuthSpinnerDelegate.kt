/*
 * Declares a single no-argument callback, showAuthInSpinner, for implementers.
 */
package com.torrovik.core.ui

interface AuthSpinnerDelegate {
    fun showAuthInSpinner()
}
