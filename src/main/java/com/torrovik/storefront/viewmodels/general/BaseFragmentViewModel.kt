/*
 * A fragment-side base view model that keeps the fragment arguments and gives subclasses a hook
 * whenever they are assigned.
 */
package com.torrovik.storefront.viewmodels.general

import android.os.Bundle

import com.torrovik.storefront.StorefrontApplication

abstract class BaseFragmentViewModel(storefrontApplication: StorefrontApplication) : BaseViewModel(storefrontApplication) {
    open fun onViewCreated(savedInstanceState: Bundle?) {}

    var arguments: Bundle? = null
        set(value) {
            field = value
            // Runs on every assignment, including null or the same bundle again, and receives the
            // value just stored.
            onArgumentsSet(arguments)
        }
    protected open fun onArgumentsSet(arguments: Bundle?) {}
}
