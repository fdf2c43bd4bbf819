package com.torrovik.storefront;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.managers.salesforce.SupportChat;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.feature.account.presentation.AccountFragment;
import com.torrovik.feature.account.presentation.AccountFragment_MembersInjector;
import com.torrovik.feature.address.data.di.AddressDataModule;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.locationprompt.data.di.LocationPermissionPreferencesModule;
import com.torrovik.feature.notifications.data.di.NotificationsDataModule;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.repositories.payment.PaymentRepository;
import com.torrovik.shared.accessibility.di.AccessibilityDataDIModule;
import com.torrovik.storage.local.preferences.LocalStorage;
import com.torrovik.storefront.di.ApiServiceModule;
import com.torrovik.storefront.di.CoroutineScopesModule;
import com.torrovik.storefront.di.DispatchersModule;
import com.torrovik.storefront.di.ImageLoaderModule;
import com.torrovik.storefront.di.RepositoriesProvidersModule;
import com.torrovik.storefront.di.UseCasesModule;
import com.torrovik.storefront.managers.PaymentConfigProvider;
import com.torrovik.storefront.service.notification.NotificationFactory;
import com.torrovik.storefront.service.notification.SliceFirebaseMessagingService;
import com.torrovik.storefront.service.notification.SliceFirebaseMessagingService_MembersInjector;
import com.torrovik.storefront.util.accessibility.AccessibilityStateProvider;
import com.torrovik.storefront.view.CardVerificationDialogFragment;
import com.torrovik.storefront.view.CardVerificationDialogFragment_MembersInjector;
import com.torrovik.storefront.view.fragment.AuthenticationFragment;
import com.torrovik.storefront.view.fragment.AuthenticationFragment_MembersInjector;
import com.torrovik.storefront.view.fragment.BottomNavAccountFragment;
import com.torrovik.storefront.view.fragment.BottomNavAccountFragment_MembersInjector;
import com.torrovik.storefront.view.fragment.BottomNavFeedSearchFragment;
import com.torrovik.storefront.view.fragment.BottomNavFeedSearchFragment_MembersInjector;
import com.torrovik.storefront.view.launchers.AddressAndOrderFulfillmentLauncherImpl;
import com.torrovik.storefront.view.launchers.AlterResponseLauncherImpl;
import com.torrovik.storefront.view.launchers.NotificationPreferencesLauncherImpl;
import com.torrovik.storefront.view.launchers.OrderHistoryLauncherImpl;
import com.torrovik.storefront.view.launchers.SavedAddressesLauncherImpl;
import com.torrovik.storefront.view.launchers.WebPageLauncherImpl;
import com.torrovik.storefront.view.userinfo.UserInfoPaymentFragment;
import com.torrovik.storefront.view.userinfo.UserInfoPaymentFragment_MembersInjector;
import com.torrovik.storefront.view.userinfo.UserInfoPersonalFragment;
import com.torrovik.storefront.view.userinfo.UserInfoPersonalFragment_MembersInjector;
import com.torrovik.storefront.widget.RedeemRewardItemFragment;
import com.torrovik.storefront.widget.RedeemRewardItemFragment_MembersInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerStorefrontApplication_HiltComponents_SingletonC {

  /**
   * Collects the modules for the application-wide component. Each setter returns this for
   * chaining. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private LocationPermissionPreferencesModule locationPermissionPreferencesModule;

    private ApiServiceModule apiServiceModule;

    private com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2;

    private NotificationsDataModule notificationsDataModule;

    private RepositoriesProvidersModule repositoriesProvidersModule;

    private DispatchersModule dispatchersModule;

    private CoroutineScopesModule coroutineScopesModule;

    private ImageLoaderModule imageLoaderModule;

    private AccessibilityDataDIModule accessibilityDataDIModule;

    private AddressDataModule addressDataModule;

    private UseCasesModule useCasesModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws on null, so passing null cannot reset a module to its default. Leave
      // the setter uncalled to get the default instead.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder locationPermissionPreferencesModule(
        LocationPermissionPreferencesModule locationPermissionPreferencesModule) {
      this.locationPermissionPreferencesModule = Preconditions.checkNotNull(locationPermissionPreferencesModule);
      return this;
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    /**
     * This overload is selected by argument type. It takes the map feature's ApiServiceModule and
     * stores it in apiServiceModule2, so the two ApiServiceModule types never overwrite each
     * other.
     */
    public Builder apiServiceModule(
        com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule2) {
      this.apiServiceModule2 = Preconditions.checkNotNull(apiServiceModule2);
      return this;
    }

    public Builder notificationsDataModule(NotificationsDataModule notificationsDataModule) {
      this.notificationsDataModule = Preconditions.checkNotNull(notificationsDataModule);
      return this;
    }

    public Builder repositoriesProvidersModule(
        RepositoriesProvidersModule repositoriesProvidersModule) {
      this.repositoriesProvidersModule = Preconditions.checkNotNull(repositoriesProvidersModule);
      return this;
    }

    public Builder dispatchersModule(DispatchersModule dispatchersModule) {
      this.dispatchersModule = Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    public Builder coroutineScopesModule(CoroutineScopesModule coroutineScopesModule) {
      this.coroutineScopesModule = Preconditions.checkNotNull(coroutineScopesModule);
      return this;
    }

    public Builder imageLoaderModule(ImageLoaderModule imageLoaderModule) {
      this.imageLoaderModule = Preconditions.checkNotNull(imageLoaderModule);
      return this;
    }

    public Builder accessibilityDataDIModule(
        AccessibilityDataDIModule accessibilityDataDIModule) {
      this.accessibilityDataDIModule = Preconditions.checkNotNull(accessibilityDataDIModule);
      return this;
    }

    public Builder addressDataModule(AddressDataModule addressDataModule) {
      this.addressDataModule = Preconditions.checkNotNull(addressDataModule);
      return this;
    }

    public Builder useCasesModule(UseCasesModule useCasesModule) {
      this.useCasesModule = Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    /**
     * Every module other than ApplicationContextModule is optional. Any module left null is
     * replaced with a new instance, so a module passed in earlier always takes precedence over the
     * default.
     */
    public StorefrontApplication_HiltComponents.SingletonC build() {
      if (accessibilityDataDIModule == null) {
        this.accessibilityDataDIModule = new AccessibilityDataDIModule();
      }
      if (addressDataModule == null) {
        this.addressDataModule = new AddressDataModule();
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      // ApplicationContextModule is the only module without a default. If it was never set, this
      // check throws instead of creating one, so callers must supply it before build().
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (coroutineScopesModule == null) {
        this.coroutineScopesModule = new CoroutineScopesModule();
      }
      if (dispatchersModule == null) {
        this.dispatchersModule = new DispatchersModule();
      }
      if (imageLoaderModule == null) {
        this.imageLoaderModule = new ImageLoaderModule();
      }
      if (locationPermissionPreferencesModule == null) {
        this.locationPermissionPreferencesModule = new LocationPermissionPreferencesModule();
      }
      if (apiServiceModule2 == null) {
        this.apiServiceModule2 = new com.torrovik.feature.map.data.di.ApiServiceModule();
      }
      if (notificationsDataModule == null) {
        this.notificationsDataModule = new NotificationsDataModule();
      }
      if (repositoriesProvidersModule == null) {
        this.repositoriesProvidersModule = new RepositoriesProvidersModule();
      }
      if (useCasesModule == null) {
        this.useCasesModule = new UseCasesModule();
      }
      // The arguments follow the parameter order of the SingletonCImpl constructor. Every field is
      // non-null by this point.
      return new SingletonCImpl(accessibilityDataDIModule, addressDataModule, apiServiceModule, applicationContextModule, coroutineScopesModule, dispatchersModule, imageLoaderModule, locationPermissionPreferencesModule, apiServiceModule2, notificationsDataModule, repositoriesProvidersModule, useCasesModule);
    }
  }

  /**
   * The application-wide component. The service, fragment and view components below keep a
   * reference to it and read shared providers through it.
   */
  private static final class SingletonCImpl extends StorefrontApplication_HiltComponents.SingletonC {

    /**
     * A single provider class keyed by an int id. get() dispatches on the id, so no separate class
     * is needed for each binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      // Ids are grouped by hundreds, one lookup method per group.
      @Override
      public T get() {
        // Integer division picks the lookup group: id 37 goes to get0, id 142 goes to get1, and
        // any id of 200 or more throws AssertionError. An id added past 199 therefore needs its
        // own case here.
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends StorefrontApplication_HiltComponents.ActivityRetainedC {
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
  }

  /**
   * Builds a service-level component under an existing singleton component. service(...) must be
   * called before build().
   */
  private static final class ServiceCBuilder implements StorefrontApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public StorefrontApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called, so a service component is never created without
      // its service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service-level component. Its injections read every dependency from the parent singleton
   * component.
   */
  private static final class ServiceCImpl extends StorefrontApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectSliceFirebaseMessagingService(
        SliceFirebaseMessagingService sliceFirebaseMessagingService) {
      injectSliceFirebaseMessagingService2(sliceFirebaseMessagingService);
    }

    /**
     * Sets each member on the service from the singleton component's providers and returns the
     * same instance. Each Provider.get() result is cast to the type that the matching injector
     * method expects.
     */
    private SliceFirebaseMessagingService injectSliceFirebaseMessagingService2(
        SliceFirebaseMessagingService instance) {
      SliceFirebaseMessagingService_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      SliceFirebaseMessagingService_MembersInjector.injectLocalStorage(instance, (LocalStorage) singletonCImpl.provideLocalStorageProvider.get());
      SliceFirebaseMessagingService_MembersInjector.injectSupportChat(instance, (SupportChat) singletonCImpl.provideSalesforceInAppSupportChatProvider.get());
      SliceFirebaseMessagingService_MembersInjector.injectPushNotificationManager(instance, (PushNotificationManager) singletonCImpl.providePushNotificationManagerProvider.get());
      SliceFirebaseMessagingService_MembersInjector.injectNotificationFactory(instance, (NotificationFactory) singletonCImpl.provideNotificationFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds a fragment component for a fragment inside one activity. It carries the singleton,
   * retained and activity components so the child component can reach their bindings.
   */
  private static final class FragmentCBuilder implements StorefrontApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public StorefrontApplication_HiltComponents.FragmentC build() {
      // Throws if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class FragmentCImpl extends StorefrontApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference that is handed as the parent to view components built in
     * viewWithFragmentComponentBuilder().
     */
    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
      injectAccountFragment2(accountFragment);
    }

    @Override
    public void injectCardVerificationDialogFragment(
        CardVerificationDialogFragment cardVerificationDialogFragment) {
      injectCardVerificationDialogFragment2(cardVerificationDialogFragment);
    }

    @Override
    public void injectAuthenticationFragment(AuthenticationFragment authenticationFragment) {
      injectAuthenticationFragment2(authenticationFragment);
    }

    @Override
    public void injectBottomNavAccountFragment(BottomNavAccountFragment bottomNavAccountFragment) {
      injectBottomNavAccountFragment2(bottomNavAccountFragment);
    }

    @Override
    public void injectBottomNavFeedSearchFragment(
        BottomNavFeedSearchFragment bottomNavFeedSearchFragment) {
      injectBottomNavFeedSearchFragment2(bottomNavFeedSearchFragment);
    }

    @Override
    public void injectUserInfoPaymentFragment(UserInfoPaymentFragment userInfoPaymentFragment) {
      injectUserInfoPaymentFragment2(userInfoPaymentFragment);
    }

    @Override
    public void injectUserInfoPersonalFragment(UserInfoPersonalFragment userInfoPersonalFragment) {
      injectUserInfoPersonalFragment2(userInfoPersonalFragment);
    }

    @Override
    public void injectRedeemRewardItemFragment(RedeemRewardItemFragment redeemRewardItemFragment) {
      injectRedeemRewardItemFragment2(redeemRewardItemFragment);
    }

    /**
     * Fragments reuse the activity's view-model factory setup instead of holding their own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder. This fragment component is passed as the parent, so views
      // inside the fragment can reach its bindings and those of its ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The launchers created with new here are fresh objects for every injected AccountFragment.
     * The personal info, payment methods and support launchers come from singletonCImpl methods
     * instead. The authenticator is obtained from the activity component, not the singleton one.
     */
    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      AccountFragment_MembersInjector.injectAuthenticator(instance, activityCImpl.authenticator());
      AccountFragment_MembersInjector.injectPersonalInfoLauncher(instance, singletonCImpl.personalInfoLauncherImpl());
      AccountFragment_MembersInjector.injectAlterResponseLauncher(instance, new AlterResponseLauncherImpl());
      AccountFragment_MembersInjector.injectPaymentMethodsLauncher(instance, singletonCImpl.paymentMethodsLauncherImpl());
      AccountFragment_MembersInjector.injectSavedAddressesLauncher(instance, new SavedAddressesLauncherImpl());
      AccountFragment_MembersInjector.injectNotificationPreferencesLauncher(instance, new NotificationPreferencesLauncherImpl());
      AccountFragment_MembersInjector.injectOrderHistoryLauncher(instance, new OrderHistoryLauncherImpl());
      AccountFragment_MembersInjector.injectAlertDialogHandler(instance, (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get());
      AccountFragment_MembersInjector.injectSupportLauncher(instance, singletonCImpl.supportLauncherImpl());
      return instance;
    }

    /**
     * Analytics and the accessibility state provider come from singleton providers. resources() is
     * called on the singleton component each time a dialog is injected.
     */
    private CardVerificationDialogFragment injectCardVerificationDialogFragment2(
        CardVerificationDialogFragment instance) {
      CardVerificationDialogFragment_MembersInjector.injectAnalytics(instance, (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get());
      CardVerificationDialogFragment_MembersInjector.injectAccessibilityStateProvider(instance, (AccessibilityStateProvider) singletonCImpl.bindAccessibilityStateProvider$app_releaseProvider.get());
      CardVerificationDialogFragment_MembersInjector.injectAppResources(instance, singletonCImpl.resources());
      return instance;
    }

    /**
     * Like AccountFragment, this fragment takes its authenticator from the activity component. The
     * feature flag manager comes from the singleton component.
     */
    private AuthenticationFragment injectAuthenticationFragment2(AuthenticationFragment instance) {
      AuthenticationFragment_MembersInjector.injectAuthenticator(instance, activityCImpl.authenticator());
      AuthenticationFragment_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      return instance;
    }

    /**
     * The payment methods and personal info launchers come from the same singletonCImpl methods
     * that AccountFragment uses. A change to those bindings affects both screens. The web page
     * launcher is created new for each injection.
     */
    private BottomNavAccountFragment injectBottomNavAccountFragment2(
        BottomNavAccountFragment instance) {
      BottomNavAccountFragment_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      BottomNavAccountFragment_MembersInjector.injectAuthenticator(instance, activityCImpl.authenticator());
      BottomNavAccountFragment_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      BottomNavAccountFragment_MembersInjector.injectPaymentMethodsLauncher(instance, singletonCImpl.paymentMethodsLauncherImpl());
      BottomNavAccountFragment_MembersInjector.injectPersonalInfoLauncher(instance, singletonCImpl.personalInfoLauncherImpl());
      return instance;
    }

    /**
     * Only the address and fulfillment launcher is injected. It is a new instance every time the
     * fragment is injected.
     */
    private BottomNavFeedSearchFragment injectBottomNavFeedSearchFragment2(
        BottomNavFeedSearchFragment instance) {
      BottomNavFeedSearchFragment_MembersInjector.injectAddressAndOrderFulfillmentLauncher(instance, new AddressAndOrderFulfillmentLauncherImpl());
      return instance;
    }

    /**
     * The payment config, Stripe provider, accessibility state and payment repository are all read
     * from the singleton component's providers.
     */
    private UserInfoPaymentFragment injectUserInfoPaymentFragment2(
        UserInfoPaymentFragment instance) {
      UserInfoPaymentFragment_MembersInjector.injectPaymentConfigProvider(instance, (PaymentConfigProvider) singletonCImpl.paymentConfigProvider.get());
      UserInfoPaymentFragment_MembersInjector.injectStripeProvider(instance, (StripeProvider) singletonCImpl.provideStripeProvider.get());
      UserInfoPaymentFragment_MembersInjector.injectAccessibilityStateProvider(instance, (AccessibilityStateProvider) singletonCImpl.bindAccessibilityStateProvider$app_releaseProvider.get());
      UserInfoPaymentFragment_MembersInjector.injectPaymentRepository(instance, (PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get());
      return instance;
    }

    /**
     * Analytics, the cart repository and the error-event use case are each taken from a singleton
     * provider and cast to the parameter type of the matching injector method.
     */
    private UserInfoPersonalFragment injectUserInfoPersonalFragment2(
        UserInfoPersonalFragment instance) {
      UserInfoPersonalFragment_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      UserInfoPersonalFragment_MembersInjector.injectCartRepository(instance, (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
      UserInfoPersonalFragment_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
      return instance;
    }

    /**
     * The provider result is cast to StorefrontApplication, the concrete application class,
     * because the injector method expects that type rather than a plain Application. The reward
     * details launcher comes from a singletonCImpl method.
     */
    private RedeemRewardItemFragment injectRedeemRewardItemFragment2(
        RedeemRewardItemFragment instance) {
      RedeemRewardItemFragment_MembersInjector.injectApplication(instance, (StorefrontApplication) singletonCImpl.provideAppProvider.get());
      RedeemRewardItemFragment_MembersInjector.injectRewardDetailsLauncher(instance, singletonCImpl.rewardDetailsLauncherImpl());
      return instance;
    }
  }

}
