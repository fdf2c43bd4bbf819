/*
 * Builds CheckLocationPermissionRequestedUseCaseImpl for Dagger from a
 * LocationPermissionRepository provider. get reads one repository from the provider and hands it
 * to newInstance, which calls the use case constructor. Each get call therefore returns a separate
 * use case object that wraps whatever repository the provider returned.
 */
package com.torrovik.feature.locationprompt.domain.usecases.checkpermission;

import com.torrovik.feature.locationprompt.domain.repository.LocationPermissionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckLocationPermissionRequestedUseCaseImpl_Factory implements Factory<CheckLocationPermissionRequestedUseCaseImpl> {
  private final Provider<LocationPermissionRepository> locationPermissionRepositoryProvider;

  private CheckLocationPermissionRequestedUseCaseImpl_Factory(
      Provider<LocationPermissionRepository> locationPermissionRepositoryProvider) {
    this.locationPermissionRepositoryProvider = locationPermissionRepositoryProvider;
  }

  @Override
  public CheckLocationPermissionRequestedUseCaseImpl get() {
    return newInstance(locationPermissionRepositoryProvider.get());
  }

  public static CheckLocationPermissionRequestedUseCaseImpl_Factory create(
      Provider<LocationPermissionRepository> locationPermissionRepositoryProvider) {
    return new CheckLocationPermissionRequestedUseCaseImpl_Factory(locationPermissionRepositoryProvider);
  }

  /**
   * This static entry skips the provider, for callers that already hold a repository.
   */
  public static CheckLocationPermissionRequestedUseCaseImpl newInstance(
      LocationPermissionRepository locationPermissionRepository) {
    return new CheckLocationPermissionRequestedUseCaseImpl(locationPermissionRepository);
  }
}
