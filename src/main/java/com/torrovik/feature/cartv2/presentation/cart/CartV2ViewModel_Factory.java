/*
 * Builds CartV2ViewModel for Dagger from fourteen dependency providers covering cart validation,
 * analytics, shipping type, delivery time, the local cart, address, fee disclosure, current shop
 * data, order interruption, service-fee visibility, content mapping, recommendations, menu and
 * user data. create() captures the providers without using them, and get() resolves every one and
 * forwards the results to newInstance(), which alone calls the view model's constructor. Four of
 * the inputs, the three cart use cases and CartV2ContentMapper, have their own factories in this
 * package, so a change to one of their constructors also reaches those factories.
 */
package com.torrovik.feature.cartv2.presentation.cart;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository;
import com.torrovik.feature.shop.presentation.usecase.GetOrderInterruptionStateUseCase;
import com.torrovik.feature.shophome.domain.usecase.GetCurrentShopDataUseCase;
import com.torrovik.feature.shopmenuv2.domain.repository.MenuRepository;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;
import com.braremex.shared.user.domain.repository.UserRepositoryWithLimitedResponsibilities;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartV2ViewModel_Factory implements Factory<CartV2ViewModel> {
  /**
   * Each field holds a provider, not a resolved value. Nothing is fetched until get() runs, and
   * every provider is queried again on each call.
   */
  private final Provider<ValidateCartUseCase> validateCartUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider;

  /**
   * CartLocalRepository is also a constructor argument of ValidateCartUseCase. The view model gets
   * its own provider.get() result, so whether both hold the same object depends on the
   * repository's binding.
   */
  private final Provider<CartLocalRepository> cartLocalRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<GetCartFeeDisclosureUseCase> getCartFeeDisclosureUseCaseProvider;

  private final Provider<GetCurrentShopDataUseCase> getCurrentShopDataUseCaseProvider;

  private final Provider<GetOrderInterruptionStateUseCase> getOrderInterruptionStateUseCaseProvider;

  private final Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider;

  private final Provider<CartV2ContentMapper> cartV2ContentMapperProvider;

  private final Provider<GetCartRecommendationsUseCase> getCartRecommendationsUseCaseProvider;

  /**
   * The menu repository is injected here directly and is also required by
   * GetCartRecommendationsUseCase. Whether both receive one instance is decided by the
   * repository's binding, not by this class.
   */
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<UserRepositoryWithLimitedResponsibilities> userRepositoryProvider;

  /**
   * The constructor is private, so create() is the only way to obtain this factory. The providers
   * are stored as given without checks, so a null provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  private CartV2ViewModel_Factory(Provider<ValidateCartUseCase> validateCartUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider,
      Provider<CartLocalRepository> cartLocalRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<GetCartFeeDisclosureUseCase> getCartFeeDisclosureUseCaseProvider,
      Provider<GetCurrentShopDataUseCase> getCurrentShopDataUseCaseProvider,
      Provider<GetOrderInterruptionStateUseCase> getOrderInterruptionStateUseCaseProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<CartV2ContentMapper> cartV2ContentMapperProvider,
      Provider<GetCartRecommendationsUseCase> getCartRecommendationsUseCaseProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<UserRepositoryWithLimitedResponsibilities> userRepositoryProvider) {
    this.validateCartUseCaseProvider = validateCartUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.deliveryTimeRepositoryProvider = deliveryTimeRepositoryProvider;
    this.cartLocalRepositoryProvider = cartLocalRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.getCartFeeDisclosureUseCaseProvider = getCartFeeDisclosureUseCaseProvider;
    this.getCurrentShopDataUseCaseProvider = getCurrentShopDataUseCaseProvider;
    this.getOrderInterruptionStateUseCaseProvider = getOrderInterruptionStateUseCaseProvider;
    this.shouldShowServiceFeesUseCaseProvider = shouldShowServiceFeesUseCaseProvider;
    this.cartV2ContentMapperProvider = cartV2ContentMapperProvider;
    this.getCartRecommendationsUseCaseProvider = getCartRecommendationsUseCaseProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CartV2ViewModel get() {
    // Resolves all fourteen providers left to right in the constructor's parameter order and
    // builds a fresh view model on every call. A provider that throws stops the call before the
    // view model is constructed.
    return newInstance(validateCartUseCaseProvider.get(), analyticsProvider.get(), shippingTypeRepositoryProvider.get(), deliveryTimeRepositoryProvider.get(), cartLocalRepositoryProvider.get(), addressRepositoryProvider.get(), getCartFeeDisclosureUseCaseProvider.get(), getCurrentShopDataUseCaseProvider.get(), getOrderInterruptionStateUseCaseProvider.get(), shouldShowServiceFeesUseCaseProvider.get(), cartV2ContentMapperProvider.get(), getCartRecommendationsUseCaseProvider.get(), menuRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them, so creating the factory triggers no
   * dependency construction.
   */
  public static CartV2ViewModel_Factory create(
      Provider<ValidateCartUseCase> validateCartUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<DeliveryTimeRepository> deliveryTimeRepositoryProvider,
      Provider<CartLocalRepository> cartLocalRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<GetCartFeeDisclosureUseCase> getCartFeeDisclosureUseCaseProvider,
      Provider<GetCurrentShopDataUseCase> getCurrentShopDataUseCaseProvider,
      Provider<GetOrderInterruptionStateUseCase> getOrderInterruptionStateUseCaseProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<CartV2ContentMapper> cartV2ContentMapperProvider,
      Provider<GetCartRecommendationsUseCase> getCartRecommendationsUseCaseProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<UserRepositoryWithLimitedResponsibilities> userRepositoryProvider) {
    return new CartV2ViewModel_Factory(validateCartUseCaseProvider, analyticsProvider, shippingTypeRepositoryProvider, deliveryTimeRepositoryProvider, cartLocalRepositoryProvider, addressRepositoryProvider, getCartFeeDisclosureUseCaseProvider, getCurrentShopDataUseCaseProvider, getOrderInterruptionStateUseCaseProvider, shouldShowServiceFeesUseCaseProvider, cartV2ContentMapperProvider, getCartRecommendationsUseCaseProvider, menuRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved objects, with no provider involved. The argument
   * order must follow CartV2ViewModel's constructor, and get() relies on that by delegating here.
   */
  public static CartV2ViewModel newInstance(ValidateCartUseCase validateCartUseCase,
      Analytics analytics, ShippingTypeRepository shippingTypeRepository,
      DeliveryTimeRepository deliveryTimeRepository, CartLocalRepository cartLocalRepository,
      AddressRepository addressRepository, GetCartFeeDisclosureUseCase getCartFeeDisclosureUseCase,
      GetCurrentShopDataUseCase getCurrentShopDataUseCase,
      GetOrderInterruptionStateUseCase getOrderInterruptionStateUseCase,
      ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase,
      CartV2ContentMapper cartV2ContentMapper,
      GetCartRecommendationsUseCase getCartRecommendationsUseCase, MenuRepository menuRepository,
      UserRepositoryWithLimitedResponsibilities userRepository) {
    return new CartV2ViewModel(validateCartUseCase, analytics, shippingTypeRepository, deliveryTimeRepository, cartLocalRepository, addressRepository, getCartFeeDisclosureUseCase, getCurrentShopDataUseCase, getOrderInterruptionStateUseCase, shouldShowServiceFeesUseCase, cartV2ContentMapper, getCartRecommendationsUseCase, menuRepository, userRepository);
  }
}
