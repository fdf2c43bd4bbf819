/*
 * Pairs a BindsModule that declares SearchBoxViewModel as a ViewModel binding with a KeyModule
 * whose provide returns a constant true.
 */
package com.torrovik.storefront.viewmodels;

public final class SearchBoxViewModel_HiltModules {
    private SearchBoxViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract androidx.lifecycle.ViewModel binds(SearchBoxViewModel viewmodel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Constant; reads no state.
         */
        public static boolean provide() {
            return true;
        }
    }
}
