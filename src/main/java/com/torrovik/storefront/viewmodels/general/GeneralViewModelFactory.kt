/*
 * A ViewModelProvider factory that ignores the requested class and returns whatever the creator
 * lambda builds, cast to the requested type.
 */
package com.torrovik.storefront.viewmodels.general

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GeneralViewModelFactory<T>(val creator: () -> T) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return creator() as T
    }
}
