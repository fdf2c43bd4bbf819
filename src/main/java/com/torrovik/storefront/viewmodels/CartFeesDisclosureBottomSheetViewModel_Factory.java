/*
 * Creates CartFeesDisclosureBottomSheetViewModel instances. The six providers passed to create are
 * stored, and each get() call resolves all six and hands the values to newInstance, which calls
 * the view model constructor. No result is cached, so repeated get() calls yield separate view
 * models.
 */
package com.torrovik.storefront.viewmodels;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.shop.domain.usecase.GetShopDeliveryAddressUseCase;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartFeesDisclosureBottomSheetViewModel_Factory implements Factory<CartFeesDisclosureBottomSheetViewModel> {
  private final Provider<GetShopDeliveryAddressUseCase> getShopDeliveryAddressUseCaseProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Private, so factories come only from create; storing the providers resolves nothing yet.
   */
  private CartFeesDisclosureBottomSheetViewModel_Factory(
      Provider<GetShopDeliveryAddressUseCase> getShopDeliveryAddressUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    // These are plain stores, so a null provider is kept and fails only when get() calls it.
    this.getShopDeliveryAddressUseCaseProvider = getShopDeliveryAddressUseCaseProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.shouldShowServiceFeesUseCaseProvider = shouldShowServiceFeesUseCaseProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CartFeesDisclosureBottomSheetViewModel get() {
    // Providers are called in constructor-parameter order, from the shop delivery address use case
    // to resources. If the third one throws, for example, the last three are never called and no
    // view model is built.
    return newInstance(getShopDeliveryAddressUseCaseProvider.get(), cartRepositoryProvider.get(), analyticsProvider.get(), shouldShowServiceFeesUseCaseProvider.get(), shippingTypeRepositoryProvider.get(), resourcesProvider.get());
  }

  /**
   * Wraps the given providers in a new factory on every call, with no caching.
   */
  public static CartFeesDisclosureBottomSheetViewModel_Factory create(
      Provider<GetShopDeliveryAddressUseCase> getShopDeliveryAddressUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    return new CartFeesDisclosureBottomSheetViewModel_Factory(getShopDeliveryAddressUseCaseProvider, cartRepositoryProvider, analyticsProvider, shouldShowServiceFeesUseCaseProvider, shippingTypeRepositoryProvider, resourcesProvider);
  }

  /**
   * Builds the view model from values already resolved, without touching any provider; get()
   * delegates here. A new dependency must go at the same position in the fields, constructor,
   * create, get and this method.
   */
  public static CartFeesDisclosureBottomSheetViewModel newInstance(
      GetShopDeliveryAddressUseCase getShopDeliveryAddressUseCase, CartRepository cartRepository,
      Analytics analytics, ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase,
      ShippingTypeRepository shippingTypeRepository, Resources resources) {
    return new CartFeesDisclosureBottomSheetViewModel(getShopDeliveryAddressUseCase, cartRepository, analytics, shouldShowServiceFeesUseCase, shippingTypeRepository, resources);
  }
}
