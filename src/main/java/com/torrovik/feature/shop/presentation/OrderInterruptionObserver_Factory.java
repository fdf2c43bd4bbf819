/*
 * Builds OrderInterruptionObserver objects for Dagger from six dependencies: the address, cart and
 * shop repositories plus three use cases for shop status, full address details and order-time
 * selector data. Each is held as a Provider and resolved only when get runs, so building the
 * factory itself touches none of them. get feeds the resolved values to newInstance, which calls
 * the observer's constructor. The factory keeps no state besides these six provider references.
 */
package com.torrovik.feature.shop.presentation;

import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.address.domain.usecases.address.GetAddressWithCompleteDetailsUseCase;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.feature.shop.presentation.usecase.GetOrderTimeSelectorDataUseCase;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.shop.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderInterruptionObserver_Factory implements Factory<OrderInterruptionObserver> {
  // Final and set once in the constructor; the same provider is asked again on every get, so
  // repeated calls reflect whatever that provider returns each time.
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider;

  private final Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider;

  private final Provider<GetOrderTimeSelectorDataUseCase> getOrderTimeSelectorDataUseCaseProvider;

  // Private so that create is the sole way in; argument order here, in create and in newInstance
  // is the observer's constructor order.
  private OrderInterruptionObserver_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider,
      Provider<GetOrderTimeSelectorDataUseCase> getOrderTimeSelectorDataUseCaseProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.checkShopStatusUseCaseProvider = checkShopStatusUseCaseProvider;
    this.getAddressWithCompleteDetailsUseCaseProvider = getAddressWithCompleteDetailsUseCaseProvider;
    this.getOrderTimeSelectorDataUseCaseProvider = getOrderTimeSelectorDataUseCaseProvider;
  }

  @Override
  public OrderInterruptionObserver get() {
    // Resolves all six providers in declaration order before constructing; an exception from any
    // provider aborts construction and skips the providers after it.
    return newInstance(addressRepositoryProvider.get(), cartRepositoryProvider.get(), shopRepositoryProvider.get(), checkShopStatusUseCaseProvider.get(), getAddressWithCompleteDetailsUseCaseProvider.get(), getOrderTimeSelectorDataUseCaseProvider.get());
  }

  // Returns a fresh factory per call with no caching, so any sharing of dependencies comes only
  // from the providers supplied.
  public static OrderInterruptionObserver_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider,
      Provider<GetOrderTimeSelectorDataUseCase> getOrderTimeSelectorDataUseCaseProvider) {
    return new OrderInterruptionObserver_Factory(addressRepositoryProvider, cartRepositoryProvider, shopRepositoryProvider, checkShopStatusUseCaseProvider, getAddressWithCompleteDetailsUseCaseProvider, getOrderTimeSelectorDataUseCaseProvider);
  }

  // Direct constructor route for callers holding ready dependencies; get relies on it, so a change
  // to the observer's constructor must be mirrored here.
  public static OrderInterruptionObserver newInstance(AddressRepository addressRepository,
      CartRepository cartRepository, ShopRepository shopRepository,
      CheckShopStatusUseCase checkShopStatusUseCase,
      GetAddressWithCompleteDetailsUseCase getAddressWithCompleteDetailsUseCase,
      GetOrderTimeSelectorDataUseCase getOrderTimeSelectorDataUseCase) {
    return new OrderInterruptionObserver(addressRepository, cartRepository, shopRepository, checkShopStatusUseCase, getAddressWithCompleteDetailsUseCase, getOrderTimeSelectorDataUseCase);
  }
}
