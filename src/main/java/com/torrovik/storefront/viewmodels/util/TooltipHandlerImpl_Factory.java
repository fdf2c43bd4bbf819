/*
 * Dagger factory for TooltipHandlerImpl that stores providers for an AddressRepository, a
 * DispatchersProvider and Android Resources. create() builds the factory from those providers,
 * get() resolves all three and passes them to newInstance, and newInstance calls the
 * TooltipHandlerImpl constructor with the same argument order. Nothing is resolved until get() is
 * called.
 */
package com.torrovik.storefront.viewmodels.util;

import android.content.res.Resources;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TooltipHandlerImpl_Factory implements Factory<TooltipHandlerImpl> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Resources> resourcesProvider;

  private TooltipHandlerImpl_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Resources> resourcesProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TooltipHandlerImpl get() {
    // Providers are called left to right, address repository first and resources last; if an
    // earlier one throws, the later ones are never consulted.
    return newInstance(addressRepositoryProvider.get(), dispatchersProvider.get(), resourcesProvider.get());
  }

  public static TooltipHandlerImpl_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<Resources> resourcesProvider) {
    return new TooltipHandlerImpl_Factory(addressRepositoryProvider, dispatchersProvider, resourcesProvider);
  }

  // Builds the handler directly from concrete objects, bypassing the providers.
  public static TooltipHandlerImpl newInstance(AddressRepository addressRepository,
      DispatchersProvider dispatchersProvider, Resources resources) {
    return new TooltipHandlerImpl(addressRepository, dispatchersProvider, resources);
  }
}
