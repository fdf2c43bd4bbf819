/*
 * Supplies GetLoyaltyMenuSnackbarFlowUseCaseImpl objects built around a LoyaltyToasts taken from a
 * provider. create stores the provider, and each get call asks it for a LoyaltyToasts and
 * constructs a new use case through newInstance.
 */
package com.torrovik.feature.loyalty.presentation.usecases;

import com.torrovik.feature.loyalty.domain.LoyaltyToasts;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLoyaltyMenuSnackbarFlowUseCaseImpl_Factory implements Factory<GetLoyaltyMenuSnackbarFlowUseCaseImpl> {
  private final Provider<LoyaltyToasts> toastsProvider;

  private GetLoyaltyMenuSnackbarFlowUseCaseImpl_Factory(Provider<LoyaltyToasts> toastsProvider) {
    this.toastsProvider = toastsProvider;
  }

  @Override
  public GetLoyaltyMenuSnackbarFlowUseCaseImpl get() {
    // The provider is queried on each call, not once when the factory is created.
    return newInstance(toastsProvider.get());
  }

  public static GetLoyaltyMenuSnackbarFlowUseCaseImpl_Factory create(
      Provider<LoyaltyToasts> toastsProvider) {
    return new GetLoyaltyMenuSnackbarFlowUseCaseImpl_Factory(toastsProvider);
  }

  public static GetLoyaltyMenuSnackbarFlowUseCaseImpl newInstance(LoyaltyToasts toasts) {
    return new GetLoyaltyMenuSnackbarFlowUseCaseImpl(toasts);
  }
}
