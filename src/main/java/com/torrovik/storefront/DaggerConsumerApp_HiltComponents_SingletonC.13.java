package com.torrovik.storefront;

import android.app.Activity;
import com.google.gson.Gson;
import com.welsavik.feature.inappreview.InAppReviewManager;
import com.welsavik.feature.inappreview.usecase.ShowReviewFlowUseCase;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentActivity;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.ui.di.SnackbarModule_ProvideSnackbarHostStateFactory;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.authentication.domain.model.Authenticator;
import com.torrovik.feature.authentication.implementation.auth0.AuthBuildersProvider;
import com.torrovik.feature.authentication.implementation.auth0.LogInCallback;
import com.torrovik.feature.authentication.implementation.auth0.LogOutCallback;
import com.torrovik.feature.authentication.implementation.data.AuthRepositorySetter;
import com.torrovik.feature.authentication.implementation.di.ActivityScopeDIModule_ProvidesAuthenticator$implementation_prodReleaseFactory;
import com.torrovik.feature.launchers.HomeLauncher;
import com.torrovik.feature.launchers.OnboardingSearchLauncher;
import com.torrovik.feature.launchers.SystemNotificationSettingsLauncher;
import com.torrovik.feature.launchers.utils.UrlLauncher;
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository;
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository;
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase;
import com.torrovik.feature.map.presentation.MapActivity;
import com.torrovik.feature.onboarding.presentation.activity.OnboardingActivity;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsActivity;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shop.domain.usecase.GetShopDeliveryAddressUseCase;
import com.torrovik.managers.deeplinking.DeepLinkingManager;
import com.torrovik.managers.honestpricing.DisclosureFeesManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.paymentprovider.factory.DefaultPaymentProviderManagerFactory;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.repositories.promocode.PromoRepository;
import com.torrovik.savedaddresses.ui.SavedAddressesActivity;
import com.torrovik.shared.paymentprovider.repository.PaymentGatewayRepository;
import com.torrovik.storage.preferences.user.UserSharedPreferences;
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate;
import com.torrovik.storefront.deeplinks.ShopHomeDeepLinkManager;
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandler;
import com.torrovik.storefront.managers.CartManager;
import com.torrovik.storefront.ui.home.ShopHomeActivity;
import com.torrovik.storefront.view.AboutUsActivity;
import com.torrovik.storefront.view.AccountActivity;
import com.torrovik.storefront.view.BundleWizardFlowActivity;
import com.torrovik.storefront.view.CartActivity;
import com.torrovik.storefront.view.FeedSearchActivity;
import com.torrovik.storefront.view.OldReviewOrderActivity;
import com.torrovik.storefront.view.OrdersHistoryActivity;
import com.torrovik.storefront.view.ReviewOrderActivity;
import com.torrovik.storefront.view.SearchActivity;
import com.torrovik.storefront.view.ShopDealsActivity;
import com.torrovik.storefront.view.ShopsListActivity;
import com.torrovik.storefront.view.SplashActivity;
import com.torrovik.storefront.view.SupportActivity;
import com.torrovik.storefront.view.launchers.HomeLauncherImpl;
import com.torrovik.storefront.view.launchers.OnboardingSearchLauncherImpl;
import com.torrovik.storefront.view.launchers.SystemNotificationSettingsLauncherImpl;
import com.torrovik.storefront.view.launchers.utils.UrlLauncherImpl;
import com.torrovik.storefront.view.userinfo.CheckoutActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerConsumerApp_HiltComponents_SingletonC {
  /**
   * Component scoped to the activity-retained lifetime. It is shared by every ActivityCImpl
   * created for the same retained owner.
   */
  private static final class ActivityRetainedCImpl extends ConsumerApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference kept in a field so it can be passed to SwitchingProvider while the
     * constructor is still running.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck makes this provider create the lifecycle once and hand the same instance to
      // every later get() on this component. Without the wrapper each call would produce a
      // separate lifecycle object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatches on a fixed integer id instead of holding one provider class per binding. The id
     * given at construction must match a case below.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
          // Id 1 is not wrapped in DoubleCheck here, so each get() through this provider returns
          // whatever the factory produces on that call.
          case 1:
          return (T) SnackbarModule_ProvideSnackbarHostStateFactory.provideSnackbarHostState();
          // An id with no matching case is a wiring error, so it fails loudly instead of returning
          // null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements ConsumerApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * The constructor is private, so builders are only created inside this class.
     */
    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here at the setter, not later in build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ConsumerApp_HiltComponents.ActivityRetainedC build() {
      // Fails if the setter was never called, so a component is never built without its holder.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() creates a fresh component. Instances are not reused between builds.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component tied to one Activity instance. Bindings resolved through the singleton component are
   * shared. The factory methods below create new objects on every call.
   */
  private static final class ActivityCImpl extends ConsumerApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Holds the Activity for the life of this component. Anything built from it here carries that
     * Activity reference.
     */
    private final Activity activity;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    LogInCallback logInCallback() {
      // A new callback is created on every call. The repository is taken from the singleton
      // provider and narrowed to the setter interface the callback expects.
      return new LogInCallback((AuthRepositorySetter) singletonCImpl.authRepositoryImplProvider.get());
    }

    LogOutCallback logOutCallback() {
      return new LogOutCallback((AuthRepositorySetter) singletonCImpl.authRepositoryImplProvider.get());
    }

    Authenticator authenticator() {
      // Each call builds its own log-in and log-out callbacks and binds the result to this
      // component's activity. Two calls return two authenticators that do not share callbacks.
      return ActivityScopeDIModule_ProvidesAuthenticator$implementation_prodReleaseFactory.providesAuthenticator$implementation_prodRelease(activity, logInCallback(), logOutCallback(), (AuthBuildersProvider) singletonCImpl.provideBuildersProvider$implementation_prodReleaseProvider.get(), (AuthRepositorySetter) singletonCImpl.authRepositoryImplProvider.get());
    }

    ShopHomeDeepLinkManager shopHomeDeepLinkManager() {
      // ShopHomeDeepLinkManager is not cached at this level, so each caller gets its own manager.
      // Its collaborators, including the application coroutine scope, come from the singleton
      // component.
      return new ShopHomeDeepLinkManager((DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get(), (DeepLinkActionHandler) singletonCImpl.deepLinkActionHandlerImplProvider.get(), (PromoRepository) singletonCImpl.providePromoRepositoryProvider.get(), (CartManager) singletonCImpl.cartManagerProvider.get(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.trackClickedViewMenuEventUseCase(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
    }

    InAppReviewManager inAppReviewManager() {
      // New instance per call. The preferences, review-flow use case and analytics come from
      // singleton providers.
      return new InAppReviewManager((UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), (ShowReviewFlowUseCase) singletonCImpl.bindsShowReviewFlowUseCase$inappreview_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    LoyaltyAnalyticsDelegate loyaltyAnalyticsDelegate() {
      return new LoyaltyAnalyticsDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
    }

    GetShopDeliveryAddressUseCase getShopDeliveryAddressUseCase() {
      // The shop and address repositories are resolved from the singleton component. Only the use
      // case object is new per call.
      return new GetShopDeliveryAddressUseCase((ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
    }

    DefaultPaymentProviderManagerFactory defaultPaymentProviderManagerFactory(
        ) {
      // Builds a fresh factory on each call from the singleton dispatchers, gateway repository and
      // Stripe provider.
      return new DefaultPaymentProviderManagerFactory((DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (PaymentGatewayRepository) singletonCImpl.providePaymentGatewayRepository$repositories_releaseProvider.get(), (StripeProvider) singletonCImpl.provideStripeProvider.get());
    }

    RefreshLoyaltyUseCase refreshLoyaltyUseCase() {
      return new RefreshLoyaltyUseCase((MetaDataRepository) singletonCImpl.bindMetaDataRepository$dataProvider.get(), (SummaryRepository) singletonCImpl.bindSummaryRepository$dataProvider.get());
    }

    ReviewOrderAnalyticsDelegate reviewOrderAnalyticsDelegate() {
      return new ReviewOrderAnalyticsDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
    }

    DisclosureFeesManager disclosureFeesManager() {
      // Reads the feature-flag manager and Gson from singleton providers. Only the
      // DisclosureFeesManager itself is new per call.
      return new DisclosureFeesManager((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get());
    }

    /**
     * Each public inject method forwards to the private method of the same name ending in 2. The
     * activity type in the signature picks which one runs.
     */
    @Override
    public void injectAddressAndOrderFulfillmentActivity(
        AddressAndOrderFulfillmentActivity addressAndOrderFulfillmentActivity) {
      injectAddressAndOrderFulfillmentActivity2(addressAndOrderFulfillmentActivity);
    }

    @Override
    public void injectMapActivity(MapActivity mapActivity) {
      injectMapActivity2(mapActivity);
    }

    @Override
    public SystemNotificationSettingsLauncher getSystemNotificationSettingsLauncher() {
      // The launchers take no dependencies. A new instance is returned on every request.
      return new SystemNotificationSettingsLauncherImpl();
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    @Override
    public HomeLauncher getHomeLauncher() {
      return new HomeLauncherImpl();
    }

    @Override
    public OnboardingSearchLauncher getOnboardingSearchLauncher() {
      return new OnboardingSearchLauncherImpl();
    }

    @Override
    public UrlLauncher getUrlLauncher() {
      return new UrlLauncherImpl();
    }

    @Override
    public void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity) {
      injectOrderDetailsActivity2(orderDetailsActivity);
    }

    @Override
    public void injectSavedAddressesActivity(SavedAddressesActivity savedAddressesActivity) {
      injectSavedAddressesActivity2(savedAddressesActivity);
    }

    @Override
    public void injectShopHomeActivity(ShopHomeActivity shopHomeActivity) {
      injectShopHomeActivity2(shopHomeActivity);
    }

    @Override
    public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
      injectAboutUsActivity2(aboutUsActivity);
    }

    @Override
    public void injectAccountActivity(AccountActivity accountActivity) {
      injectAccountActivity2(accountActivity);
    }

    @Override
    public void injectBundleWizardFlowActivity(BundleWizardFlowActivity bundleWizardFlowActivity) {
      injectBundleWizardFlowActivity2(bundleWizardFlowActivity);
    }

    @Override
    public void injectCartActivity(CartActivity cartActivity) {
      injectCartActivity2(cartActivity);
    }

    @Override
    public void injectFeedSearchActivity(FeedSearchActivity feedSearchActivity) {
      injectFeedSearchActivity2(feedSearchActivity);
    }

    @Override
    public void injectOldReviewOrderActivity(OldReviewOrderActivity oldReviewOrderActivity) {
      injectOldReviewOrderActivity2(oldReviewOrderActivity);
    }

    @Override
    public void injectOrdersHistoryActivity(OrdersHistoryActivity ordersHistoryActivity) {
      injectOrdersHistoryActivity2(ordersHistoryActivity);
    }

    @Override
    public void injectReviewOrderActivity(ReviewOrderActivity reviewOrderActivity) {
      injectReviewOrderActivity2(reviewOrderActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

    @Override
    public void injectShopDealsActivity(ShopDealsActivity shopDealsActivity) {
      injectShopDealsActivity2(shopDealsActivity);
    }

    @Override
    public void injectShopsListActivity(ShopsListActivity shopsListActivity) {
      injectShopsListActivity2(shopsListActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectSupportActivity(SupportActivity supportActivity) {
      injectSupportActivity2(supportActivity);
    }

    @Override
    public void injectCheckoutActivity(CheckoutActivity checkoutActivity) {
      injectCheckoutActivity2(checkoutActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The builder gets both the singleton and retained components, so view models created
      // through this factory resolve their dependencies from those two scopes. A new builder is
      // created on each call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }
}
