/*
 * Returns the activity's default view model factory, read again on each invocation rather than
 * captured at construction.
 */
package com.torrovik.storefront.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ShopHomeFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
