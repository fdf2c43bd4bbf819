/*
 * Builds SeeAllShopsViewModel instances from five dependency providers. The constructor or create
 * stores the providers. Each get() asks every provider for a value, in constructor-argument order,
 * and passes the values to newInstance, which calls the view model constructor. Callers that
 * already hold the dependencies can use newInstance directly and skip the providers.
 */
package com.torrovik.feature.mssfeed.presentation.ui.seeallshops;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.onboarding.domain.usecase.SetCartAddressUseCase;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SeeAllShopsViewModel_Factory implements Factory<SeeAllShopsViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<SetCartAddressUseCase> setCartAddressUseCaseProvider;

  public SeeAllShopsViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<SetCartAddressUseCase> setCartAddressUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.setCartAddressUseCaseProvider = setCartAddressUseCaseProvider;
  }

  @Override
  public SeeAllShopsViewModel get() {
    // Providers are read on every call rather than at construction, so each get() builds a new
    // view model and may receive new dependency instances. The argument order here must match
    // newInstance's parameter list.
    return newInstance(dispatchersProvider.get(), analyticsProvider.get(), addressRepositoryProvider.get(), shippingTypeRepositoryProvider.get(), setCartAddressUseCaseProvider.get());
  }

  // Static path with the same effect as the constructor. Nothing is cached, so two calls give two
  // separate factories.
  public static SeeAllShopsViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<SetCartAddressUseCase> setCartAddressUseCaseProvider) {
    return new SeeAllShopsViewModel_Factory(dispatchersProvider, analyticsProvider, addressRepositoryProvider, shippingTypeRepositoryProvider, setCartAddressUseCaseProvider);
  }

  // The only place in this class that invokes the view model constructor. A change to that
  // constructor's parameters needs matching changes here, in get() and in the provider fields.
  public static SeeAllShopsViewModel newInstance(DispatchersProvider dispatchersProvider,
      Analytics analytics, AddressRepository addressRepository,
      ShippingTypeRepository shippingTypeRepository, SetCartAddressUseCase setCartAddressUseCase) {
    return new SeeAllShopsViewModel(dispatchersProvider, analytics, addressRepository, shippingTypeRepository, setCartAddressUseCase);
  }
}
