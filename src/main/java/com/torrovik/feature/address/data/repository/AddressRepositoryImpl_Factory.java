/*
 * Assembles AddressRepositoryImpl from seven dependencies: the current address and current
 * location sources, the remote address and location sources, UserSharedPreferences,
 * AddressByLocationProvider and DispatchersProvider. create stores a provider for each, and get
 * resolves all seven and passes them to newInstance, which calls the constructor in the same fixed
 * order. The factory holds no instance, so each get call builds a new repository.
 */
package com.torrovik.feature.address.data.repository;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.data.local.address.AddressByLocationProvider;
import com.torrovik.feature.address.data.local.address.CurrentAddressDataSource;
import com.torrovik.feature.address.data.local.location.CurrentLocationDataSource;
import com.torrovik.feature.address.data.remote.addressdatasource.AddressRemoteDataSource;
import com.torrovik.feature.address.data.remote.locationdatasource.LocationRemoteDataSource;
import com.torrovik.storage.preferences.user.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressRepositoryImpl_Factory implements Factory<AddressRepositoryImpl> {
  private final Provider<CurrentAddressDataSource> currentAddressDataSourceProvider;

  private final Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider;

  private final Provider<LocationRemoteDataSource> locationRemoteDataSourceProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<CurrentLocationDataSource> currentLocationDataSourceProvider;

  private final Provider<AddressByLocationProvider> addressByLocationProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Private constructor; create is the only way to obtain a factory, and the providers are stored
   * without being called.
   */
  private AddressRepositoryImpl_Factory(
      Provider<CurrentAddressDataSource> currentAddressDataSourceProvider,
      Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider,
      Provider<LocationRemoteDataSource> locationRemoteDataSourceProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<CurrentLocationDataSource> currentLocationDataSourceProvider,
      Provider<AddressByLocationProvider> addressByLocationProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.currentAddressDataSourceProvider = currentAddressDataSourceProvider;
    this.addressRemoteDataSourceProvider = addressRemoteDataSourceProvider;
    this.locationRemoteDataSourceProvider = locationRemoteDataSourceProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.currentLocationDataSourceProvider = currentLocationDataSourceProvider;
    this.addressByLocationProvider = addressByLocationProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    // Each provider is called once per get, left to right in this argument list, which also fixes
    // the order in which their own objects are built. All seven parameter types differ, so
    // swapping two arguments fails to compile rather than miswiring silently.
    return newInstance(currentAddressDataSourceProvider.get(), addressRemoteDataSourceProvider.get(), locationRemoteDataSourceProvider.get(), userSharedPreferencesProvider.get(), currentLocationDataSourceProvider.get(), addressByLocationProvider.get(), dispatchersProvider.get());
  }

  /**
   * Parameter order mirrors the constructor's. The parameter named addressByLocationProvider holds
   * a Provider of AddressByLocationProvider, not the AddressByLocationProvider itself.
   */
  public static AddressRepositoryImpl_Factory create(
      Provider<CurrentAddressDataSource> currentAddressDataSourceProvider,
      Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider,
      Provider<LocationRemoteDataSource> locationRemoteDataSourceProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<CurrentLocationDataSource> currentLocationDataSourceProvider,
      Provider<AddressByLocationProvider> addressByLocationProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AddressRepositoryImpl_Factory(currentAddressDataSourceProvider, addressRemoteDataSourceProvider, locationRemoteDataSourceProvider, userSharedPreferencesProvider, currentLocationDataSourceProvider, addressByLocationProvider, dispatchersProvider);
  }

  /**
   * Forwards seven already built dependencies straight to the constructor, with no providers
   * involved and nothing added.
   */
  public static AddressRepositoryImpl newInstance(
      CurrentAddressDataSource currentAddressDataSource,
      AddressRemoteDataSource addressRemoteDataSource,
      LocationRemoteDataSource locationRemoteDataSource,
      UserSharedPreferences userSharedPreferences,
      CurrentLocationDataSource currentLocationDataSource,
      AddressByLocationProvider addressByLocationProvider, DispatchersProvider dispatchersProvider) {
    return new AddressRepositoryImpl(currentAddressDataSource, addressRemoteDataSource, locationRemoteDataSource, userSharedPreferences, currentLocationDataSource, addressByLocationProvider, dispatchersProvider);
  }
}
