/*
 * Supplies ShopHomeContentViewModel to the Dagger graph. create() captures nineteen providers, one
 * per constructor parameter and in the constructor's order. get() resolves every provider at call
 * time and forwards the results to newInstance, which invokes the view model's constructor with
 * them. The providers are the only state this factory keeps, so each get() yields a separate view
 * model, while reuse of any single dependency depends on how that dependency's provider is scoped.
 * The parameter lists of create(), the constructor and newInstance, and the argument list in
 * get(), must all keep the same order.
 */
package com.torrovik.feature.shophome.presentation;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.usecases.TrackProductClickedEventUseCase;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.loyalty.presentation.usecases.LoyaltyCardVisibilityUseCase;
import com.torrovik.feature.loyalty.presentation.usecases.LoyaltyModuleUseCase;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shop.domain.usecase.GetShopCardInfoUseCase;
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shophome.navigation.NavigationHandler;
import com.torrovik.feature.shoployalty.domain.usecase.ShopLoyaltyEligibilityUseCase;
import com.torrovik.feature.shopmenu.domain.usecases.RetrieveFreshShopMenuUseCase;
import com.torrovik.feature.shopmenu.presentation.launchers.ItemDetailsLauncher;
import com.torrovik.feature.shopmenu.presentation.launchers.ShopDealsLauncher;
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;
import com.braremex.shared.user.domain.repository.UserRepositoryWithLimitedResponsibilities;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopHomeContentViewModel_Factory implements Factory<ShopHomeContentViewModel> {
  /**
   * First of nineteen providers; each field is final, set once in the constructor, and read only
   * inside get().
   */
  private final Provider<GetShopCardInfoUseCase> getShopCardInfoUseCaseProvider;

  /**
   * ShouldShowServiceFeesUseCase here is the same type that ShopDetailsMapper_Factory requests,
   * and GetFeeDisclosureDataUseCase below is the type that ShopFeesMapper_Factory requests; each
   * factory still resolves them through its own provider.
   */
  private final Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider;

  private final Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider;

  private final Provider<RetrieveFreshShopMenuUseCase> retrieveFreshShopMenuUseCaseProvider;

  private final Provider<LoyaltyModuleUseCase> loyaltyModuleUseCaseProvider;

  /**
   * ShopDetailsMapper_Factory is not involved here: NavigationHandler_Factory in this package
   * builds NavigationHandler from a launcher, though which provider is actually passed here is
   * decided by the caller of create().
   */
  private final Provider<NavigationHandler> navigationHandlerProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Named dealsLauncherProvider although its type is ShopDealsLauncher; create() and newInstance
   * take it as the eighth argument under that shorter name.
   */
  private final Provider<ShopDealsLauncher> dealsLauncherProvider;

  private final Provider<ItemDetailsLauncher> itemDetailsLauncherProvider;

  /**
   * FeatureFlagManager is also requested by the ShopFeesMapper and GetHealthScoreLinkUseCase
   * factories, and each of them resolves it through its own provider.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<TrackProductClickedEventUseCase> trackProductClickedEventUseCaseProvider;

  /**
   * Analytics and ShippingTypeRepository, three fields below, are the same two types that
   * OrderInterruptionAnalyticsDelegate_Factory combines.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoyaltyCardVisibilityUseCase> loyaltyCardVisibilityUseCaseProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  /**
   * The field and create() use the short name userRepositoryProvider, while newInstance names the
   * same argument userRepositoryWithLimitedResponsibilities; both refer to the sixteenth position.
   */
  private final Provider<UserRepositoryWithLimitedResponsibilities> userRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * RetrieveShopDataInteractor is supplied alongside ShopRepository above; the two arrive as
   * separate providers and are resolved independently.
   */
  private final Provider<RetrieveShopDataInteractor> retrieveShopDataInteractorProvider;

  private final Provider<ShopLoyaltyEligibilityUseCase> shopLoyaltyEligibilityUseCaseProvider;

  /**
   * Private, so instances come only from create(); it stores the providers without calling any of
   * them, so building the factory never triggers dependency construction.
   */
  private ShopHomeContentViewModel_Factory(
      Provider<GetShopCardInfoUseCase> getShopCardInfoUseCaseProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider,
      Provider<RetrieveFreshShopMenuUseCase> retrieveFreshShopMenuUseCaseProvider,
      Provider<LoyaltyModuleUseCase> loyaltyModuleUseCaseProvider,
      Provider<NavigationHandler> navigationHandlerProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<ShopDealsLauncher> dealsLauncherProvider,
      Provider<ItemDetailsLauncher> itemDetailsLauncherProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<TrackProductClickedEventUseCase> trackProductClickedEventUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoyaltyCardVisibilityUseCase> loyaltyCardVisibilityUseCaseProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<UserRepositoryWithLimitedResponsibilities> userRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<RetrieveShopDataInteractor> retrieveShopDataInteractorProvider,
      Provider<ShopLoyaltyEligibilityUseCase> shopLoyaltyEligibilityUseCaseProvider) {
    // The assignments follow the parameter order. A null provider is stored as is and fails with a
    // NullPointerException only when get() calls it.
    this.getShopCardInfoUseCaseProvider = getShopCardInfoUseCaseProvider;
    this.shouldShowServiceFeesUseCaseProvider = shouldShowServiceFeesUseCaseProvider;
    this.getFeeDisclosureDataUseCaseProvider = getFeeDisclosureDataUseCaseProvider;
    this.retrieveFreshShopMenuUseCaseProvider = retrieveFreshShopMenuUseCaseProvider;
    this.loyaltyModuleUseCaseProvider = loyaltyModuleUseCaseProvider;
    this.navigationHandlerProvider = navigationHandlerProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.dealsLauncherProvider = dealsLauncherProvider;
    this.itemDetailsLauncherProvider = itemDetailsLauncherProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.trackProductClickedEventUseCaseProvider = trackProductClickedEventUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.loyaltyCardVisibilityUseCaseProvider = loyaltyCardVisibilityUseCaseProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.retrieveShopDataInteractorProvider = retrieveShopDataInteractorProvider;
    this.shopLoyaltyEligibilityUseCaseProvider = shopLoyaltyEligibilityUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so getShopCardInfoUseCaseProvider is queried first and
   * shopLoyaltyEligibilityUseCaseProvider last. If any provider throws, the later ones are not
   * called and no view model is built. Each successful call constructs a new
   * ShopHomeContentViewModel.
   */
  @Override
  public ShopHomeContentViewModel get() {
    return newInstance(getShopCardInfoUseCaseProvider.get(), shouldShowServiceFeesUseCaseProvider.get(), getFeeDisclosureDataUseCaseProvider.get(), retrieveFreshShopMenuUseCaseProvider.get(), loyaltyModuleUseCaseProvider.get(), navigationHandlerProvider.get(), shopRepositoryProvider.get(), dealsLauncherProvider.get(), itemDetailsLauncherProvider.get(), featureFlagManagerProvider.get(), trackProductClickedEventUseCaseProvider.get(), analyticsProvider.get(), loyaltyCardVisibilityUseCaseProvider.get(), shippingTypeRepositoryProvider.get(), consumerShopRepositoryProvider.get(), userRepositoryProvider.get(), addressRepositoryProvider.get(), retrieveShopDataInteractorProvider.get(), shopLoyaltyEligibilityUseCaseProvider.get());
  }

  /**
   * Public entry point; the nineteen providers must arrive in exactly this order, matching the
   * private constructor they are forwarded to.
   */
  public static ShopHomeContentViewModel_Factory create(
      Provider<GetShopCardInfoUseCase> getShopCardInfoUseCaseProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider,
      Provider<RetrieveFreshShopMenuUseCase> retrieveFreshShopMenuUseCaseProvider,
      Provider<LoyaltyModuleUseCase> loyaltyModuleUseCaseProvider,
      Provider<NavigationHandler> navigationHandlerProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<ShopDealsLauncher> dealsLauncherProvider,
      Provider<ItemDetailsLauncher> itemDetailsLauncherProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<TrackProductClickedEventUseCase> trackProductClickedEventUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoyaltyCardVisibilityUseCase> loyaltyCardVisibilityUseCaseProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<UserRepositoryWithLimitedResponsibilities> userRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<RetrieveShopDataInteractor> retrieveShopDataInteractorProvider,
      Provider<ShopLoyaltyEligibilityUseCase> shopLoyaltyEligibilityUseCaseProvider) {
    return new ShopHomeContentViewModel_Factory(getShopCardInfoUseCaseProvider, shouldShowServiceFeesUseCaseProvider, getFeeDisclosureDataUseCaseProvider, retrieveFreshShopMenuUseCaseProvider, loyaltyModuleUseCaseProvider, navigationHandlerProvider, shopRepositoryProvider, dealsLauncherProvider, itemDetailsLauncherProvider, featureFlagManagerProvider, trackProductClickedEventUseCaseProvider, analyticsProvider, loyaltyCardVisibilityUseCaseProvider, shippingTypeRepositoryProvider, consumerShopRepositoryProvider, userRepositoryProvider, addressRepositoryProvider, retrieveShopDataInteractorProvider, shopLoyaltyEligibilityUseCaseProvider);
  }

  /**
   * Static route that skips the providers: callers that already hold all nineteen dependencies
   * call it directly, as get() does after resolving them.
   */
  public static ShopHomeContentViewModel newInstance(
      GetShopCardInfoUseCase getShopCardInfoUseCase,
      ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase,
      GetFeeDisclosureDataUseCase getFeeDisclosureDataUseCase,
      RetrieveFreshShopMenuUseCase retrieveFreshShopMenuUseCase,
      LoyaltyModuleUseCase loyaltyModuleUseCase, NavigationHandler navigationHandler,
      ShopRepository shopRepository, ShopDealsLauncher dealsLauncher,
      ItemDetailsLauncher itemDetailsLauncher, FeatureFlagManager featureFlagManager,
      TrackProductClickedEventUseCase trackProductClickedEventUseCase, Analytics analytics,
      LoyaltyCardVisibilityUseCase loyaltyCardVisibilityUseCase,
      ShippingTypeRepository shippingTypeRepository,
      ConsumerShopRepository consumerShopRepository,
      UserRepositoryWithLimitedResponsibilities userRepositoryWithLimitedResponsibilities,
      AddressRepository addressRepository, RetrieveShopDataInteractor retrieveShopDataInteractor,
      ShopLoyaltyEligibilityUseCase shopLoyaltyEligibilityUseCase) {
    // The arguments go to the view model's constructor in the same order as the parameters above;
    // the factory applies no checks or changes to them.
    return new ShopHomeContentViewModel(getShopCardInfoUseCase, shouldShowServiceFeesUseCase, getFeeDisclosureDataUseCase, retrieveFreshShopMenuUseCase, loyaltyModuleUseCase, navigationHandler, shopRepository, dealsLauncher, itemDetailsLauncher, featureFlagManager, trackProductClickedEventUseCase, analytics, loyaltyCardVisibilityUseCase, shippingTypeRepository, consumerShopRepository, userRepositoryWithLimitedResponsibilities, addressRepository, retrieveShopDataInteractor, shopLoyaltyEligibilityUseCase);
  }
}
