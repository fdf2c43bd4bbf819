/*
 * Supplies the constant from KeyModule as a Factory: get boxes the true returned by provide, and
 * create always returns one shared instance, built by the holder class when it is first accessed.
 */
package com.torrovik.feature.map.presentation;

import dagger.internal.Factory;

public final class MapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MapViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MapViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final MapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
