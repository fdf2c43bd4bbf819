/*
 * Assembles MenuViewModel instances from two values known only at call time, a shop id and an
 * Integer source, plus nineteen injected collaborators. create stores one Provider per
 * collaborator. get(shopId, source) then asks every provider for a value and hands everything to
 * newInstance, which calls the MenuViewModel constructor with the arguments in position. Unlike
 * the other factories in this package, it does not implement Dagger's Factory, whose get takes no
 * arguments; MenuViewModel_Factory_Impl adapts it to MenuViewModel.Factory instead.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu;

import android.content.res.Resources;

import com.torrovik.core.usecases.TrackProductClickedEventUseCase;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.dialog.presentation.ClearCartDialogDelegate;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor;
import com.torrovik.feature.shop.presentation.OrderInterruptionObserver;
import com.torrovik.feature.shopmenu.analytics.MenuAnalyticsDelegate;
import com.torrovik.feature.shopmenu.analytics.usecases.TrackSearchedMenuEventUseCase;
import com.torrovik.feature.shopmenu.analytics.usecases.TrackSelectedMenuCategoryEventUseCase;
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository;
import com.torrovik.feature.shopmenu.domain.usecases.OnDeviceSearchItemsUseCase;
import com.torrovik.feature.shopmenu.domain.usecases.RetrieveFreshShopMenuUseCase;
import com.torrovik.feature.shopmenu.presentation.mappers.FullShopDataMapper;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Provider;

/**
 * Holds only final provider references set once in the constructor, so one instance can serve any
 * number of get calls with different shop ids.
 */
public final class MenuViewModel_Factory {
  /**
   * Fields follow the constructor and newInstance parameter order. Several names differ from their
   * types: retrieveFreshShopMenuProvider holds RetrieveFreshShopMenuUseCase,
   * menuRepositoryProvider holds ShopMenuRepository, and searchItemsUseCaseProvider holds
   * OnDeviceSearchItemsUseCase. Match by type when editing.
   */
  private final Provider<RetrieveShopDataInteractor> retrieveShopDataInteractorProvider;

  private final Provider<RetrieveFreshShopMenuUseCase> retrieveFreshShopMenuProvider;

  private final Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider;

  private final Provider<OrderInterruptionObserver> orderInterruptionObserverProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<ShopMenuRepository> menuRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Provides the DispatchersProvider object itself, not a single dispatcher; get passes that
   * object on as the dispatchers argument.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<OnDeviceSearchItemsUseCase> searchItemsUseCaseProvider;

  private final Provider<MenuAnalyticsDelegate> menuAnalyticsDelegateProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The type is TrackProductClickedEventUseCase even though the field name puts Clicked before
   * Product; newInstance calls the matching parameter trackProductClickedEventUseCase.
   */
  private final Provider<TrackProductClickedEventUseCase> trackClickedProductEventUseCaseProvider;

  private final Provider<TrackSearchedMenuEventUseCase> trackSearchedMenuEventUseCaseProvider;

  private final Provider<TrackSelectedMenuCategoryEventUseCase> trackSelectedMenuCategoryEventUseCaseProvider;

  private final Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ClearCartDialogDelegate> clearCartDialogDelegateProvider;

  /**
   * Holds AlertDialogDisplayHandler; the matching newInstance parameter is named
   * alertDialogDisplayHandler.
   */
  private final Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider;

  /**
   * Last collaborator in every parameter list here. A new dependency has to be added in the same
   * position to the fields, the constructor, create, get and newInstance, or the positional
   * forwarding goes out of step.
   */
  private final Provider<FullShopDataMapper> fullShopDataMapperProvider;

  /**
   * Private, so instances come only from create. Arguments are stored as given without null
   * checks, so a null provider shows up only when get calls it, as a NullPointerException.
   */
  private MenuViewModel_Factory(
      Provider<RetrieveShopDataInteractor> retrieveShopDataInteractorProvider,
      Provider<RetrieveFreshShopMenuUseCase> retrieveFreshShopMenuProvider,
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<OrderInterruptionObserver> orderInterruptionObserverProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<ShopMenuRepository> menuRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<OnDeviceSearchItemsUseCase> searchItemsUseCaseProvider,
      Provider<MenuAnalyticsDelegate> menuAnalyticsDelegateProvider,
      Provider<Resources> resourcesProvider,
      Provider<TrackProductClickedEventUseCase> trackClickedProductEventUseCaseProvider,
      Provider<TrackSearchedMenuEventUseCase> trackSearchedMenuEventUseCaseProvider,
      Provider<TrackSelectedMenuCategoryEventUseCase> trackSelectedMenuCategoryEventUseCaseProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClearCartDialogDelegate> clearCartDialogDelegateProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<FullShopDataMapper> fullShopDataMapperProvider) {
    // Each assignment pairs a parameter with the field of the same name; the order here carries no
    // meaning, but the names must match.
    this.retrieveShopDataInteractorProvider = retrieveShopDataInteractorProvider;
    this.retrieveFreshShopMenuProvider = retrieveFreshShopMenuProvider;
    this.checkShopStatusUseCaseProvider = checkShopStatusUseCaseProvider;
    this.orderInterruptionObserverProvider = orderInterruptionObserverProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.searchItemsUseCaseProvider = searchItemsUseCaseProvider;
    this.menuAnalyticsDelegateProvider = menuAnalyticsDelegateProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackClickedProductEventUseCaseProvider = trackClickedProductEventUseCaseProvider;
    this.trackSearchedMenuEventUseCaseProvider = trackSearchedMenuEventUseCaseProvider;
    this.trackSelectedMenuCategoryEventUseCaseProvider = trackSelectedMenuCategoryEventUseCaseProvider;
    this.trackTriggeredErrorEventUseCaseProvider = trackTriggeredErrorEventUseCaseProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.clearCartDialogDelegateProvider = clearCartDialogDelegateProvider;
    this.alertDialogHandlerProvider = alertDialogHandlerProvider;
    this.fullShopDataMapperProvider = fullShopDataMapperProvider;
  }

  /**
   * Returns a new MenuViewModel on each call and caches nothing. shopId is a primitive int, while
   * source is passed on unchanged and may be null; for example, get(42, null) builds a view model
   * for shop 42 with a null source. Each of the nineteen providers is asked once per call, in
   * field order, so what the view model receives depends on how each provider was scoped by the
   * caller.
   */
  public MenuViewModel get(int shopId, Integer source) {
    // The two runtime values lead the argument list. Swapping shopId and source would still
    // compile through boxing, but unboxing a null source into the int slot would throw
    // NullPointerException.
    return newInstance(shopId, source, retrieveShopDataInteractorProvider.get(), retrieveFreshShopMenuProvider.get(), checkShopStatusUseCaseProvider.get(), orderInterruptionObserverProvider.get(), shippingTypeRepositoryProvider.get(), menuRepositoryProvider.get(), shopRepositoryProvider.get(), dispatchersProvider.get(), searchItemsUseCaseProvider.get(), menuAnalyticsDelegateProvider.get(), resourcesProvider.get(), trackClickedProductEventUseCaseProvider.get(), trackSearchedMenuEventUseCaseProvider.get(), trackSelectedMenuCategoryEventUseCaseProvider.get(), trackTriggeredErrorEventUseCaseProvider.get(), addressRepositoryProvider.get(), clearCartDialogDelegateProvider.get(), alertDialogHandlerProvider.get(), fullShopDataMapperProvider.get());
  }

  /**
   * Static entry point for wiring code. It only stores the providers and calls none of them, so no
   * collaborator is created until the first get.
   */
  public static MenuViewModel_Factory create(
      Provider<RetrieveShopDataInteractor> retrieveShopDataInteractorProvider,
      Provider<RetrieveFreshShopMenuUseCase> retrieveFreshShopMenuProvider,
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<OrderInterruptionObserver> orderInterruptionObserverProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<ShopMenuRepository> menuRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<OnDeviceSearchItemsUseCase> searchItemsUseCaseProvider,
      Provider<MenuAnalyticsDelegate> menuAnalyticsDelegateProvider,
      Provider<Resources> resourcesProvider,
      Provider<TrackProductClickedEventUseCase> trackClickedProductEventUseCaseProvider,
      Provider<TrackSearchedMenuEventUseCase> trackSearchedMenuEventUseCaseProvider,
      Provider<TrackSelectedMenuCategoryEventUseCase> trackSelectedMenuCategoryEventUseCaseProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClearCartDialogDelegate> clearCartDialogDelegateProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<FullShopDataMapper> fullShopDataMapperProvider) {
    // Passes the providers in declaration order to the private constructor; since every type is
    // distinct, a misplaced argument fails to compile rather than silently swapping dependencies.
    return new MenuViewModel_Factory(retrieveShopDataInteractorProvider, retrieveFreshShopMenuProvider, checkShopStatusUseCaseProvider, orderInterruptionObserverProvider, shippingTypeRepositoryProvider, menuRepositoryProvider, shopRepositoryProvider, dispatchersProvider, searchItemsUseCaseProvider, menuAnalyticsDelegateProvider, resourcesProvider, trackClickedProductEventUseCaseProvider, trackSearchedMenuEventUseCaseProvider, trackSelectedMenuCategoryEventUseCaseProvider, trackTriggeredErrorEventUseCaseProvider, addressRepositoryProvider, clearCartDialogDelegateProvider, alertDialogHandlerProvider, fullShopDataMapperProvider);
  }

  /**
   * Builds a MenuViewModel directly from ready objects without touching any provider, and get
   * relies on it for the actual construction. Parameter order must mirror the MenuViewModel
   * constructor exactly, because the call below forwards by position.
   */
  public static MenuViewModel newInstance(int shopId, Integer source,
      RetrieveShopDataInteractor retrieveShopDataInteractor,
      RetrieveFreshShopMenuUseCase retrieveFreshShopMenuUseCase,
      CheckShopStatusUseCase checkShopStatusUseCase,
      OrderInterruptionObserver orderInterruptionObserver,
      ShippingTypeRepository shippingTypeRepository, ShopMenuRepository shopMenuRepository,
      ShopRepository shopRepository, DispatchersProvider dispatchers,
      OnDeviceSearchItemsUseCase onDeviceSearchItemsUseCase,
      MenuAnalyticsDelegate menuAnalyticsDelegate, Resources resources,
      TrackProductClickedEventUseCase trackProductClickedEventUseCase,
      TrackSearchedMenuEventUseCase trackSearchedMenuEventUseCase,
      TrackSelectedMenuCategoryEventUseCase trackSelectedMenuCategoryEventUseCase,
      TrackTriggeredErrorEventUseCase trackTriggeredErrorEventUseCase,
      AddressRepository addressRepository, ClearCartDialogDelegate clearCartDialogDelegate,
      AlertDialogDisplayHandler alertDialogDisplayHandler, FullShopDataMapper fullShopDataMapper) {
    // Forwards all twenty-one arguments in declaration order. This is the one line here that
    // depends on the MenuViewModel constructor signature.
    return new MenuViewModel(shopId, source, retrieveShopDataInteractor, retrieveFreshShopMenuUseCase, checkShopStatusUseCase, orderInterruptionObserver, shippingTypeRepository, shopMenuRepository, shopRepository, dispatchers, onDeviceSearchItemsUseCase, menuAnalyticsDelegate, resources, trackProductClickedEventUseCase, trackSearchedMenuEventUseCase, trackSelectedMenuCategoryEventUseCase, trackTriggeredErrorEventUseCase, addressRepository, clearCartDialogDelegate, alertDialogDisplayHandler, fullShopDataMapper);
  }
}
