/*
 * Builds AddressAndOrderFulfillmentViewModel instances from eight dependency providers covering
 * shipping type, shipping-type changes, dispatchers, selected-address changes, addresses,
 * location, the address repository and analytics. create only stores the providers and calls none
 * of them. Each get() call pulls one value from every provider and passes them to newInstance,
 * which calls the view model constructor. newInstance can also be called directly with ready
 * values, bypassing the providers. The argument order in get(), newInstance and the constructor
 * must line up, so a change to the constructor's parameters means changing all three together.
 */
package com.torrovik.addressmanagement.ui;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.usecases.ChangeSelectedAddressUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.providers.location.AddressesDependencyProvider;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressAndOrderFulfillmentViewModel_Factory implements Factory<AddressAndOrderFulfillmentViewModel> {
  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider;

  /**
   * Supplies the DispatchersProvider dependency itself, which reaches the view model as a plain
   * value.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ChangeSelectedAddressUseCase> changeSelectedAddressUseCaseProvider;

  /**
   * Named addressProvider but supplies the AddressesDependencyProvider, which newInstance receives
   * as addressesDependencyProvider.
   */
  private final Provider<AddressesDependencyProvider> addressProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Private, so instances come only through create.
   */
  private AddressAndOrderFulfillmentViewModel_Factory(
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ChangeSelectedAddressUseCase> changeSelectedAddressUseCaseProvider,
      Provider<AddressesDependencyProvider> addressProvider,
      Provider<LocationProvider> locationProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.changeShippingTypeUseCaseProvider = changeShippingTypeUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.changeSelectedAddressUseCaseProvider = changeSelectedAddressUseCaseProvider;
    this.addressProvider = addressProvider;
    this.locationProvider = locationProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddressAndOrderFulfillmentViewModel get() {
    // All eight providers are resolved again on every call, in constructor order. Whether two view
    // models share a dependency therefore depends on each provider's own behaviour, not on this
    // factory, which caches nothing.
    return newInstance(shippingTypeRepositoryProvider.get(), changeShippingTypeUseCaseProvider.get(), dispatchersProvider.get(), changeSelectedAddressUseCaseProvider.get(), addressProvider.get(), locationProvider.get(), addressRepositoryProvider.get(), analyticsProvider.get());
  }

  public static AddressAndOrderFulfillmentViewModel_Factory create(
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ChangeSelectedAddressUseCase> changeSelectedAddressUseCaseProvider,
      Provider<AddressesDependencyProvider> addressProvider,
      Provider<LocationProvider> locationProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    // No provider is called here; resolution waits until get().
    return new AddressAndOrderFulfillmentViewModel_Factory(shippingTypeRepositoryProvider, changeShippingTypeUseCaseProvider, dispatchersProvider, changeSelectedAddressUseCaseProvider, addressProvider, locationProvider, addressRepositoryProvider, analyticsProvider);
  }

  public static AddressAndOrderFulfillmentViewModel newInstance(
      ShippingTypeRepository shippingTypeRepository,
      ChangeShippingTypeUseCase changeShippingTypeUseCase, DispatchersProvider dispatchersProvider,
      ChangeSelectedAddressUseCase changeSelectedAddressUseCase,
      AddressesDependencyProvider addressesDependencyProvider, LocationProvider locationProvider,
      AddressRepository addressRepository, Analytics analytics) {
    // DispatchersProvider and LocationProvider are ordinary dependencies passed through as values
    // here, not Provider wrappers to be resolved.
    return new AddressAndOrderFulfillmentViewModel(shippingTypeRepository, changeShippingTypeUseCase, dispatchersProvider, changeSelectedAddressUseCase, addressesDependencyProvider, locationProvider, addressRepository, analytics);
  }
}
