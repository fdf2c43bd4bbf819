/*
 * Builds LocationPromptViewModel for Dagger from two providers, one for
 * SetLocationPermissionRequestedUseCase and one for Analytics. create wraps them in a factory. get
 * reads the use case and then the analytics object, and passes both to newInstance, which calls
 * the view model constructor. Of the two location prompt use cases, the view model receives only
 * the set use case.
 */
package com.torrovik.feature.locationprompt.presentation.screens;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.locationprompt.domain.usecases.setpermission.SetLocationPermissionRequestedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationPromptViewModel_Factory implements Factory<LocationPromptViewModel> {
  private final Provider<SetLocationPermissionRequestedUseCase> setLocationPermissionRequestedUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private LocationPromptViewModel_Factory(
      Provider<SetLocationPermissionRequestedUseCase> setLocationPermissionRequestedUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.setLocationPermissionRequestedUseCaseProvider = setLocationPermissionRequestedUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LocationPromptViewModel get() {
    return newInstance(setLocationPermissionRequestedUseCaseProvider.get(), analyticsProvider.get());
  }

  public static LocationPromptViewModel_Factory create(
      Provider<SetLocationPermissionRequestedUseCase> setLocationPermissionRequestedUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new LocationPromptViewModel_Factory(setLocationPermissionRequestedUseCaseProvider, analyticsProvider);
  }

  /**
   * The argument order matches the constructor, with the use case first and analytics second.
   */
  public static LocationPromptViewModel newInstance(
      SetLocationPermissionRequestedUseCase setLocationPermissionRequestedUseCase,
      Analytics analytics) {
    return new LocationPromptViewModel(setLocationPermissionRequestedUseCase, analytics);
  }
}
