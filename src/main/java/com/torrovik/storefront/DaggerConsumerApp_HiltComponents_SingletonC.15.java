package com.torrovik.storefront;

import androidx.compose.material3.SnackbarHostState;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentActivity;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentActivity_MembersInjector;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.ui.cart.CartButtonDelegate;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.feature.loyalty.domain.LoyaltyToasts;
import com.torrovik.feature.map.presentation.MapActivity;
import com.torrovik.feature.map.presentation.MapActivity_MembersInjector;
import com.torrovik.feature.onboarding.presentation.activity.OnboardingActivity;
import com.torrovik.feature.onboarding.presentation.activity.OnboardingActivity_MembersInjector;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsActivity;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsActivity_MembersInjector;
import com.torrovik.feature.shop.presentation.OrderInterruptionObserver;
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.navigation.NavigationManager;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.order.OrderOptionsRepository;
import com.torrovik.repositories.order.OrderRepository;
import com.torrovik.repositories.payment.PaymentRepository;
import com.torrovik.repositories.promocode.PromoRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.savedaddresses.ui.SavedAddressesActivity;
import com.torrovik.savedaddresses.ui.SavedAddressesActivity_MembersInjector;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
import com.torrovik.storage.local.preferences.LocalStorage;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.storefront.service.notification.InAppMessageManagerRegistrar;
import com.torrovik.storefront.ui.home.ShopHomeActivity;
import com.torrovik.storefront.ui.home.ShopHomeActivity_MembersInjector;
import com.torrovik.storefront.usecases.logging.LogErrorWithFilteringUseCaseImpl;
import com.torrovik.storefront.view.AboutUsActivity;
import com.torrovik.storefront.view.AboutUsActivity_MembersInjector;
import com.torrovik.storefront.view.AccountActivity;
import com.torrovik.storefront.view.AccountActivity_MembersInjector;
import com.torrovik.storefront.view.BundleWizardFlowActivity;
import com.torrovik.storefront.view.BundleWizardFlowActivity_MembersInjector;
import com.torrovik.storefront.view.CartActivity;
import com.torrovik.storefront.view.CartActivity_MembersInjector;
import com.torrovik.storefront.view.FeedSearchActivity;
import com.torrovik.storefront.view.FeedSearchActivity_MembersInjector;
import com.torrovik.storefront.view.OldReviewOrderActivity;
import com.torrovik.storefront.view.OldReviewOrderActivity_MembersInjector;
import com.torrovik.storefront.view.OrdersHistoryActivity;
import com.torrovik.storefront.view.OrdersHistoryActivity_MembersInjector;
import com.torrovik.storefront.view.launchers.AddressAndOrderFulfillmentLauncherImpl;
import com.torrovik.storefront.view.launchers.CartLauncherImpl;
import com.torrovik.storefront.view.launchers.DatePickerLauncherImpl;
import com.torrovik.storefront.view.launchers.DefaultSmsLauncher;
import com.torrovik.storefront.view.launchers.HomeLauncherImpl;
import com.torrovik.storefront.view.launchers.MapsLauncherImpl;
import com.torrovik.storefront.view.launchers.OnboardingSearchLauncherImpl;
import com.torrovik.storefront.view.launchers.OrderDetailsLauncherImpl;
import com.torrovik.storefront.view.launchers.PhoneLauncherImpl;
import com.torrovik.storefront.view.launchers.ShopsOnMapLauncherImpl;
import com.torrovik.storefront.view.launchers.WebPageLauncherImpl;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class DaggerConsumerApp_HiltComponents_SingletonC {
  /**
   * Activity-level component: it holds the singleton and activity-retained parents and builds
   * per-activity dependencies for the inject methods below. Anything it supplies is available only
   * while injecting into an activity served by this component.
   */
  private static final class ActivityCImpl extends ConsumerApp_HiltComponents.ActivityC {
    /**
     * Parent for app-wide bindings. Every `singletonCImpl.*Provider.get()` call below goes through
     * it, so all activities resolve those bindings from one source.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent whose bindings belong to the activity-retained lifetime rather than to one activity
     * instance. In Hilt this lifetime outlives activity recreation on configuration changes.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference, so the fragment and view builders can receive this component as their
     * activity-level parent.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * View models get only the singleton and retained parents, never this activity component. That
     * keeps them from reaching a specific activity instance, which may be destroyed while the view
     * model lives on.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments are children of this activity component, so they see its bindings as well as the
     * retained and singleton ones.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views get the same three parents as fragments, so view-scoped code resolves against this
     * activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each inject method sets members on an already constructed activity and returns the same
     * instance. Every member is set before the method returns, so they must not be read earlier,
     * for example in a constructor.
     */
    private AddressAndOrderFulfillmentActivity injectAddressAndOrderFulfillmentActivity2(
        AddressAndOrderFulfillmentActivity instance) {
      // The address screen and the saved-addresses screen both take their intent provider from the
      // same singleton helper, so a change there affects both entry points.
      AddressAndOrderFulfillmentActivity_MembersInjector.injectNewAddressEntryIntentProvider(instance, singletonCImpl.addressEntryIntentProviderImpl());
      return instance;
    }

    private MapActivity injectMapActivity2(MapActivity instance) {
      MapActivity_MembersInjector.injectShopMenuLauncher(instance, singletonCImpl.shopMenuLauncherImpl());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectNavigationManager(instance, (NavigationManager) singletonCImpl.sliceNavigationManagerProvider.get());
      OnboardingActivity_MembersInjector.injectNavArgsFromUriConverter(instance, singletonCImpl.navigationArgsConverter());
      // A launcher built with `new` is fresh on every injection, so no state is shared between two
      // activities or two creations of one activity.
      OnboardingActivity_MembersInjector.injectHomeLauncher(instance, new HomeLauncherImpl());
      OnboardingActivity_MembersInjector.injectOnboardingSearchLauncher(instance, new OnboardingSearchLauncherImpl());
      // The authenticator comes from this component's helper. The onboarding, shop-home and cart
      // activities all use the same helper.
      OnboardingActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      OnboardingActivity_MembersInjector.injectCartButtonDelegate(instance, (CartButtonDelegate) singletonCImpl.cartButtonDelegateImplProvider.get());
      OnboardingActivity_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    private OrderDetailsActivity injectOrderDetailsActivity2(OrderDetailsActivity instance) {
      OrderDetailsActivity_MembersInjector.injectMapsLauncher(instance, new MapsLauncherImpl());
      OrderDetailsActivity_MembersInjector.injectSalesforceChatLauncher(instance, singletonCImpl.salesforceChatLauncherImpl());
      OrderDetailsActivity_MembersInjector.injectPhoneLauncher(instance, new PhoneLauncherImpl());
      OrderDetailsActivity_MembersInjector.injectSmsLauncher(instance, new DefaultSmsLauncher());
      OrderDetailsActivity_MembersInjector.injectMenuLauncher(instance, singletonCImpl.shopMenuLauncherImpl());
      OrderDetailsActivity_MembersInjector.injectCartLauncher(instance, new CartLauncherImpl());
      OrderDetailsActivity_MembersInjector.injectHomeLauncher(instance, new HomeLauncherImpl());
      return instance;
    }

    private SavedAddressesActivity injectSavedAddressesActivity2(SavedAddressesActivity instance) {
      SavedAddressesActivity_MembersInjector.injectAddressEntryIntentProvider(instance, singletonCImpl.addressEntryIntentProviderImpl());
      return instance;
    }

    private ShopHomeActivity injectShopHomeActivity2(ShopHomeActivity instance) {
      ShopHomeActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      ShopHomeActivity_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      // These helpers return a value that is built on each call, unlike the `*Provider.get()`
      // fields, which may hand back a shared instance.
      ShopHomeActivity_MembersInjector.injectRedeemableRewardsSheetLauncher(instance, singletonCImpl.redeemableRewardsSheetLauncherImpl());
      ShopHomeActivity_MembersInjector.injectOrderDetailsLauncher(instance, new OrderDetailsLauncherImpl());
      ShopHomeActivity_MembersInjector.injectCartLauncher(instance, new CartLauncherImpl());
      ShopHomeActivity_MembersInjector.injectShopsOnMapLauncher(instance, new ShopsOnMapLauncherImpl());
      // The cast is needed because the provider fields are not typed to the target. A binding of a
      // different type would throw ClassCastException here, at injection time, not at compile
      // time.
      ShopHomeActivity_MembersInjector.injectInAppMessageSetter(instance, (InAppMessageManagerRegistrar) singletonCImpl.provideBrazeInAppMessageSetterProvider.get());
      ShopHomeActivity_MembersInjector.injectSalesforceChatLauncher(instance, singletonCImpl.salesforceChatLauncherImpl());
      ShopHomeActivity_MembersInjector.injectAlertDialogHandler(instance, (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get());
      ShopHomeActivity_MembersInjector.injectShopHomeDeepLinkManager(instance, shopHomeDeepLinkManager());
      ShopHomeActivity_MembersInjector.injectInAppReviewManager(instance, inAppReviewManager());
      // The snackbar state comes from the retained component, not from the singleton one. Messages
      // queued on it are therefore tied to the activity-retained lifetime, not shared app-wide.
      ShopHomeActivity_MembersInjector.injectSnackbarHostState(instance, (SnackbarHostState) activityRetainedCImpl.provideSnackbarHostStateProvider.get());
      return instance;
    }

    private AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
      AboutUsActivity_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      AboutUsActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      AboutUsActivity_MembersInjector.injectMapLauncher(instance, new MapsLauncherImpl());
      AboutUsActivity_MembersInjector.injectWebLauncher(instance, new WebPageLauncherImpl());
      return instance;
    }

    private AccountActivity injectAccountActivity2(AccountActivity instance) {
      AccountActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      return instance;
    }

    private BundleWizardFlowActivity injectBundleWizardFlowActivity2(BundleWizardFlowActivity instance) {
      BundleWizardFlowActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      return instance;
    }

    /**
     * The cart screen and the review-order screen share many bindings: the cart repository,
     * analytics, the error tracker, the feature flags, the user repository and manager, and the
     * review-order launcher. A change to any of those providers affects both screens.
     */
    private CartActivity injectCartActivity2(CartActivity instance) {
      CartActivity_MembersInjector.injectLoyalty(instance, (Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get());
      CartActivity_MembersInjector.injectToasts(instance, (LoyaltyToasts) singletonCImpl.bindLoyaltyToasts$presentation_releaseProvider.get());
      CartActivity_MembersInjector.injectShippingTypeRepository(instance, singletonCImpl.shippingTypeRepositoryImpl());
      CartActivity_MembersInjector.injectShouldShowServiceFeesUseCase(instance, singletonCImpl.shouldShowServiceFeesUseCaseImpl());
      CartActivity_MembersInjector.injectGetFeeDisclosureDataUseCase(instance, singletonCImpl.getFeeDisclosureDataUseCaseImpl());
      CartActivity_MembersInjector.injectLoyaltyAnalyticsDelegate(instance, loyaltyAnalyticsDelegate());
      CartActivity_MembersInjector.injectShopMenuLauncher(instance, singletonCImpl.shopMenuLauncherImpl());
      // The cart manager and the cart repository come from separate providers, so they are two
      // distinct dependencies, not one object seen through two types.
      CartActivity_MembersInjector.injectCartManager(instance, (CartManager) singletonCImpl.cartManagerProvider.get());
      CartActivity_MembersInjector.injectCartRepository(instance, (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
      CartActivity_MembersInjector.injectPaymentDetailsCompletionUseCase(instance, singletonCImpl.paymentDetailsCompletionUseCaseImpl());
      CartActivity_MembersInjector.injectOrderInterruptionObserver(instance, (OrderInterruptionObserver) singletonCImpl.orderInterruptionObserverProvider.get());
      CartActivity_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      CartActivity_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
      CartActivity_MembersInjector.injectGetShopDeliveryAddressUseCase(instance, getShopDeliveryAddressUseCase());
      CartActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      CartActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      CartActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
      CartActivity_MembersInjector.injectUserRepository(instance, (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get());
      CartActivity_MembersInjector.injectUserManager(instance, (UserManager) singletonCImpl.userManagerProvider.get());
      CartActivity_MembersInjector.injectReviewOrderLauncher(instance, singletonCImpl.reviewOrderLauncherImpl());
      return instance;
    }

    private FeedSearchActivity injectFeedSearchActivity2(FeedSearchActivity instance) {
      FeedSearchActivity_MembersInjector.injectAddressAndOrderFulfillmentLauncher(instance, new AddressAndOrderFulfillmentLauncherImpl());
      return instance;
    }

    /**
     * Heaviest injection in this component. Each provider is resolved once per activity creation,
     * so adding a dependency here adds to that activity's start-up work.
     */
    private OldReviewOrderActivity injectOldReviewOrderActivity2(OldReviewOrderActivity instance) {
      OldReviewOrderActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      OldReviewOrderActivity_MembersInjector.injectUserManager(instance, (UserManager) singletonCImpl.userManagerProvider.get());
      OldReviewOrderActivity_MembersInjector.injectUserRepository(instance, (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get());
      OldReviewOrderActivity_MembersInjector.injectLocalStorage(instance, (LocalStorage) singletonCImpl.provideLocalStorageProvider.get());
      // Built through a helper on this activity component, not through the singleton, so each
      // injection gets the factory that this component returns.
      OldReviewOrderActivity_MembersInjector.injectPaymentProviderManagerFactory(instance, defaultPaymentProviderManagerFactory());
      OldReviewOrderActivity_MembersInjector.injectStripeProvider(instance, (StripeProvider) singletonCImpl.provideStripeProvider.get());
      // This is the fully qualified name of the ShopRepository type from the repositories module.
      // Check the package before changing the provider.
      OldReviewOrderActivity_MembersInjector.injectShopRepository(instance, (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get());
      OldReviewOrderActivity_MembersInjector.injectCartRepository(instance, (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
      OldReviewOrderActivity_MembersInjector.injectAddressRepository(instance, (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
      OldReviewOrderActivity_MembersInjector.injectPaymentRepository(instance, (PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get());
      OldReviewOrderActivity_MembersInjector.injectOrderRepository(instance, (OrderRepository) singletonCImpl.provideOrderRepositoryProvider.get());
      OldReviewOrderActivity_MembersInjector.injectOrdersRepository(instance, (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get());
      OldReviewOrderActivity_MembersInjector.injectDatePickerLauncher(instance, new DatePickerLauncherImpl());
      OldReviewOrderActivity_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      OldReviewOrderActivity_MembersInjector.injectCheckShopStatusUseCase(instance, singletonCImpl.checkShopStatusUseCase());
      OldReviewOrderActivity_MembersInjector.injectChangeShippingTypeUseCase(instance, singletonCImpl.changeShippingTypeUseCaseImpl());
      OldReviewOrderActivity_MembersInjector.injectRefreshAchievementsCollectionUseCase(instance, singletonCImpl.refreshAchievementsCollectionUseCaseImpl());
      // This uses the same provider as the cart repository above, cast to DeliveryTimeRepository.
      // The object behind that provider must implement both interfaces. If it stops implementing
      // this one, the cast throws and injection of this activity fails.
      OldReviewOrderActivity_MembersInjector.injectDeliveryTimeRepository(instance, (DeliveryTimeRepository) singletonCImpl.provideCartRepositoryProvider.get());
      OldReviewOrderActivity_MembersInjector.injectRefreshLoyaltyUseCase(instance, refreshLoyaltyUseCase());
      OldReviewOrderActivity_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      OldReviewOrderActivity_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
      // A fresh instance is built per injection, so no logging or filtering state carries over
      // between creations of this activity.
      OldReviewOrderActivity_MembersInjector.injectLogErrorWithFilteringUseCase(instance, new LogErrorWithFilteringUseCaseImpl());
      OldReviewOrderActivity_MembersInjector.injectReviewOrderAnalyticsDelegate(instance, reviewOrderAnalyticsDelegate());
      OldReviewOrderActivity_MembersInjector.injectPromoRepository(instance, (PromoRepository) singletonCImpl.providePromoRepositoryProvider.get());
      OldReviewOrderActivity_MembersInjector.injectSmsOptInRepository(instance, singletonCImpl.smsOptInRepository());
      OldReviewOrderActivity_MembersInjector.injectOrderOptionsRepository(instance, (OrderOptionsRepository) singletonCImpl.provideOrderOptionsRepositoryProvider.get());
      OldReviewOrderActivity_MembersInjector.injectShippingTypeRepository(instance, singletonCImpl.shippingTypeRepositoryImpl());
      OldReviewOrderActivity_MembersInjector.injectDisclosureFeesManager(instance, disclosureFeesManager());
      OldReviewOrderActivity_MembersInjector.injectGetFeeDisclosureDataUseCase(instance, singletonCImpl.getFeeDisclosureDataUseCaseImpl());
      OldReviewOrderActivity_MembersInjector.injectReviewOrderLauncher(instance, singletonCImpl.reviewOrderLauncherImpl());
      OldReviewOrderActivity_MembersInjector.injectThirdPartyDeliveryRepository(instance, (ThirdPartyDeliveryRepository) singletonCImpl.bindThirdPartyDeliveryRepository$dataProvider.get());
      return instance;
    }

    /**
     * This activity gets only launchers, each freshly built. It depends on no repository, so its
     * members can be set without touching any singleton provider.
     */
    private OrdersHistoryActivity injectOrdersHistoryActivity2(OrdersHistoryActivity instance) {
      OrdersHistoryActivity_MembersInjector.injectOrderDetailsLauncher(instance, new OrderDetailsLauncherImpl());
      OrdersHistoryActivity_MembersInjector.injectCartLauncher(instance, new CartLauncherImpl());
      return instance;
    }
  }
}
