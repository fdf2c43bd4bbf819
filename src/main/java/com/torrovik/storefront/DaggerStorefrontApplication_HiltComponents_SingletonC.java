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
import com.torrovik.core.usecases.SwitchNotificationChannelUseCase;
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
import com.torrovik.feature.shop.presentation.usecase.GetHealthScoreLinkUseCase;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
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
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provider fields are raw, so every get() returns Object and needs a cast; these suppressions keep
 * those casts and raw uses quiet.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerStorefrontApplication_HiltComponents_SingletonC {
  // The constructor is private, so builder() is the only entry point.
  private DaggerStorefrontApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the one runtime input (the View) for a view component nested under a fragment. The
  // parent components come in through the constructor.
  private static final class ViewWithFragmentCBuilder implements StorefrontApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The three parent components are held only so build() can hand them to the child. The builder
     * owns none of them.
     */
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
      // A null View is rejected here, on the setter, instead of surfacing later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StorefrontApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called. A component without its View
      // cannot be built.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewWithFragmentCImpl extends StorefrontApplication_HiltComponents.ViewWithFragmentC {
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

  // One instance per ViewModel: it keeps the ViewModel's SavedStateHandle and reaches shared
  // objects through the singleton and activity-retained parents.
  private static final class ViewModelCImpl extends StorefrontApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers are not final because the initialize methods fill them in after construction
     * starts. They stay null until the constructor returns.
     */
    Provider aboutUsViewModelProvider;

    Provider aboutUsViewModelNewProvider;

    Provider accountViewModelProvider;

    Provider achievementsDetailsViewModelProvider;

    Provider addressAndOrderFulfillmentViewModelProvider;

    Provider authenticationViewModelProvider;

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

    Provider shopsListViewModelProvider;

    Provider splashViewModelProvider;

    Provider submitFeedbackUseCaseProvider;

    Provider supportViewModelProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // savedStateHandle is stored before any initialize call, so providers set up there can
      // already read it.
      this.savedStateHandle = savedStateHandleParam;
      // The provider setup is spread over three methods run in a fixed sequence. A provider set up
      // later may depend on one set up earlier, so keep this order.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Each factory method below builds a new object on every call. Only what it gets from a
     * singleton provider comes through that shared provider.
     */
    GetShopDeliveryAddressUseCase getShopDeliveryAddressUseCase() {
      // The cast is needed because the raw provider returns Object. If the binding has the wrong
      // type, this fails with ClassCastException when called, not when the component is built.
      return new GetShopDeliveryAddressUseCase((ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
    }

    RetrieveShopDataInteractor retrieveShopDataInteractor() {
      // Calls getShopDeliveryAddressUseCase() again, so the interactor gets its own new
      // delivery-address use case. Both still read ShopRepository from the same singleton
      // provider.
      return new RetrieveShopDataInteractor((ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), getShopDeliveryAddressUseCase());
    }

    GetHealthScoreLinkUseCase getHealthScoreLinkUseCase() {
      return new GetHealthScoreLinkUseCase((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
    }

    ShopDetailsMapper shopDetailsMapper() {
      // shouldShowServiceFeesUseCaseImpl() is a method call on the singleton, not a provider
      // lookup, so it may give back a new object each time.
      return new ShopDetailsMapper(singletonCImpl.shouldShowServiceFeesUseCaseImpl(), getHealthScoreLinkUseCase());
    }

    GetAchievementUseCase getAchievementUseCase() {
      return new GetAchievementUseCase((AchievementsRepository) singletonCImpl.bindAchievementsRepository$dataProvider.get());
    }

    LoyaltyAnalyticsDelegate loyaltyAnalyticsDelegate() {
      // Loyalty, Analytics and the error-tracking use case all come from singleton-level
      // providers.
      return new LoyaltyAnalyticsDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
    }

    ChangeSelectedAddressUseCase changeSelectedAddressUseCase() {
      // The same userManagerProvider entry serves as the AddressesDependencyProvider here. The
      // cart dependency comes from a factory method, not a stored provider.
      return new ChangeSelectedAddressUseCase((AddressesDependencyProvider) singletonCImpl.userManagerProvider.get(), singletonCImpl.cartManagerDependencyProvider(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get());
    }

    TrackFeedLoadingExceptionUseCase trackFeedLoadingExceptionUseCase() {
      return new TrackFeedLoadingExceptionUseCase(singletonCImpl.resources(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
    }

    IdentifyMarketMetricsRxUseCase identifyMarketMetricsRxUseCase() {
      return new IdentifyMarketMetricsRxUseCase((UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    TrackOnViewedMSSWithLoyaltySummaryRxUseCase trackOnViewedMSSWithLoyaltySummaryRxUseCase(
        ) {
      return new TrackOnViewedMSSWithLoyaltySummaryRxUseCase((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    TrackViewedShopCollectionUseCase trackViewedShopCollectionUseCase() {
      return new TrackViewedShopCollectionUseCase(singletonCImpl.shippingTypeRepositoryImpl(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    SaveNewAddressAndSetForCart saveNewAddressAndSetForCart() {
      return new SaveNewAddressAndSetForCart((AutoCompleteAddressManager) singletonCImpl.bindAutoCompleteAddressManager$domainProvider.get(), singletonCImpl.saveNewAddressRemotelyUseCaseImpl(), singletonCImpl.saveAddressLocallyUseCaseImpl(), singletonCImpl.setCartAddressUseCaseImpl(), (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
    }

    /**
     * Returns the factory rather than a ConnectionStateDelegate. The factory only captures the
     * connectivity provider.
     */
    ConnectionStateDelegate.Factory connectionStateDelegateFactory() {
      return new ConnectionStateDelegate.Factory((ConnectivityStateProvider) singletonCImpl.provideConnectivityStateProvider.get());
    }

    ModifyAddressUseCase modifyAddressUseCase() {
      // Modify and delete take the same three dependencies in the same order: address repository,
      // cart repository, cart dependency provider.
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
      return new ObserveLoyaltyDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), singletonCImpl.resources(), getShopAttributesForLoyaltyUseCase());
    }

    HandleLoyaltyErrorTrackingUseCase handleLoyaltyErrorTrackingUseCase() {
      // Every call builds a fresh LoyaltyAnalyticsDelegate through loyaltyAnalyticsDelegate(). Two
      // error-tracking use cases never share a delegate.
      return new HandleLoyaltyErrorTrackingUseCase(loyaltyAnalyticsDelegate());
    }

    RefreshLoyaltyUseCase refreshLoyaltyUseCase() {
      return new RefreshLoyaltyUseCase((MetaDataRepository) singletonCImpl.bindMetaDataRepository$dataProvider.get(), (SummaryRepository) singletonCImpl.bindSummaryRepository$dataProvider.get());
    }

    TrackViewedMapScreenEventUseCase trackViewedMapScreenEventUseCase() {
      // Viewed-map tracking also takes the shipping type repository. Dismissed-map tracking below
      // takes only analytics and location.
      return new TrackViewedMapScreenEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (LocationProvider) singletonCImpl.provideLocationProvider.get(), singletonCImpl.shippingTypeRepositoryImpl());
    }

    TrackDismissedMapScreenEventUseCase trackDismissedMapScreenEventUseCase() {
      return new TrackDismissedMapScreenEventUseCase((Analytics) singletonCImpl.provideAnalyticsProvider.get(), (LocationProvider) singletonCImpl.provideLocationProvider.get());
    }

    SwitchNotificationChannelUseCase switchNotificationChannelUseCase() {
      return new SwitchNotificationChannelUseCase((UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get(), singletonCImpl.reportAppSettingsUseCase());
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
      // Fully qualified because the imported ShopRepository is the feature.shop.domain type. This
      // parameter needs the repositories.shop type from a different provider, and the two are not
      // interchangeable.
      return new UpdateShoppingCartUseCase((CartRepository) singletonCImpl.provideCartRepositoryProvider.get(), (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get(), (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get(), new LogErrorWithFilteringUseCaseImpl());
    }

    GetShopCardInfoUseCase getShopCardInfoUseCase() {
      return new GetShopCardInfoUseCase(singletonCImpl.checkShopStatusUseCase());
    }

    RetrieveFreshShopMenuUseCase retrieveFreshShopMenuUseCase() {
      return new RetrieveFreshShopMenuUseCase((ShopMenuRepository) singletonCImpl.provideShopMenuRepository$dataProvider.get());
    }
  }
}
