/*
 * Builds UserManager instances for Dagger from twelve providers. create stores them, and get
 * resolves each in declaration order and passes the values to newInstance, which calls the
 * UserManager constructor. One dependency is CartManager, which CartManager_Factory builds, and
 * UserManager is itself a dependency of AuthCallbacksHandler_Factory, so the three factories form
 * a chain of types in whatever component wires them. Two different AddressRepository types are
 * taken side by side.
 */
package com.torrovik.storefront.managers;

import com.torrovik.addressmanagement.domain.usecase.SaveAddressUseCase;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.address.AddressRepository;
import com.torrovik.repositories.location.LocationRepository;
import com.torrovik.repositories.payment.PaymentRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.storage.preferences.user.UserSharedPreferences;
import com.torrovik.storefront.usecases.user.ApplyNewUserDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal-access warnings for the class; behavior is
 * unaffected.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserManager_Factory implements Factory<UserManager> {
  // Holds a provider, so a CartManager is resolved on each get; whether it is the same CartManager
  // that AuthCallbacksHandler_Factory receives depends on the component's scoping.
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  // This is the imported com.torrovik.repositories.address type. The feature.address type below
  // shares its simple name, so it is written fully qualified.
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserSharedPreferences> userPreferencesProvider;

  // The second address repository, from the feature.address domain package, is kept as its own
  // field and argument so both address repositories reach UserManager.
  private final Provider<com.torrovik.feature.address.domain.repository.AddressRepository> newAddressRepositoryProvider;

  private final Provider<ApplyNewUserDataUseCase> applyNewUserDataUseCaseProvider;

  private final Provider<SaveAddressUseCase> saveAddressUseCaseProvider;

  // Private, so instances come only from create; it only stores the providers and does no null
  // checks.
  private UserManager_Factory(Provider<CartManager> cartManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserSharedPreferences> userPreferencesProvider,
      Provider<com.torrovik.feature.address.domain.repository.AddressRepository> newAddressRepositoryProvider,
      Provider<ApplyNewUserDataUseCase> applyNewUserDataUseCaseProvider,
      Provider<SaveAddressUseCase> saveAddressUseCaseProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.newAddressRepositoryProvider = newAddressRepositoryProvider;
    this.applyNewUserDataUseCaseProvider = applyNewUserDataUseCaseProvider;
    this.saveAddressUseCaseProvider = saveAddressUseCaseProvider;
  }

  @Override
  public UserManager get() {
    // Resolves all twelve providers left to right before constructing; if one throws, no
    // UserManager is built and the providers after it are not called.
    return newInstance(cartManagerProvider.get(), featureFlagManagerProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), ordersRepositoryProvider.get(), addressRepositoryProvider.get(), paymentRepositoryProvider.get(), locationRepositoryProvider.get(), userPreferencesProvider.get(), newAddressRepositoryProvider.get(), applyNewUserDataUseCaseProvider.get(), saveAddressUseCaseProvider.get());
  }

  // Stores the providers without calling any, so no dependency is created until get.
  public static UserManager_Factory create(Provider<CartManager> cartManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserSharedPreferences> userPreferencesProvider,
      Provider<com.torrovik.feature.address.domain.repository.AddressRepository> newAddressRepositoryProvider,
      Provider<ApplyNewUserDataUseCase> applyNewUserDataUseCaseProvider,
      Provider<SaveAddressUseCase> saveAddressUseCaseProvider) {
    return new UserManager_Factory(cartManagerProvider, featureFlagManagerProvider, userRepositoryProvider, authRepositoryProvider, ordersRepositoryProvider, addressRepositoryProvider, paymentRepositoryProvider, locationRepositoryProvider, userPreferencesProvider, newAddressRepositoryProvider, applyNewUserDataUseCaseProvider, saveAddressUseCaseProvider);
  }

  // The sixth parameter is the repositories.address AddressRepository and the tenth the
  // feature.address one; callers building a UserManager directly must keep that order.
  public static UserManager newInstance(CartManager cartManager,
      FeatureFlagManager featureFlagManager, UserRepository userRepository,
      AuthRepository authRepository, OrdersRepository ordersRepository,
      AddressRepository addressRepository, PaymentRepository paymentRepository,
      LocationRepository locationRepository, UserSharedPreferences userPreferences,
      com.torrovik.feature.address.domain.repository.AddressRepository newAddressRepository,
      ApplyNewUserDataUseCase applyNewUserDataUseCase, SaveAddressUseCase saveAddressUseCase) {
    // Forwards the twelve arguments positionally to the UserManager constructor, in the order get
    // supplies them.
    return new UserManager(cartManager, featureFlagManager, userRepository, authRepository, ordersRepository, addressRepository, paymentRepository, locationRepository, userPreferences, newAddressRepository, applyNewUserDataUseCase, saveAddressUseCase);
  }
}
