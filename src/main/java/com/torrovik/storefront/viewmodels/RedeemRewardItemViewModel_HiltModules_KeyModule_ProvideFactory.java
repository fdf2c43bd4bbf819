/*
 * Exposes KeyModule's constant true through Dagger's Factory interface, using one shared instance.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;

public final class RedeemRewardItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    /**
     * Returns the single instance, which is created once on first access to InstanceHolder.
     */
    public static RedeemRewardItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Boolean get() {
        // Boxes the primitive result, so get always yields Boolean.TRUE.
        return Boolean.valueOf(provide());
    }

    public static boolean provide() {
        return RedeemRewardItemViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final RedeemRewardItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemRewardItemViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
