/*
 * Builds MenuFeesBreakdownBottomSheetViewModel instances for Dagger from six providers: the shop
 * repository, dispatchers, analytics, the service-fee display use case, the shipping type
 * repository and Android Resources. The constructor or create stores the providers without calling
 * them. get() takes one value from each provider in argument order and passes them to newInstance,
 * which calls the view model constructor. Nothing is cached, so every get() call returns a new
 * view model.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuFeesBreakdownBottomSheetViewModel_Factory implements Factory<MenuFeesBreakdownBottomSheetViewModel> {
  // Each provider is asked for a value only inside get(), once per built view model, not when the
  // factory is created.
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  public MenuFeesBreakdownBottomSheetViewModel_Factory(
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.shouldShowServiceFeesUseCaseProvider = shouldShowServiceFeesUseCaseProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // Arguments are fetched left to right; if any provider throws, the later ones are not called and
  // no view model is built.
  @Override
  public MenuFeesBreakdownBottomSheetViewModel get() {
    return newInstance(shopRepositoryProvider.get(), dispatchersProvider.get(), analyticsProvider.get(), shouldShowServiceFeesUseCaseProvider.get(), shippingTypeRepositoryProvider.get(), resourcesProvider.get());
  }

  // Same as the constructor, offered as a static entry point; no provider is called here.
  public static MenuFeesBreakdownBottomSheetViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    return new MenuFeesBreakdownBottomSheetViewModel_Factory(shopRepositoryProvider, dispatchersProvider, analyticsProvider, shouldShowServiceFeesUseCaseProvider, shippingTypeRepositoryProvider, resourcesProvider);
  }

  // Lets a caller with already-resolved dependencies, including a Resources instance, build the
  // view model directly; the values go to the constructor unchanged and in the same order.
  public static MenuFeesBreakdownBottomSheetViewModel newInstance(ShopRepository shopRepository,
      DispatchersProvider dispatchersProvider, Analytics analytics,
      ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase,
      ShippingTypeRepository shippingTypeRepository, Resources resources) {
    return new MenuFeesBreakdownBottomSheetViewModel(shopRepository, dispatchersProvider, analytics, shouldShowServiceFeesUseCase, shippingTypeRepository, resources);
  }
}
