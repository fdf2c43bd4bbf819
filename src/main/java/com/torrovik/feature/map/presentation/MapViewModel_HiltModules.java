/*
 * Holds two nested classes for MapViewModel: abstract BindsModule declares a
 * MapViewModel-to-ViewModel method, and KeyModule.provide always returns true; private
 * constructors block instantiation of all three.
 */
package com.torrovik.feature.map.presentation;

import androidx.lifecycle.ViewModel;

public final class MapViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MapViewModel mapViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private MapViewModel_HiltModules() {
    }
}
