/*
 * Builds SetLocationPermissionRequestedUseCaseImpl for Dagger from a provider of the same
 * LocationPermissionRepository type that the check use case factory takes. get reads one
 * repository and passes it to newInstance, which calls the use case constructor, so each get call
 * returns a new use case.
 */
package com.torrovik.feature.locationprompt.domain.usecases.setpermission;

import com.torrovik.feature.locationprompt.domain.repository.LocationPermissionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetLocationPermissionRequestedUseCaseImpl_Factory implements Factory<SetLocationPermissionRequestedUseCaseImpl> {
  private final Provider<LocationPermissionRepository> locationPermissionRepositoryProvider;

  private SetLocationPermissionRequestedUseCaseImpl_Factory(
      Provider<LocationPermissionRepository> locationPermissionRepositoryProvider) {
    this.locationPermissionRepositoryProvider = locationPermissionRepositoryProvider;
  }

  @Override
  public SetLocationPermissionRequestedUseCaseImpl get() {
    // The repository is fetched from the provider when get runs, not when the factory is created.
    return newInstance(locationPermissionRepositoryProvider.get());
  }

  public static SetLocationPermissionRequestedUseCaseImpl_Factory create(
      Provider<LocationPermissionRepository> locationPermissionRepositoryProvider) {
    return new SetLocationPermissionRequestedUseCaseImpl_Factory(locationPermissionRepositoryProvider);
  }

  public static SetLocationPermissionRequestedUseCaseImpl newInstance(
      LocationPermissionRepository locationPermissionRepository) {
    return new SetLocationPermissionRequestedUseCaseImpl(locationPermissionRepository);
  }
}
