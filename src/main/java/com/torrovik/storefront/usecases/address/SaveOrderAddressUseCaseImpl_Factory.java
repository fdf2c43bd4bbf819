/*
 * Builds SaveOrderAddressUseCaseImpl for Dagger from six providers: user and address repositories,
 * local address saving, the cart manager, shipping-type changes and analytics. create only wraps
 * the providers. Each get() resolves all six in constructor order and forwards them to
 * newInstance, so every call produces a fresh use case. The import of the repositories package
 * fixes which AddressRepository is meant, so changing that import changes the binding Dagger must
 * supply.
 */
package com.torrovik.storefront.usecases.address;

import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.feature.address.domain.usecases.saveAddressLocally.SaveAddressLocallyUseCase;
import com.torrovik.repositories.address.AddressRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase;
import com.torrovik.storefront.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveOrderAddressUseCaseImpl_Factory implements Factory<SaveOrderAddressUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<SaveAddressLocallyUseCase> saveAddressLocallyUseCaseProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider;

  private final Provider<StorefrontAnalytics> storefrontAnalyticsProvider;

  // Private constructor; create is the entry point, and each provider is kept as given for later
  // resolution.
  private SaveOrderAddressUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SaveAddressLocallyUseCase> saveAddressLocallyUseCaseProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.saveAddressLocallyUseCaseProvider = saveAddressLocallyUseCaseProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.changeShippingTypeUseCaseProvider = changeShippingTypeUseCaseProvider;
    this.storefrontAnalyticsProvider = storefrontAnalyticsProvider;
  }

  @Override
  public SaveOrderAddressUseCaseImpl get() {
    // Resolution happens here, not in create, so dependencies are looked up only when a use case
    // is requested; the six values must stay in the order the constructor expects.
    return newInstance(userRepositoryProvider.get(), addressRepositoryProvider.get(), saveAddressLocallyUseCaseProvider.get(), cartManagerProvider.get(), changeShippingTypeUseCaseProvider.get(), storefrontAnalyticsProvider.get());
  }

  // Returns a new factory on every call; two calls with the same providers give two factories that
  // behave alike.
  public static SaveOrderAddressUseCaseImpl_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SaveAddressLocallyUseCase> saveAddressLocallyUseCaseProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<ChangeShippingTypeUseCase> changeShippingTypeUseCaseProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider) {
    return new SaveOrderAddressUseCaseImpl_Factory(userRepositoryProvider, addressRepositoryProvider, saveAddressLocallyUseCaseProvider, cartManagerProvider, changeShippingTypeUseCaseProvider, storefrontAnalyticsProvider);
  }

  // Takes com.torrovik.repositories.address.AddressRepository, a different type from the
  // feature-level AddressRepository used by RequestCurrentAddressUseCaseImpl.
  public static SaveOrderAddressUseCaseImpl newInstance(UserRepository userRepository,
      AddressRepository addressRepository, SaveAddressLocallyUseCase saveAddressLocallyUseCase,
      CartManager cartManager, ChangeShippingTypeUseCase changeShippingTypeUseCase,
      StorefrontAnalytics storefrontAnalytics) {
    // Passes arguments straight to the constructor with no checks, so any null given here reaches
    // the use case unchanged.
    return new SaveOrderAddressUseCaseImpl(userRepository, addressRepository, saveAddressLocallyUseCase, cartManager, changeShippingTypeUseCase, storefrontAnalytics);
  }
}
