/*
 * Groups two holders for RedeemRewardItemViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule supplies a constant true flag.
 */
package com.torrovik.storefront.viewmodels;

public final class RedeemRewardItemViewModel_HiltModules {
    private RedeemRewardItemViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract androidx.lifecycle.ViewModel binds(RedeemRewardItemViewModel viewmodel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; nothing is read or stored.
         */
        public static boolean provide() {
            return true;
        }
    }
}
