/*
 * Pairs a BindsModule that declares SearchViewModel as a ViewModel binding with a KeyModule whose
 * provide returns a constant true.
 */
package com.torrovik.storefront.viewmodels;

public final class SearchViewModel_HiltModules {
    private SearchViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract androidx.lifecycle.ViewModel binds(SearchViewModel viewmodel);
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
