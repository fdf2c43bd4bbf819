/*
 * Clears an expired cart each time the whole app process comes to the foreground, after
 * registering itself once during module initialization.
 */
package com.torrovik.storefront.managers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.torrovik.core.utils.di.ModuleInitializer
import com.torrovik.repositories.cart.CartRepository
import javax.inject.Inject

class CartRetentionLifecycleObserver @Inject constructor(
    private val cartRepository: CartRepository
) : ModuleInitializer, DefaultLifecycleObserver {

    override fun init() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Runs on process start, not per activity, because the observed lifecycle is
     * ProcessLifecycleOwner's.
     */
    override fun onStart(owner: LifecycleOwner) {
        cartRepository.clearCartIfExpired()
    }
}
