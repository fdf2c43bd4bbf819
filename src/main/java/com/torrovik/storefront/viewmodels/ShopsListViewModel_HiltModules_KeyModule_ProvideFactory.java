/*
 * Wraps ShopsListViewModel_HiltModules.KeyModule.provide in a Dagger Factory backed by one lazily
 * created instance.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;

public final class ShopsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    /**
     * Returns the same object on every call; the holder class is initialized on first use.
     */
    public static ShopsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Boolean get() {
        // Boxes true, so this always returns Boolean.TRUE.
        return Boolean.valueOf(provide());
    }

    public static boolean provide() {
        return ShopsListViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final ShopsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopsListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
