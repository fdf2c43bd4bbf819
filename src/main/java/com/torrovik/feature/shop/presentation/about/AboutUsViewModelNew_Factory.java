/*
 * Supplies AboutUsViewModelNew to Dagger by holding nine providers, one per constructor argument,
 * and resolving them whenever get is called. create wraps the providers once; get then reads each
 * provider and forwards the nine values to newInstance, the only place here that calls the view
 * model constructor. Because newInstance is public and static, the view model can also be built
 * from values already in hand, without any providers.
 */
package com.torrovik.feature.shop.presentation.about;

import android.content.res.Resources;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor;
import com.torrovik.feature.shop.presentation.mappers.ShopDetailsMapper;
import com.torrovik.feature.shop.presentation.mappers.ShopFeesMapper;
import com.torrovik.feature.shop.presentation.mappers.ShopHoursMapper;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Instances come only through create, since the constructor is private; all fields are final, so
 * the set of providers is fixed for the factory's lifetime.
 */
public final class AboutUsViewModelNew_Factory implements Factory<AboutUsViewModelNew> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<RetrieveShopDataInteractor> retrieveShopProvider;

  private final Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider;

  private final Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider;

  private final Provider<ShopDetailsMapper> shopDetailsMapperProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ShopHoursMapper> shopHoursMapperProvider;

  private final Provider<ShopFeesMapper> feesMapperProvider;

  /**
   * Named dispatcherProvider but holds a Provider of DispatchersProvider; get unwraps it once, so
   * the view model receives the DispatchersProvider itself.
   */
  private final Provider<DispatchersProvider> dispatcherProvider;

  /**
   * Each parameter is stored in the field of the same name; the order must match the call in
   * create, and since all nine parameter types differ, a swapped argument fails to compile rather
   * than passing a wrong dependency.
   */
  private AboutUsViewModelNew_Factory(Provider<Resources> resourcesProvider,
      Provider<RetrieveShopDataInteractor> retrieveShopProvider,
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<ShopDetailsMapper> shopDetailsMapperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ShopHoursMapper> shopHoursMapperProvider,
      Provider<ShopFeesMapper> feesMapperProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    this.resourcesProvider = resourcesProvider;
    this.retrieveShopProvider = retrieveShopProvider;
    this.checkShopStatusUseCaseProvider = checkShopStatusUseCaseProvider;
    this.shouldShowServiceFeesUseCaseProvider = shouldShowServiceFeesUseCaseProvider;
    this.shopDetailsMapperProvider = shopDetailsMapperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.shopHoursMapperProvider = shopHoursMapperProvider;
    this.feesMapperProvider = feesMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AboutUsViewModelNew get() {
    // Calls every provider once per get, in constructor order from resourcesProvider to
    // dispatcherProvider, and returns a new view model each time; whether the nine dependencies
    // are fresh or shared depends on how each provider is bound.
    return newInstance(resourcesProvider.get(), retrieveShopProvider.get(), checkShopStatusUseCaseProvider.get(), shouldShowServiceFeesUseCaseProvider.get(), shopDetailsMapperProvider.get(), addressRepositoryProvider.get(), shopHoursMapperProvider.get(), feesMapperProvider.get(), dispatcherProvider.get());
  }

  public static AboutUsViewModelNew_Factory create(Provider<Resources> resourcesProvider,
      Provider<RetrieveShopDataInteractor> retrieveShopProvider,
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<ShopDetailsMapper> shopDetailsMapperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ShopHoursMapper> shopHoursMapperProvider,
      Provider<ShopFeesMapper> feesMapperProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    return new AboutUsViewModelNew_Factory(resourcesProvider, retrieveShopProvider, checkShopStatusUseCaseProvider, shouldShowServiceFeesUseCaseProvider, shopDetailsMapperProvider, addressRepositoryProvider, shopHoursMapperProvider, feesMapperProvider, dispatcherProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order with no checks, so a null
   * argument reaches the view model unchanged.
   */
  public static AboutUsViewModelNew newInstance(Resources resources,
      RetrieveShopDataInteractor retrieveShop, CheckShopStatusUseCase checkShopStatusUseCase,
      ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase,
      ShopDetailsMapper shopDetailsMapper, AddressRepository addressRepository,
      ShopHoursMapper shopHoursMapper, ShopFeesMapper feesMapper,
      DispatchersProvider dispatcherProvider) {
    return new AboutUsViewModelNew(resources, retrieveShop, checkShopStatusUseCase, shouldShowServiceFeesUseCase, shopDetailsMapper, addressRepository, shopHoursMapper, feesMapper, dispatcherProvider);
  }
}
