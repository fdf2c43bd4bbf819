/*
 * Builds FullAddressInteractor from three use cases: one for the current location, one for an
 * address by location name, and one for a location name from coordinates. create stores a provider
 * for each. get resolves the three and forwards them to newInstance, which calls the constructor.
 * The factory keeps no instance, so each get yields a separate interactor.
 */
package com.torrovik.feature.address.domain.usecases.fulladdress;

import com.torrovik.feature.address.domain.usecases.addressbylocationname.GetAddressByLocationNameUseCase;
import com.torrovik.feature.address.domain.usecases.currentlocation.GetCurrentLocationUseCase;
import com.torrovik.feature.address.domain.usecases.locationname.GetLocationNameByLatLngUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FullAddressInteractor_Factory implements Factory<FullAddressInteractor> {
  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<GetAddressByLocationNameUseCase> getAddressByLocationNameUseCaseProvider;

  private final Provider<GetLocationNameByLatLngUseCase> getLocationNameByLatLngUseCaseProvider;

  /**
   * Private; factories come only from create, which stores the providers without calling them.
   */
  private FullAddressInteractor_Factory(
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetAddressByLocationNameUseCase> getAddressByLocationNameUseCaseProvider,
      Provider<GetLocationNameByLatLngUseCase> getLocationNameByLatLngUseCaseProvider) {
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getAddressByLocationNameUseCaseProvider = getAddressByLocationNameUseCaseProvider;
    this.getLocationNameByLatLngUseCaseProvider = getLocationNameByLatLngUseCaseProvider;
  }

  @Override
  public FullAddressInteractor get() {
    // Providers are resolved in parameter order: current location, then address by name, then name
    // by coordinates. The three types differ, so passing them in the wrong slots fails to compile.
    return newInstance(getCurrentLocationUseCaseProvider.get(), getAddressByLocationNameUseCaseProvider.get(), getLocationNameByLatLngUseCaseProvider.get());
  }

  public static FullAddressInteractor_Factory create(
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetAddressByLocationNameUseCase> getAddressByLocationNameUseCaseProvider,
      Provider<GetLocationNameByLatLngUseCase> getLocationNameByLatLngUseCaseProvider) {
    return new FullAddressInteractor_Factory(getCurrentLocationUseCaseProvider, getAddressByLocationNameUseCaseProvider, getLocationNameByLatLngUseCaseProvider);
  }

  /**
   * Accepts ready use cases directly, skipping the providers.
   */
  public static FullAddressInteractor newInstance(
      GetCurrentLocationUseCase getCurrentLocationUseCase,
      GetAddressByLocationNameUseCase getAddressByLocationNameUseCase,
      GetLocationNameByLatLngUseCase getLocationNameByLatLngUseCase) {
    return new FullAddressInteractor(getCurrentLocationUseCase, getAddressByLocationNameUseCase, getLocationNameByLatLngUseCase);
  }
}
