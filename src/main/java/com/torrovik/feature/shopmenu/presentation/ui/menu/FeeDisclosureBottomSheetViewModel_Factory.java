/*
 * Builds FeeDisclosureBottomSheetViewModel objects for Dagger, each from the Resources value its
 * provider returns at that moment. create wraps a provider, and get feeds the provider's value
 * through the static newInstance.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeeDisclosureBottomSheetViewModel_Factory implements Factory<FeeDisclosureBottomSheetViewModel> {
  private final Provider<Resources> resourcesProvider;

  private FeeDisclosureBottomSheetViewModel_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FeeDisclosureBottomSheetViewModel get() {
    // Queries the provider on every call and keeps nothing, so each call yields a distinct view
    // model.
    return newInstance(resourcesProvider.get());
  }

  public static FeeDisclosureBottomSheetViewModel_Factory create(
      Provider<Resources> resourcesProvider) {
    return new FeeDisclosureBottomSheetViewModel_Factory(resourcesProvider);
  }

  public static FeeDisclosureBottomSheetViewModel newInstance(Resources resources) {
    return new FeeDisclosureBottomSheetViewModel(resources);
  }
}
