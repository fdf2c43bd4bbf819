/*
 * Groups two nested holders for AboutUsViewModelNew, neither instantiable from outside:
 * BindsModule declares an abstract method that types the view model as a ViewModel, and KeyModule
 * returns the constant true.
 */
package com.torrovik.feature.shop.presentation.about;

import androidx.lifecycle.ViewModel;

public final class AboutUsViewModelNew_HiltModules {
    private AboutUsViewModelNew_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AboutUsViewModelNew vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
