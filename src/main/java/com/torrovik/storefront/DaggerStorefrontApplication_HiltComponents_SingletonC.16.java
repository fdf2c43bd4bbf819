package com.torrovik.storefront;

import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentActivity;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentActivity_MembersInjector;
import com.torrovik.feature.map.presentation.MapActivity;
import com.torrovik.feature.map.presentation.MapActivity_MembersInjector;
import com.torrovik.feature.onboarding.presentation.activity.OnboardingActivity;
import com.torrovik.feature.onboarding.presentation.activity.OnboardingActivity_MembersInjector;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsActivity;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsActivity_MembersInjector;
import com.torrovik.savedaddresses.ui.SavedAddressesActivity;
import com.torrovik.savedaddresses.ui.SavedAddressesActivity_MembersInjector;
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
import com.torrovik.storefront.view.OrdersHistoryActivity;
import com.torrovik.storefront.view.OrdersHistoryActivity_MembersInjector;
import com.torrovik.storefront.view.ReviewOrderActivity;
import com.torrovik.storefront.view.ReviewOrderActivity_MembersInjector;
import com.torrovik.storefront.view.SearchActivity;
import com.torrovik.storefront.view.SearchActivity_MembersInjector;
import com.torrovik.storefront.view.ShopDealsActivity;
import com.torrovik.storefront.view.ShopDealsActivity_MembersInjector;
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

/**
 * Holds the Hilt component graph for the storefront application; the activity-level component
 * lives inside it.
 */
public final class DaggerStorefrontApplication_HiltComponents_SingletonC {
  /**
   * One instance per activity. It reaches application-wide bindings through singletonCImpl and
   * retained bindings through activityRetainedCImpl, and adds nothing of its own beyond building
   * child components.
   */
  private static final class ActivityCImpl extends StorefrontApplication_HiltComponents.ActivityC {
    /**
     * Kept as a field so child builders get this same activity component. Fragments and views
     * created from it then resolve their parents to this activity and not to a new one.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fills the activity's injectable fields in place and returns the same instance it was given.
     * A binding read through a Provider.get() call comes from that provider. A binding built with
     * new, or through a factory method, is created fresh on each call.
     */
    private ReviewOrderActivity injectReviewOrderActivity2(ReviewOrderActivity instance) {
      ReviewOrderActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.provideFeatureFlagManagerProvider.get());
      ReviewOrderActivity_MembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      ReviewOrderActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.bindUserRepository$repositories_releaseProvider.get());
      ReviewOrderActivity_MembersInjector.injectLocalStorage(instance, singletonCImpl.provideLocalStorageProvider.get());
      // Built by this component's own method each time, not taken from a shared provider. Each
      // ReviewOrderActivity injection gets its own factory result.
      ReviewOrderActivity_MembersInjector.injectPaymentProviderManagerFactory(instance, defaultPaymentProviderManagerFactory());
      ReviewOrderActivity_MembersInjector.injectStripeProvider(instance, singletonCImpl.provideStripeProvider.get());
      ReviewOrderActivity_MembersInjector.injectShopRepository(instance, singletonCImpl.provideShopRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectCartRepository(instance, singletonCImpl.provideCartRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectAddressRepository(instance, singletonCImpl.addressRepositoryImplProvider.get());
      ReviewOrderActivity_MembersInjector.injectPaymentRepository(instance, singletonCImpl.providePaymentRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectOrderRepository(instance, singletonCImpl.provideOrderRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectOrdersRepository(instance, singletonCImpl.bindOrdersRepository$data_releaseProvider.get());
      // Launchers created with new hold nothing shared, so two activities never receive the same
      // launcher object from here.
      ReviewOrderActivity_MembersInjector.injectDatePickerLauncher(instance, new DatePickerLauncherImpl());
      ReviewOrderActivity_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      ReviewOrderActivity_MembersInjector.injectCheckShopStatusUseCase(instance, singletonCImpl.checkShopStatusUseCase());
      ReviewOrderActivity_MembersInjector.injectChangeShippingTypeUseCase(instance, singletonCImpl.changeShippingTypeUseCaseImpl());
      ReviewOrderActivity_MembersInjector.injectRefreshAchievementsCollectionUseCase(instance, singletonCImpl.refreshAchievementsCollectionUseCaseImpl());
      // The delivery-time dependency is read from the same provider as the cart repository, so
      // both fields are filled by whatever object that provider returns.
      ReviewOrderActivity_MembersInjector.injectDeliveryTimeRepository(instance, singletonCImpl.provideCartRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectRefreshLoyaltyUseCase(instance, refreshLoyaltyUseCase());
      ReviewOrderActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      ReviewOrderActivity_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
      // A new filtering logger is created for every injection; no filtering state carries over
      // between activities through this call.
      ReviewOrderActivity_MembersInjector.injectLogErrorWithFilteringUseCase(instance, new LogErrorWithFilteringUseCaseImpl());
      ReviewOrderActivity_MembersInjector.injectReviewOrderAnalyticsDelegate(instance, reviewOrderAnalyticsDelegate());
      ReviewOrderActivity_MembersInjector.injectPromoRepository(instance, singletonCImpl.providePromoRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectSmsOptInRepository(instance, singletonCImpl.smsOptInRepository());
      ReviewOrderActivity_MembersInjector.injectOrderOptionsRepository(instance, singletonCImpl.provideOrderOptionsRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectDisclosureFeesManager(instance, disclosureFeesManager());
      ReviewOrderActivity_MembersInjector.injectReviewOrderLauncher(instance, singletonCImpl.reviewOrderLauncherImpl());
      return instance;
    }

    /**
     * Only two fields are injected here. Anything else SearchActivity needs has to come from
     * outside these injectors.
     */
    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      SearchActivity_MembersInjector.injectLocationProvider(instance, singletonCImpl.provideLocationProvider.get());
      SearchActivity_MembersInjector.injectAddressAndOrderFulfillmentLauncher(instance, new AddressAndOrderFulfillmentLauncherImpl());
      return instance;
    }

    private FeedSearchActivity injectFeedSearchActivity2(FeedSearchActivity instance) {
      FeedSearchActivity_MembersInjector.injectAddressAndOrderFulfillmentLauncher(instance, new AddressAndOrderFulfillmentLauncherImpl());
      return instance;
    }

    /**
     * The intent provider comes from the singleton component's factory method, so each call builds
     * it there, not in this activity.
     */
    private AddressAndOrderFulfillmentActivity injectAddressAndOrderFulfillmentActivity2(
        AddressAndOrderFulfillmentActivity instance) {
      AddressAndOrderFulfillmentActivity_MembersInjector.injectNewAddressEntryIntentProvider(instance, singletonCImpl.addressEntryIntentProviderImpl());
      return instance;
    }

    /**
     * Both the cart manager and the cart repository are injected. Code that changes cart state
     * should account for both sources.
     */
    private CartActivity injectCartActivity2(CartActivity instance) {
      CartActivity_MembersInjector.injectLoyalty(instance, singletonCImpl.bindLoyalty$presentation_releaseProvider.get());
      CartActivity_MembersInjector.injectToasts(instance, singletonCImpl.bindLoyaltyToasts$presentation_releaseProvider.get());
      CartActivity_MembersInjector.injectShippingTypeRepository(instance, singletonCImpl.shippingTypeRepositoryImpl());
      CartActivity_MembersInjector.injectShouldShowServiceFeesUseCase(instance, singletonCImpl.shouldShowServiceFeesUseCaseImpl());
      CartActivity_MembersInjector.injectLoyaltyAnalyticsDelegate(instance, loyaltyAnalyticsDelegate());
      CartActivity_MembersInjector.injectShopMenuLauncher(instance, singletonCImpl.shopMenuLauncherImpl());
      CartActivity_MembersInjector.injectCartManager(instance, singletonCImpl.cartManagerProvider.get());
      CartActivity_MembersInjector.injectCartRepository(instance, singletonCImpl.provideCartRepositoryProvider.get());
      CartActivity_MembersInjector.injectPaymentDetailsCompletionUseCase(instance, singletonCImpl.paymentDetailsCompletionUseCaseImpl());
      CartActivity_MembersInjector.injectOrderInterruptionObserver(instance, singletonCImpl.orderInterruptionObserverProvider.get());
      CartActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      CartActivity_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
      CartActivity_MembersInjector.injectGetShopDeliveryAddressUseCase(instance, getShopDeliveryAddressUseCase());
      // authenticator() is a method on this activity component, so each activity that injects it
      // gets a result built from this component. CartActivity, ShopHomeActivity and
      // OnboardingActivity all use it.
      CartActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      CartActivity_MembersInjector.injectAuthRepository(instance, singletonCImpl.authRepositoryImplProvider.get());
      CartActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.bindUserRepository$repositories_releaseProvider.get());
      return instance;
    }

    private BundleWizardFlowActivity injectBundleWizardFlowActivity2(
        BundleWizardFlowActivity instance) {
      BundleWizardFlowActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.provideFeatureFlagManagerProvider.get());
      return instance;
    }

    private AccountActivity injectAccountActivity2(AccountActivity instance) {
      AccountActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.provideFeatureFlagManagerProvider.get());
      return instance;
    }

    /**
     * Mixes fresh launcher instances with values from singleton providers and helpers built by
     * this component. Only the provider-backed values can be the same object across activities.
     */
    private ShopHomeActivity injectShopHomeActivity2(ShopHomeActivity instance) {
      ShopHomeActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      ShopHomeActivity_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      ShopHomeActivity_MembersInjector.injectRedeemableRewardsSheetLauncher(instance, singletonCImpl.redeemableRewardsSheetLauncherImpl());
      ShopHomeActivity_MembersInjector.injectOrderDetailsLauncher(instance, new OrderDetailsLauncherImpl());
      ShopHomeActivity_MembersInjector.injectCartLauncher(instance, new CartLauncherImpl());
      ShopHomeActivity_MembersInjector.injectShopsOnMapLauncher(instance, new ShopsOnMapLauncherImpl());
      ShopHomeActivity_MembersInjector.injectInAppMessageSetter(instance, singletonCImpl.provideBrazeInAppMessageSetterProvider.get());
      ShopHomeActivity_MembersInjector.injectSalesforceChatLauncher(instance, singletonCImpl.salesforceChatLauncherImpl());
      ShopHomeActivity_MembersInjector.injectAlertDialogHandler(instance, singletonCImpl.bindAlertDialogHandlerProvider.get());
      // Built by this activity component on each injection, so deep-link handling state is not
      // carried from one ShopHomeActivity to the next through this call.
      ShopHomeActivity_MembersInjector.injectShopHomeDeepLinkManager(instance, shopHomeDeepLinkManager());
      ShopHomeActivity_MembersInjector.injectInAppReviewManager(instance, inAppReviewManager());
      return instance;
    }

    private ShopDealsActivity injectShopDealsActivity2(ShopDealsActivity instance) {
      ShopDealsActivity_MembersInjector.injectCartButtonDelegate(instance, singletonCImpl.cartButtonDelegateImplProvider.get());
      ShopDealsActivity_MembersInjector.injectDispatchersProvider(instance, singletonCImpl.provideDispatchersProvider.get());
      return instance;
    }

    private AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
      AboutUsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      AboutUsActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.provideFeatureFlagManagerProvider.get());
      AboutUsActivity_MembersInjector.injectMapLauncher(instance, new MapsLauncherImpl());
      AboutUsActivity_MembersInjector.injectWebLauncher(instance, new WebPageLauncherImpl());
      return instance;
    }

    /**
     * Shares the singleton component's address-entry intent factory with
     * AddressAndOrderFulfillmentActivity.
     */
    private SavedAddressesActivity injectSavedAddressesActivity2(
        SavedAddressesActivity instance) {
      SavedAddressesActivity_MembersInjector.injectAddressEntryIntentProvider(instance, singletonCImpl.addressEntryIntentProviderImpl());
      return instance;
    }

    /**
     * Every launcher here except the salesforce chat and menu launchers is a new object per
     * injection. Those two come from singleton-component factory methods.
     */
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

    private MapActivity injectMapActivity2(MapActivity instance) {
      MapActivity_MembersInjector.injectShopMenuLauncher(instance, singletonCImpl.shopMenuLauncherImpl());
      return instance;
    }

    private OrdersHistoryActivity injectOrdersHistoryActivity2(OrdersHistoryActivity instance) {
      OrdersHistoryActivity_MembersInjector.injectOrderDetailsLauncher(instance, new OrderDetailsLauncherImpl());
      OrdersHistoryActivity_MembersInjector.injectCartLauncher(instance, new CartLauncherImpl());
      return instance;
    }

    /**
     * Navigation manager, cart button delegate and analytics come from singleton providers. The
     * two launchers are created new for each onboarding activity.
     */
    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectNavigationManager(instance, singletonCImpl.sliceNavigationManagerProvider.get());
      OnboardingActivity_MembersInjector.injectNavArgsFromUriConverter(instance, singletonCImpl.navigationArgsConverter());
      OnboardingActivity_MembersInjector.injectHomeLauncher(instance, new HomeLauncherImpl());
      OnboardingActivity_MembersInjector.injectOnboardingSearchLauncher(instance, new OnboardingSearchLauncherImpl());
      OnboardingActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      OnboardingActivity_MembersInjector.injectCartButtonDelegate(instance, singletonCImpl.cartButtonDelegateImplProvider.get());
      OnboardingActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }
  }
}
