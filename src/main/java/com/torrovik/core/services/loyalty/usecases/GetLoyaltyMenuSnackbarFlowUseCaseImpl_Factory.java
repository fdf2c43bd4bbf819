/*
 * Supplies GetLoyaltyMenuSnackbarFlowUseCaseImpl objects to Dagger. Each get call reads one
 * LoyaltyToasts from the stored provider and builds a new use case around it.
 */
package com.torrovik.core.services.loyalty.usecases;

import com.torrovik.core.services.loyalty.LoyaltyToasts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoyaltyMenuSnackbarFlowUseCaseImpl_Factory implements Factory {
    private final Provider toastsProvider;

    public GetLoyaltyMenuSnackbarFlowUseCaseImpl_Factory(Provider toastsProvider) {
        this.toastsProvider = toastsProvider;
    }

    @Override // javax.inject.Provider
    public GetLoyaltyMenuSnackbarFlowUseCaseImpl get() {
        // The raw Provider returns Object, so this cast throws ClassCastException if the provider
        // yields anything other than a LoyaltyToasts.
        return newInstance((LoyaltyToasts) this.toastsProvider.get());
    }

    public static GetLoyaltyMenuSnackbarFlowUseCaseImpl_Factory create(Provider toastsProvider) {
        return new GetLoyaltyMenuSnackbarFlowUseCaseImpl_Factory(toastsProvider);
    }

    public static GetLoyaltyMenuSnackbarFlowUseCaseImpl newInstance(LoyaltyToasts toasts) {
        return new GetLoyaltyMenuSnackbarFlowUseCaseImpl(toasts);
    }
}
