package com.torrovik.storefront;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.torrovik.addressmanagement.domain.usecase.DeleteAddressUseCase;
import com.torrovik.addressmanagement.domain.usecase.FindLocationUseCase;
import com.torrovik.addressmanagement.domain.usecase.ModifyAddressUseCase;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.usecases.ChangeSelectedAddressUseCase;
import com.torrovik.core.usecases.IdentifyMarketMetricsRxUseCase;
import com.torrovik.core.usecases.SwitchNotificationChannelUseCaseRx;
import com.torrovik.core.usecases.TrackDismissedMapScreenEventUseCase;
import com.torrovik.core.usecases.TrackFeedLoadingExceptionUseCase;
import com.torrovik.core.usecases.TrackOnViewedMSSWithLoyaltySummaryRxUseCase;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.usecases.TrackViewedMapScreenEventUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.autocompleteaddress.domain.manager.AutoCompleteAddressManager;
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository;
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository;
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository;
import com.torrovik.feature.loyalty.domain.usecase.GetAchievementUseCase;
import com.torrovik.feature.loyalty.domain.usecase.ObserveAchievementsUseCase;
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase;
import com.torrovik.feature.loyalty.presentation.delegates.ObserveLoyaltyDelegate;
import com.torrovik.feature.loyalty.presentation.usecases.GetShopAttributesForLoyaltyUseCase;
import com.torrovik.feature.loyalty.presentation.usecases.HandleLoyaltyErrorTrackingUseCase;
import com.torrovik.feature.loyalty.presentation.usecases.LoyaltyModuleUseCase;
import com.torrovik.feature.onboarding.domain.interactor.SaveNewAddressAndSetForCart;
import com.torrovik.feature.onboarding.presentation.utils.ConnectionStateDelegate;
import com.torrovik.feature.onboarding.presentation.utils.VideoPlayerStateDelegate;
import com.torrovik.feature.reordering.domain.usecases.UpdateShoppingCartUseCase;
import com.torrovik.feature.reordering.presentation.mappers.PrepareCardReorderModuleUseCase;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shop.domain.usecase.GetShopCardInfoUseCase;
import com.torrovik.feature.shop.domain.usecase.GetShopDeliveryAddressUseCase;
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor;
import com.torrovik.feature.shop.presentation.OrderInterruptionUIStateMapper;
import com.torrovik.feature.shop.presentation.analytics.OrderInterruptionAnalyticsDelegate;
import com.torrovik.feature.shop.presentation.mappers.ShopDetailsMapper;
import com.torrovik.feature.shop.presentation.mappers.ShopFeesMapper;
import com.torrovik.feature.shop.presentation.usecase.GetHealthScoreLinkUseCase;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shophome.navigation.NavigationHandler;
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository;
import com.torrovik.feature.shopmenu.domain.usecases.RetrieveFreshShopMenuUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.providers.connectivity.ConnectivityStateProvider;
import com.torrovik.providers.location.AddressesDependencyProvider;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.storefront.analytics.AddressManagementAnalyticsDelegate;
import com.torrovik.storefront.usecases.logging.LogErrorWithFilteringUseCaseImpl;
import com.torrovik.storefront.usecases.search.TrackClickedMapIconEventUseCase;
import com.torrovik.storefront.usecases.search.TrackClickedSearchByQueryEventUseCase;
import com.torrovik.storefront.usecases.shop.TrackViewedShopCollectionUseCase;
import com.torrovik.storefront.view.launchers.AddressAndOrderFulfillmentLauncherImpl;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The private constructor means the only way in is builder().
 */
public final class DaggerConsumerApp_HiltComponents_SingletonC {
  private DaggerConsumerApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is the component for a View hosted inside a Fragment. It holds every ancestor component,
   * from singleton to fragment, so that bindings it does not own can be resolved by walking up
   * that chain.
   */
  private static final class ViewWithFragmentCImpl extends ConsumerApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * This builder is created with the four ancestor components already fixed. Only the View is
   * supplied by the caller, and it is required exactly as checked in build().
   */
  private static final class ViewWithFragmentCBuilder implements ConsumerApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here with a NullPointerException, at the call that passed it,
      // rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ConsumerApp_HiltComponents.ViewWithFragmentC build() {
      // build() throws IllegalStateException if view() was never called. A builder cannot produce
      // a component without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view is handed to the constructor, but the component keeps only its four ancestor
      // components as fields.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * One instance of this exists per ViewModel creation. Bindings built here live no longer than
   * that ViewModel, and they can see its SavedStateHandle and lifecycle.
   */
  private static final class ViewModelCImpl extends ConsumerApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The Provider fields are raw types, so get() returns Object. That is why every use below
     * casts the result, and a binding of the wrong type would surface as a ClassCastException at
     * that cast rather than at build time.
     */
    Provider aboutUsViewModelProvider;

    Provider accountViewModelProvider;

    Provider achievementsDetailsViewModelProvider;

    Provider addressAndOrderFulfillmentViewModelProvider;

    Provider authenticationViewModelProvider;

    /**
     * The numeric suffix keeps two bindings that share a simple name apart. They are separate
     * providers and are not interchangeable.
     */
    Provider authenticationViewModelProvider2;

    Provider bottomNavAccountViewModelProvider;

    Provider bottomNavFeedSearchViewModelProvider;

    Provider cardVerificationViewModelProvider;

    Provider cartFeesDisclosureBottomSheetViewModelProvider;

    Provider confirmAddressViewModelProvider;

    Provider customerSupportViewModelProvider;

    Provider developerSettingsViewModelProvider;

    Provider editAddressViewModelProvider;

    Provider factoryProvider;

    Provider factoryProvider2;

    Provider factoryProvider3;

    Provider factoryProvider4;

    Provider feeDisclosureBottomSheetViewModelProvider;

    Provider feedSearchViewModelProvider;

    Provider floatingCartViewModelProvider;

    Provider landingScreenViewModelProvider;

    Provider locationPromptViewModelProvider;

    Provider loyaltyInfoSheetViewModelProvider;

    Provider loyaltySmallCardViewModelProvider;

    Provider loyaltyViewModelProvider;

    Provider manualAddressInputViewModelProvider;

    Provider mapViewModelProvider;

    Provider notificationPreferencesViewModelProvider;

    Provider notificationPreferencesViewModelProvider2;

    Provider onboardingViewModelProvider;

    Provider orderDatePickerBottomSheetViewModelProvider;

    Provider orderFulfillmentToolbarViewModelProvider;

    Provider orderInterruptionBottomSheetViewModelProvider;

    Provider paymentMethodViewModelProvider;

    Provider personalInfoViewModelProvider;

    Provider pushNotificationViewModelProvider;

    Provider recentOrderedItemsViewModelProvider;

    Provider redeemRewardItemViewModelProvider;

    Provider reorderViewModelProvider;

    Provider reviewOrderViewModelProvider;

    Provider rewardsDialogViewModelProvider;

    Provider savedAddressesViewModelProvider;

    Provider searchAddressViewModelProvider;

    Provider searchBoxViewModelProvider;

    Provider searchViewModelProvider;

    Provider shopDealsViewModelProvider;

    Provider shopHomeContentViewModelProvider;

    Provider shopHomeViewModelProvider;

    Provider shopLoyaltyViewModelProvider;

    Provider shopsListViewModelProvider;

    Provider splashViewModelProvider;

    Provider submitFeedbackUseCaseProvider;

    Provider supportViewModelProvider;

    Provider thankYouViewModelProvider;

    /**
     * This is kept for bindings that need the ViewModel's saved state after construction. Those
     * bindings include the provider fields set up in the initialize methods.
     */
    private final SavedStateHandle savedStateHandle;

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, ViewModelLifecycle lifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      // All three initialize calls must run here, in this order, before any Provider field above
      // is read. Those fields are non-final and package-private, and they stay null until these
      // calls assign them. A factory method called earlier would fail with a NullPointerException.
      initialize(savedStateHandle, lifecycle);
      initialize2(savedStateHandle, lifecycle);
      initialize3(savedStateHandle, lifecycle);
    }

    /**
     * Each factory method in this class builds a new object on every call, and nothing is cached
     * at this level. Longer-lived pieces come only from singletonCImpl's providers and helpers.
     */
    GetShopDeliveryAddressUseCase getShopDeliveryAddressUseCase() {
      return new GetShopDeliveryAddressUseCase((ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
    }

    RetrieveShopDataInteractor retrieveShopDataInteractor() {
      // ShopRepository is fetched twice from the same provider: once here, and once inside
      // getShopDeliveryAddressUseCase. Whether both receive the same object depends on how that
      // binding is scoped in the singleton component.
      return new RetrieveShopDataInteractor((ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), getShopDeliveryAddressUseCase());
    }

    GetHealthScoreLinkUseCase getHealthScoreLinkUseCase() {
      return new GetHealthScoreLinkUseCase((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
    }

    ShopDetailsMapper shopDetailsMapper() {
      // The service-fee check and the health-score link are both passed in. The mapper's output
      // therefore depends on the FeatureFlagManager through the health-score link.
      return new ShopDetailsMapper(singletonCImpl.shouldShowServiceFeesUseCaseImpl(), getHealthScoreLinkUseCase());
    }

    ShopFeesMapper shopFeesMapper() {
      return new ShopFeesMapper((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), singletonCImpl.getFeeDisclosureDataUseCaseImpl());
    }

    GetAchievementUseCase getAchievementUseCase() {
      return new GetAchievementUseCase((AchievementsRepository) singletonCImpl.bindAchievementsRepository$dataProvider.get());
    }

    LoyaltyAnalyticsDelegate loyaltyAnalyticsDelegate() {
      return new LoyaltyAnalyticsDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
    }

    ChangeSelectedAddressUseCase changeSelectedAddressUseCase() {
      // The singleton's userManagerProvider is used here as the AddressesDependencyProvider. Any
      // change to that binding changes which object tracks addresses for this use case.
      return new ChangeSelectedAddressUseCase((AddressesDependencyProvider) singletonCImpl.userManagerProvider.get(), singletonCImpl.cartManagerDependencyProvider(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get());
    }

    TrackFeedLoadingExceptionUseCase trackFeedLoadingExceptionUseCase() {
      return new TrackFeedLoadingExceptionUseCase(singletonCImpl.resources(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
    }

    IdentifyMarketMetricsRxUseCase identifyMarketMetricsRxUseCase() {
      return new IdentifyMarketMetricsRxUseCase((UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    TrackOnViewedMSSWithLoyaltySummaryRxUseCase trackOnViewedMSSWithLoyaltySummaryRxUseCase() {
      return new TrackOnViewedMSSWithLoyaltySummaryRxUseCase((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    TrackViewedShopCollectionUseCase trackViewedShopCollectionUseCase() {
      return new TrackViewedShopCollectionUseCase(singletonCImpl.shippingTypeRepositoryImpl(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    SaveNewAddressAndSetForCart saveNewAddressAndSetForCart() {
      // Five collaborators are gathered here. Four come from the singleton component and one is a
      // DispatchersProvider, which the use case receives rather than picking its own threads.
      return new SaveNewAddressAndSetForCart((AutoCompleteAddressManager) singletonCImpl.bindAutoCompleteAddressManager$domainProvider.get(), singletonCImpl.saveNewAddressRemotelyUseCaseImpl(), singletonCImpl.saveAddressLocallyUseCaseImpl(), singletonCImpl.setCartAddressUseCaseImpl(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
    }

    ConnectionStateDelegate.Factory connectionStateDelegateFactory() {
      return new ConnectionStateDelegate.Factory((ConnectivityStateProvider) singletonCImpl.provideConnectivityStateProvider.get());
    }

    ModifyAddressUseCase modifyAddressUseCase() {
      // ModifyAddressUseCase and DeleteAddressUseCase take the same three dependencies. The
      // address repository and the cart repository are both passed, together with the cart manager
      // dependency.
      return new ModifyAddressUseCase((AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), singletonCImpl.cartManagerDependencyProvider());
    }

    FindLocationUseCase findLocationUseCase() {
      return new FindLocationUseCase((LocationProvider) singletonCImpl.provideLocationProvider.get(), singletonCImpl.fullAddressInteractor());
    }

    VideoPlayerStateDelegate videoPlayerStateDelegate() {
      return new VideoPlayerStateDelegate(singletonCImpl.videoManagerOfExoPlayerState());
    }

    ObserveAchievementsUseCase observeAchievementsUseCase() {
      return new ObserveAchievementsUseCase((AchievementsRepository) singletonCImpl.bindAchievementsRepository$dataProvider.get());
    }

    GetShopAttributesForLoyaltyUseCase getShopAttributesForLoyaltyUseCase() {
      return new GetShopAttributesForLoyaltyUseCase((ConsumerShopRepository) singletonCImpl.bindConsumerShopRepositoryProvider.get(), (ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get());
    }

    ObserveLoyaltyDelegate observeLoyaltyDelegate() {
      // GetShopAttributesForLoyaltyUseCase is built fresh for each delegate. The repositories
      // behind it come from the singleton component.
      return new ObserveLoyaltyDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), singletonCImpl.resources(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), getShopAttributesForLoyaltyUseCase());
    }

    HandleLoyaltyErrorTrackingUseCase handleLoyaltyErrorTrackingUseCase() {
      // A new LoyaltyAnalyticsDelegate is built for this use case. It does not share the one
      // returned by a separate loyaltyAnalyticsDelegate() call.
      return new HandleLoyaltyErrorTrackingUseCase(loyaltyAnalyticsDelegate());
    }

    RefreshLoyaltyUseCase refreshLoyaltyUseCase() {
      return new RefreshLoyaltyUseCase((MetaDataRepository) singletonCImpl.bindMetaDataRepository$dataProvider.get(), (SummaryRepository) singletonCImpl.bindSummaryRepository$dataProvider.get());
    }

    TrackViewedMapScreenEventUseCase trackViewedMapScreenEventUseCase() {
      return new TrackViewedMapScreenEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (LocationProvider) singletonCImpl.provideLocationProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    TrackDismissedMapScreenEventUseCase trackDismissedMapScreenEventUseCase() {
      return new TrackDismissedMapScreenEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (LocationProvider) singletonCImpl.provideLocationProvider.get());
    }

    SwitchNotificationChannelUseCaseRx switchNotificationChannelUseCaseRx() {
      return new SwitchNotificationChannelUseCaseRx((UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), singletonCImpl.reportAppSettingsUseCase());
    }

    AddressManagementAnalyticsDelegate addressManagementAnalyticsDelegate() {
      return new AddressManagementAnalyticsDelegate((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    OrderInterruptionUIStateMapper orderInterruptionUIStateMapper() {
      return new OrderInterruptionUIStateMapper(singletonCImpl.resources());
    }

    OrderInterruptionAnalyticsDelegate orderInterruptionAnalyticsDelegate() {
      return new OrderInterruptionAnalyticsDelegate((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    PrepareCardReorderModuleUseCase prepareCardReorderModuleUseCase() {
      return new PrepareCardReorderModuleUseCase(singletonCImpl.getProductDescriptionUseCaseImpl(), (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
    }

    DeleteAddressUseCase deleteAddressUseCase() {
      return new DeleteAddressUseCase((AddressRepository) singletonCImpl.addressRepositoryImplProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), singletonCImpl.cartManagerDependencyProvider());
    }

    TrackClickedSearchByQueryEventUseCase trackClickedSearchByQueryEventUseCase() {
      return new TrackClickedSearchByQueryEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    TrackClickedMapIconEventUseCase trackClickedMapIconEventUseCase() {
      return new TrackClickedMapIconEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    UpdateShoppingCartUseCase updateShoppingCartUseCase() {
      // The fully qualified ShopRepository here is a different type from the imported feature
      // ShopRepository. It comes from provideShopRepositoryProvider, not
      // provideShopRepository$dataProvider, so the two must not be swapped. The
      // LogErrorWithFilteringUseCaseImpl is built with new on every call rather than taken from a
      // provider.
      return new UpdateShoppingCartUseCase((CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), new LogErrorWithFilteringUseCaseImpl());
    }

    GetShopCardInfoUseCase getShopCardInfoUseCase() {
      return new GetShopCardInfoUseCase(singletonCImpl.checkShopStatusUseCase());
    }

    RetrieveFreshShopMenuUseCase retrieveFreshShopMenuUseCase() {
      return new RetrieveFreshShopMenuUseCase((ShopMenuRepository) singletonCImpl.provideShopMenuRepository$dataProvider.get());
    }

    LoyaltyModuleUseCase loyaltyModuleUseCase() {
      return new LoyaltyModuleUseCase(singletonCImpl.resources(), (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
    }

    NavigationHandler navigationHandler() {
      // The launcher is built directly with no arguments, so each NavigationHandler gets its own
      // launcher instance.
      return new NavigationHandler(new AddressAndOrderFulfillmentLauncherImpl());
    }
  }
}
