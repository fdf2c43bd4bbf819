/*
 * Assembles GetFeedInteractor objects for Dagger from seven providers: an address-details use
 * case, a market-metrics use case, and the feed, user, address, shipping-type and delivery-time
 * repositories. The constructor keeps the providers in fields, and get() resolves every one and
 * passes the results to newInstance. newInstance is the single call to the interactor's
 * constructor. All four places list the seven dependencies in the same order, which is also the
 * constructor's order, so adding or reordering a dependency means editing all of them together.
 */
package com.torrovik.feature.mssfeed.domain.usecase;

import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.address.domain.usecases.address.GetAddressWithCompleteDetailsUseCase;
import com.torrovik.feature.mssfeed.domain.repository.MSSFeedRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeedInteractor_Factory implements Factory<GetFeedInteractor> {
  private final Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider;

  /**
   * IdentifyMarketMetricsUseCase_Factory builds this dependency from user repository, auth
   * repository and analytics providers.
   */
  private final Provider<IdentifyMarketMetricsUseCase> identifyMarketMetricsUseCaseProvider;

  private final Provider<MSSFeedRepository> mssFeedRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider;

  /**
   * The constructor only stores the providers, and none is asked for a value until get() runs, so
   * building the factory does no work on the dependencies.
   */
  public GetFeedInteractor_Factory(
      Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider,
      Provider<IdentifyMarketMetricsUseCase> identifyMarketMetricsUseCaseProvider,
      Provider<MSSFeedRepository> mssFeedRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider) {
    this.getAddressWithCompleteDetailsUseCaseProvider = getAddressWithCompleteDetailsUseCaseProvider;
    this.identifyMarketMetricsUseCaseProvider = identifyMarketMetricsUseCaseProvider;
    this.mssFeedRepositoryProvider = mssFeedRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.deliveryTimeRepositoryProvider = deliveryTimeRepositoryProvider;
  }

  @Override
  public GetFeedInteractor get() {
    // Resolves the providers left to right in declaration order and builds a new interactor on
    // each call. If any provider throws, no interactor is built and the exception propagates to
    // the caller.
    return newInstance(getAddressWithCompleteDetailsUseCaseProvider.get(), identifyMarketMetricsUseCaseProvider.get(), mssFeedRepositoryProvider.get(), userRepositoryProvider.get(), addressRepositoryProvider.get(), shippingTypeRepositoryProvider.get(), deliveryTimeRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same seven providers in the same order.
   */
  public static GetFeedInteractor_Factory create(
      Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider,
      Provider<IdentifyMarketMetricsUseCase> identifyMarketMetricsUseCaseProvider,
      Provider<MSSFeedRepository> mssFeedRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider) {
    return new GetFeedInteractor_Factory(getAddressWithCompleteDetailsUseCaseProvider, identifyMarketMetricsUseCaseProvider, mssFeedRepositoryProvider, userRepositoryProvider, addressRepositoryProvider, shippingTypeRepositoryProvider, deliveryTimeRepositoryProvider);
  }

  public static GetFeedInteractor newInstance(
      GetAddressWithCompleteDetailsUseCase getAddressWithCompleteDetailsUseCase,
      IdentifyMarketMetricsUseCase identifyMarketMetricsUseCase,
      MSSFeedRepository mssFeedRepository, UserRepository userRepository,
      AddressRepository addressRepository, ShippingTypeRepository shippingTypeRepository,
      DeliveryTimeRepository deliveryTimeRepository) {
    return new GetFeedInteractor(getAddressWithCompleteDetailsUseCase, identifyMarketMetricsUseCase, mssFeedRepository, userRepository, addressRepository, shippingTypeRepository, deliveryTimeRepository);
  }
}
