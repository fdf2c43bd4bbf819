/*
 * Wraps ShopDealsViewModel_HiltModules.KeyModule.provide in a Dagger Factory backed by one lazily
 * created instance.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;

public final class ShopDealsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    /**
     * Returns the same object on every call; the holder class is initialized on first use.
     */
    public static ShopDealsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Boolean get() {
        // Boxes true, so this always returns Boolean.TRUE.
        return Boolean.valueOf(provide());
    }

    public static boolean provide() {
        return ShopDealsViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final ShopDealsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopDealsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
