package com.torrovik.storefront;

import android.app.Activity;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.ui.cart.CartButtonDelegate;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.editaddress.EditAddressActivity;
import com.torrovik.feature.account.presentation.customersupport.CustomerSupportActivity;
import com.torrovik.feature.account.presentation.notificationpreferences.NotificationActivity;
import com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodActivity;
import com.torrovik.feature.account.presentation.personalinfo.PersonalInfoActivity;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.onboarding.domain.usecase.TrackShopSearchOnboardingEventUseCase;
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.order.OrderOptionsRepository;
import com.torrovik.repositories.order.OrderRepository;
import com.torrovik.repositories.payment.PaymentRepository;
import com.torrovik.repositories.promocode.PromoRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository;
import com.torrovik.storage.local.preferences.LocalStorage;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.storefront.usecases.logging.LogErrorWithFilteringUseCaseImpl;
import com.torrovik.storefront.view.DeveloperSettingsActivity;
import com.torrovik.storefront.view.EditInfoActivity;
import com.torrovik.storefront.view.NotificationPreferencesActivity;
import com.torrovik.storefront.view.ReviewOrderActivity;
import com.torrovik.storefront.view.ReviewOrderActivity_MembersInjector;
import com.torrovik.storefront.view.SearchActivity;
import com.torrovik.storefront.view.SearchActivity_MembersInjector;
import com.torrovik.storefront.view.ShopDealsActivity;
import com.torrovik.storefront.view.ShopDealsActivity_MembersInjector;
import com.torrovik.storefront.view.ShopsListActivity;
import com.torrovik.storefront.view.ShopsListActivity_MembersInjector;
import com.torrovik.storefront.view.SplashActivity;
import com.torrovik.storefront.view.SplashActivity_MembersInjector;
import com.torrovik.storefront.view.SupportActivity;
import com.torrovik.storefront.view.SupportActivity_MembersInjector;
import com.torrovik.storefront.view.launchers.AddressAndOrderFulfillmentLauncherImpl;
import com.torrovik.storefront.view.launchers.DatePickerLauncherImpl;
import com.torrovik.storefront.view.launchers.OrderDetailsLauncherImpl;
import com.torrovik.storefront.view.launchers.PhoneLauncherImpl;
import com.torrovik.storefront.view.launchers.WebPageLauncherImpl;
import com.torrovik.storefront.view.userinfo.CheckoutActivity;
import com.torrovik.storefront.view.userinfo.CheckoutActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the activity-scoped component and its builder; every binding used below comes from the
 * singleton component or is built fresh per injection.
 */
public final class DaggerConsumerApp_HiltComponents_SingletonC {
  // Activity-level component: injects dependencies into activities.
  private static final class ActivityCImpl extends ConsumerApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Only the singleton component is kept. The retained component and the activity are accepted
     * but not stored, so nothing injected here can depend on them.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The two singleton providers are read on every call, so each ShopDealsActivity instance gets
     * whatever those providers currently return.
     */
    private ShopDealsActivity injectShopDealsActivity2(ShopDealsActivity instance) {
      ShopDealsActivity_MembersInjector.injectCartButtonDelegate(instance, (CartButtonDelegate) singletonCImpl.cartButtonDelegateImplProvider.get());
      ShopDealsActivity_MembersInjector.injectDispatchersProvider(instance, (DispatchersProvider) singletonCImpl.provideDispatchersProvider.get());
      return instance;
    }

    private CheckoutActivity injectCheckoutActivity2(CheckoutActivity instance) {
      CheckoutActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      CheckoutActivity_MembersInjector.injectReviewOrderLauncher(instance, singletonCImpl.reviewOrderLauncherImpl());
      return instance;
    }

    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      SearchActivity_MembersInjector.injectLocationProvider(instance, (LocationProvider) singletonCImpl.provideLocationProvider.get());
      // A new launcher is built for each injection and not shared between activities.
      SearchActivity_MembersInjector.injectAddressAndOrderFulfillmentLauncher(instance, new AddressAndOrderFulfillmentLauncherImpl());
      SearchActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // The provider itself is passed, not its result, so SplashActivity resolves the onboarding
      // launcher lazily; ReviewOrderActivity below calls get() and receives the instance directly.
      SplashActivity_MembersInjector.injectOnboardingLauncher(instance, singletonCImpl.onboardingLauncherImplProvider);
      SplashActivity_MembersInjector.injectOrderDetailsLauncher(instance, new OrderDetailsLauncherImpl());
      SplashActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      return instance;
    }

    private ShopsListActivity injectShopsListActivity2(ShopsListActivity instance) {
      ShopsListActivity_MembersInjector.injectTrackShopSearchOnboardingEventUseCase(instance, (TrackShopSearchOnboardingEventUseCase) singletonCImpl.bindTrackShopSearchOnboardingEventUseCaseProvider.get());
      return instance;
    }

    private SupportActivity injectSupportActivity2(SupportActivity instance) {
      // The chat launcher comes from a singleton-component method, while the phone launcher is
      // created fresh for each injection.
      SupportActivity_MembersInjector.injectSalesforceChatLauncher(instance, singletonCImpl.salesforceChatLauncherImpl());
      SupportActivity_MembersInjector.injectPhoneLauncher(instance, new PhoneLauncherImpl());
      return instance;
    }

    /**
     * The following overrides are required by ActivityC but assign no fields, so calling them
     * leaves the activity unchanged.
     */
    @Override
    public void injectCustomerSupportActivity(CustomerSupportActivity activity) {
    }

    @Override
    public void injectEditAddressActivity(EditAddressActivity activity) {
    }

    @Override
    public void injectEditInfoActivity(EditInfoActivity activity) {
    }

    @Override
    public void injectPaymentMethodActivity(PaymentMethodActivity activity) {
    }

    @Override
    public void injectNotificationActivity(NotificationActivity activity) {
    }

    @Override
    public void injectPersonalInfoActivity(PersonalInfoActivity activity) {
    }

    @Override
    public void injectDeveloperSettingsActivity(DeveloperSettingsActivity activity) {
    }

    @Override
    public void injectNotificationPreferencesActivity(NotificationPreferencesActivity activity) {
    }

    /**
     * This parameter is the ReviewOrderActivity in the view.review package, a different class from
     * the imported one that injectReviewOrderActivity2 fills.
     */
    @Override
    public void injectReviewOrderActivity(com.torrovik.storefront.view.review.ReviewOrderActivity activity) {
    }

    /**
     * Sets over thirty fields on the view-package ReviewOrderActivity; each provider value is cast
     * to the field's declared type, so a provider bound to an incompatible type fails here with a
     * ClassCastException.
     */
    private ReviewOrderActivity injectReviewOrderActivity2(ReviewOrderActivity instance) {
      ReviewOrderActivity_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      ReviewOrderActivity_MembersInjector.injectUserManager(instance, (UserManager) singletonCImpl.userManagerProvider.get());
      ReviewOrderActivity_MembersInjector.injectUserRepository(instance, (UserRepository) singletonCImpl.bindUserRepository$repositories_releaseProvider.get());
      ReviewOrderActivity_MembersInjector.injectLocalStorage(instance, (LocalStorage) singletonCImpl.provideLocalStorageProvider.get());
      // Built through a method of this component on each call, not through a singleton provider.
      ReviewOrderActivity_MembersInjector.injectPaymentProviderManagerFactory(instance, defaultPaymentProviderManagerFactory());
      ReviewOrderActivity_MembersInjector.injectStripeProvider(instance, (StripeProvider) singletonCImpl.provideStripeProvider.get());
      // The fully qualified name is used for this ShopRepository, which comes from the
      // repositories.shop package.
      ReviewOrderActivity_MembersInjector.injectShopRepository(instance, (com.torrovik.repositories.shop.ShopRepository) singletonCImpl.provideShopRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectCartRepository(instance, (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectAddressRepository(instance, (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
      ReviewOrderActivity_MembersInjector.injectPaymentRepository(instance, (PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectOrderRepository(instance, (OrderRepository) singletonCImpl.provideOrderRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectOrdersRepository(instance, (OrdersRepository) singletonCImpl.bindOrdersRepository$data_releaseProvider.get());
      // The date-picker, web-page and error-logging helpers are new objects per injection.
      ReviewOrderActivity_MembersInjector.injectDatePickerLauncher(instance, new DatePickerLauncherImpl());
      ReviewOrderActivity_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      ReviewOrderActivity_MembersInjector.injectCheckShopStatusUseCase(instance, singletonCImpl.checkShopStatusUseCase());
      ReviewOrderActivity_MembersInjector.injectChangeShippingTypeUseCase(instance, singletonCImpl.changeShippingTypeUseCaseImpl());
      ReviewOrderActivity_MembersInjector.injectRefreshAchievementsCollectionUseCase(instance, singletonCImpl.refreshAchievementsCollectionUseCaseImpl());
      // The delivery-time repository is read from the cart repository provider, so one object must
      // implement both CartRepository and DeliveryTimeRepository.
      ReviewOrderActivity_MembersInjector.injectDeliveryTimeRepository(instance, (DeliveryTimeRepository) singletonCImpl.provideCartRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectRefreshLoyaltyUseCase(instance, refreshLoyaltyUseCase());
      ReviewOrderActivity_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      ReviewOrderActivity_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
      ReviewOrderActivity_MembersInjector.injectLogErrorWithFilteringUseCase(instance, new LogErrorWithFilteringUseCaseImpl());
      ReviewOrderActivity_MembersInjector.injectReviewOrderAnalyticsDelegate(instance, reviewOrderAnalyticsDelegate());
      ReviewOrderActivity_MembersInjector.injectPromoRepository(instance, (PromoRepository) singletonCImpl.providePromoRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectSmsOptInRepository(instance, singletonCImpl.smsOptInRepository());
      ReviewOrderActivity_MembersInjector.injectOrderOptionsRepository(instance, (OrderOptionsRepository) singletonCImpl.provideOrderOptionsRepositoryProvider.get());
      ReviewOrderActivity_MembersInjector.injectShippingTypeRepository(instance, singletonCImpl.shippingTypeRepositoryImpl());
      ReviewOrderActivity_MembersInjector.injectDisclosureFeesManager(instance, disclosureFeesManager());
      ReviewOrderActivity_MembersInjector.injectGetFeeDisclosureDataUseCase(instance, singletonCImpl.getFeeDisclosureDataUseCaseImpl());
      // Unlike SplashActivity, this activity gets the launcher instance itself, fetched at
      // injection time.
      ReviewOrderActivity_MembersInjector.injectOnboardingLauncher(instance, (OnboardingLauncher) singletonCImpl.onboardingLauncherImplProvider.get());
      ReviewOrderActivity_MembersInjector.injectReviewOrderLauncher(instance, singletonCImpl.reviewOrderLauncherImpl());
      ReviewOrderActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      ReviewOrderActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) singletonCImpl.authRepositoryImplProvider.get());
      ReviewOrderActivity_MembersInjector.injectThirdPartyDeliveryRepository(instance, (ThirdPartyDeliveryRepository) singletonCImpl.bindThirdPartyDeliveryRepository$dataProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity before building an ActivityC. The activity is required; the two parent
   * components are fixed at construction.
   */
  private static final class ActivityCBuilder implements ConsumerApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with an immediate NullPointerException instead of failing
      // later at build time.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ConsumerApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called. Calling build() again reuses
      // the last activity given.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
