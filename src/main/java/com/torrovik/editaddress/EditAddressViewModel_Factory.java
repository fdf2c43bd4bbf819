/*
 * Builds EditAddressViewModel objects from eight dependencies: Android resources, a location
 * repository, three address use cases (save, modify, find location), two analytics objects and a
 * dispatchers provider. Each dependency is held as a Provider and resolved only inside get(), so a
 * factory can be created before those objects exist. create wraps the providers, get resolves them
 * and hands them to newInstance, which calls the ViewModel constructor directly.
 */
package com.torrovik.editaddress;

import android.content.res.Resources;

import com.torrovik.addressmanagement.domain.usecase.FindLocationUseCase;
import com.torrovik.addressmanagement.domain.usecase.ModifyAddressUseCase;
import com.torrovik.addressmanagement.domain.usecase.SaveAddressUseCase;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.repositories.location.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditAddressViewModel_Factory implements Factory<EditAddressViewModel> {
  /**
   * The eight fields are set once in the constructor and never reassigned, and their order matches
   * the constructor and newInstance parameters.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SaveAddressUseCase> saveAddressUseCaseProvider;

  private final Provider<ModifyAddressUseCase> modifyAddressUseCaseProvider;

  private final Provider<FindLocationUseCase> findLocationUseCaseProvider;

  private final Provider<StorefrontAnalytics> storefrontAnalyticsProvider;

  /**
   * Named dispatchersProvider but typed Provider<DispatchersProvider>, so its get() returns the
   * DispatchersProvider itself.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Distinct from storefrontAnalyticsProvider; the ViewModel receives both the generic Analytics
   * and the StorefrontAnalytics.
   */
  private final Provider<Analytics> analyticsProvider;

  private EditAddressViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SaveAddressUseCase> saveAddressUseCaseProvider,
      Provider<ModifyAddressUseCase> modifyAddressUseCaseProvider,
      Provider<FindLocationUseCase> findLocationUseCaseProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.saveAddressUseCaseProvider = saveAddressUseCaseProvider;
    this.modifyAddressUseCaseProvider = modifyAddressUseCaseProvider;
    this.findLocationUseCaseProvider = findLocationUseCaseProvider;
    this.storefrontAnalyticsProvider = storefrontAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EditAddressViewModel get() {
    // Each call resolves all eight providers in declaration order and returns a new ViewModel; a
    // provider that throws stops construction before the constructor runs.
    return newInstance(resourcesProvider.get(), locationRepositoryProvider.get(), saveAddressUseCaseProvider.get(), modifyAddressUseCaseProvider.get(), findLocationUseCaseProvider.get(), storefrontAnalyticsProvider.get(), dispatchersProvider.get(), analyticsProvider.get());
  }

  public static EditAddressViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SaveAddressUseCase> saveAddressUseCaseProvider,
      Provider<ModifyAddressUseCase> modifyAddressUseCaseProvider,
      Provider<FindLocationUseCase> findLocationUseCaseProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider) {
    // Every parameter has a distinct type, so passing them out of order fails to compile.
    return new EditAddressViewModel_Factory(resourcesProvider, locationRepositoryProvider, saveAddressUseCaseProvider, modifyAddressUseCaseProvider, findLocationUseCaseProvider, storefrontAnalyticsProvider, dispatchersProvider, analyticsProvider);
  }

  public static EditAddressViewModel newInstance(Resources resources,
      LocationRepository locationRepository, SaveAddressUseCase saveAddressUseCase,
      ModifyAddressUseCase modifyAddressUseCase, FindLocationUseCase findLocationUseCase,
      StorefrontAnalytics storefrontAnalytics, DispatchersProvider dispatchers,
      Analytics analytics) {
    // Parameter order must match the EditAddressViewModel constructor, and get() relies on this
    // method to build every instance.
    return new EditAddressViewModel(resources, locationRepository, saveAddressUseCase, modifyAddressUseCase, findLocationUseCase, storefrontAnalytics, dispatchers, analytics);
  }
}
