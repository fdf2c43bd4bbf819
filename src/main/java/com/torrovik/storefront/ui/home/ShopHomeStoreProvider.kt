/*
 * Returns the activity's view model store, read from the activity each time it is invoked.
 */
package com.torrovik.storefront.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ShopHomeStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
