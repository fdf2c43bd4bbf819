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
import com.torrovik.managers.honestpricing.di.ServiceFeeDisclosureProvidersModule;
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
import com.torrovik.storefront.view.launchers.OrderHistoryLauncherImpl;
import com.torrovik.storefront.view.launchers.SavedAddressesLauncherImpl;
import com.torrovik.storefront.view.launchers.WebPageLauncherImpl;
import com.torrovik.storefront.view.userinfo.UserInfoPaymentFragment;
import com.torrovik.storefront.view.userinfo.UserInfoPaymentFragment_MembersInjector;
import com.torrovik.storefront.view.userinfo.UserInfoPersonalFragment;
import com.torrovik.storefront.view.userinfo.UserInfoPersonalFragment_MembersInjector;
import com.torrovik.storefront.widget.RedeemRewardItemFragment;
import com.torrovik.storefront.widget.RedeemRewardItemFragment_MembersInjector;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerConsumerApp_HiltComponents_SingletonC {

  /**
   * Modules stay null until set or until build() fills them, so the builder can tell a missing
   * module from one passed in.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AddressDataModule addressDataModule;

    private com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule;

    private ApiServiceModule apiServiceModule2;

    private CoroutineScopesModule coroutineScopesModule;

    private DispatchersModule dispatchersModule;

    private ImageLoaderModule imageLoaderModule;

    private LocationPermissionPreferencesModule locationPermissionPreferencesModule;

    private NotificationsDataModule notificationsDataModule;

    private RepositoriesProvidersModule repositoriesProvidersModule;

    private ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModule;

    private UseCasesModule useCasesModule;

    private Builder() {
    }

    /**
     * @deprecated This method is a no-op.
     */
    @Deprecated
    public Builder accessibilityDataDIModule(AccessibilityDataDIModule accessibilityDataDIModule) {
      Preconditions.checkNotNull(accessibilityDataDIModule);
      return this;
    }

    /**
     * Each setter rejects null with NullPointerException. Calling a setter twice keeps the last
     * module.
     */
    public Builder addressDataModule(AddressDataModule addressDataModule) {
      this.addressDataModule = Preconditions.checkNotNull(addressDataModule);
      return this;
    }

    /**
     * Two modules share the simple name ApiServiceModule. The overload is chosen by the argument's
     * static type: this one fills apiServiceModule, the storefront one below fills
     * apiServiceModule2.
     */
    public Builder apiServiceModule(
        com.torrovik.feature.map.data.di.ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule2 = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder coroutineScopesModule(CoroutineScopesModule coroutineScopesModule) {
      this.coroutineScopesModule = Preconditions.checkNotNull(coroutineScopesModule);
      return this;
    }

    public Builder dispatchersModule(DispatchersModule dispatchersModule) {
      this.dispatchersModule = Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    public Builder imageLoaderModule(ImageLoaderModule imageLoaderModule) {
      this.imageLoaderModule = Preconditions.checkNotNull(imageLoaderModule);
      return this;
    }

    public Builder locationPermissionPreferencesModule(
        LocationPermissionPreferencesModule locationPermissionPreferencesModule) {
      this.locationPermissionPreferencesModule = Preconditions.checkNotNull(locationPermissionPreferencesModule);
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

    public Builder serviceFeeDisclosureProvidersModule(
        ServiceFeeDisclosureProvidersModule serviceFeeDisclosureProvidersModule) {
      this.serviceFeeDisclosureProvidersModule = Preconditions.checkNotNull(serviceFeeDisclosureProvidersModule);
      return this;
    }

    public Builder useCasesModule(UseCasesModule useCasesModule) {
      this.useCasesModule = Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    /**
     * Every module except ApplicationContextModule falls back to a new default instance when its
     * setter was never called. ApplicationContextModule has no default, so build() fails through
     * checkBuilderRequirement if it is missing.
     */
    public ConsumerApp_HiltComponents.SingletonC build() {
      if (addressDataModule == null) {
        this.addressDataModule = new AddressDataModule();
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = new com.torrovik.feature.map.data.di.ApiServiceModule();
      }
      if (apiServiceModule2 == null) {
        this.apiServiceModule2 = new ApiServiceModule();
      }
      // This check sits among the defaults but runs before the component is built, so a missing
      // application context fails here and never reaches SingletonCImpl.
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
      if (notificationsDataModule == null) {
        this.notificationsDataModule = new NotificationsDataModule();
      }
      if (repositoriesProvidersModule == null) {
        this.repositoriesProvidersModule = new RepositoriesProvidersModule();
      }
      if (serviceFeeDisclosureProvidersModule == null) {
        this.serviceFeeDisclosureProvidersModule = new ServiceFeeDisclosureProvidersModule();
      }
      if (useCasesModule == null) {
        this.useCasesModule = new UseCasesModule();
      }
      // The argument order must match the SingletonCImpl constructor. The two ApiServiceModule
      // types can only be told apart by position.
      return new SingletonCImpl(addressDataModule, apiServiceModule, apiServiceModule2, applicationContextModule, coroutineScopesModule, dispatchersModule, imageLoaderModule, locationPermissionPreferencesModule, notificationsDataModule, repositoriesProvidersModule, serviceFeeDisclosureProvidersModule, useCasesModule);
    }
  }

  /**
   * Holds references to the singleton, activity-retained and activity components. Fragment members
   * are filled from whichever of these owns the binding.
   */
  private static final class FragmentCImpl extends ConsumerApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Refers to this instance so it can be passed to child builders in the same way as the parent
     * components.
     */
    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each public inject method calls a private one that fills the members and returns the same
     * instance; the returned value is ignored here.
     */
    @Override
    public void injectAccountFragment(AccountFragment fragment) {
      injectAccountFragment2(fragment);
    }

    @Override
    public void injectCardVerificationDialogFragment(CardVerificationDialogFragment fragment) {
      injectCardVerificationDialogFragment2(fragment);
    }

    @Override
    public void injectAuthenticationFragment(AuthenticationFragment fragment) {
      injectAuthenticationFragment2(fragment);
    }

    @Override
    public void injectBottomNavAccountFragment(BottomNavAccountFragment fragment) {
      injectBottomNavAccountFragment2(fragment);
    }

    @Override
    public void injectBottomNavFeedSearchFragment(BottomNavFeedSearchFragment fragment) {
      injectBottomNavFeedSearchFragment2(fragment);
    }

    @Override
    public void injectUserInfoPaymentFragment(UserInfoPaymentFragment fragment) {
      injectUserInfoPaymentFragment2(fragment);
    }

    @Override
    public void injectUserInfoPersonalFragment(UserInfoPersonalFragment fragment) {
      injectUserInfoPersonalFragment2(fragment);
    }

    @Override
    public void injectRedeemRewardItemFragment(RedeemRewardItemFragment fragment) {
      injectRedeemRewardItemFragment2(fragment);
    }

    /**
     * Fragments take the view model factory from their activity component rather than building
     * their own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call hands out a new builder, passing along this component and all of its parents.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Launchers created with new are fresh on every injection. The rest come from the activity or
     * singleton component, and their providers decide whether they are shared.
     */
    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      AccountFragment_MembersInjector.injectAuthenticator(instance, activityCImpl.authenticator());
      AccountFragment_MembersInjector.injectPersonalInfoLauncher(instance, singletonCImpl.personalInfoLauncherImpl());
      AccountFragment_MembersInjector.injectAlterResponseLauncher(instance, new AlterResponseLauncherImpl());
      AccountFragment_MembersInjector.injectPaymentMethodsLauncher(instance, singletonCImpl.paymentMethodsLauncherImpl());
      AccountFragment_MembersInjector.injectSavedAddressesLauncher(instance, new SavedAddressesLauncherImpl());
      AccountFragment_MembersInjector.injectNotificationPreferencesLauncher(instance, singletonCImpl.notificationPreferencesLauncherImpl());
      AccountFragment_MembersInjector.injectOrderHistoryLauncher(instance, new OrderHistoryLauncherImpl());
      // Provider.get() is untyped here, so each value is cast to the member's declared type; a
      // provider bound to the wrong type would fail with ClassCastException at injection time.
      AccountFragment_MembersInjector.injectAlertDialogHandler(instance, (AlertDialogDisplayHandler) singletonCImpl.bindAlertDialogHandlerProvider.get());
      AccountFragment_MembersInjector.injectSupportLauncher(instance, singletonCImpl.supportLauncherImpl());
      return instance;
    }

    private CardVerificationDialogFragment injectCardVerificationDialogFragment2(
        CardVerificationDialogFragment instance) {
      CardVerificationDialogFragment_MembersInjector.injectAnalytics(instance, (StorefrontAnalytics) singletonCImpl.storefrontAnalyticsProvider.get());
      CardVerificationDialogFragment_MembersInjector.injectAccessibilityStateProvider(instance, (AccessibilityStateProvider) singletonCImpl.bindAccessibilityStateProvider$app_prodReleaseProvider.get());
      CardVerificationDialogFragment_MembersInjector.injectAppResources(instance, singletonCImpl.resources());
      return instance;
    }

    private AuthenticationFragment injectAuthenticationFragment2(AuthenticationFragment instance) {
      AuthenticationFragment_MembersInjector.injectAuthenticator(instance, activityCImpl.authenticator());
      AuthenticationFragment_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      return instance;
    }

    private BottomNavAccountFragment injectBottomNavAccountFragment2(BottomNavAccountFragment instance) {
      BottomNavAccountFragment_MembersInjector.injectWebPageLauncher(instance, new WebPageLauncherImpl());
      BottomNavAccountFragment_MembersInjector.injectAuthenticator(instance, activityCImpl.authenticator());
      BottomNavAccountFragment_MembersInjector.injectFeatureFlagManager(instance, (FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get());
      BottomNavAccountFragment_MembersInjector.injectPaymentMethodsLauncher(instance, singletonCImpl.paymentMethodsLauncherImpl());
      BottomNavAccountFragment_MembersInjector.injectPersonalInfoLauncher(instance, singletonCImpl.personalInfoLauncherImpl());
      return instance;
    }

    private BottomNavFeedSearchFragment injectBottomNavFeedSearchFragment2(
        BottomNavFeedSearchFragment instance) {
      BottomNavFeedSearchFragment_MembersInjector.injectAddressAndOrderFulfillmentLauncher(instance, new AddressAndOrderFulfillmentLauncherImpl());
      return instance;
    }

    private UserInfoPaymentFragment injectUserInfoPaymentFragment2(UserInfoPaymentFragment instance) {
      UserInfoPaymentFragment_MembersInjector.injectPaymentConfigProvider(instance, (PaymentConfigProvider) singletonCImpl.paymentConfigProvider.get());
      UserInfoPaymentFragment_MembersInjector.injectStripeProvider(instance, (StripeProvider) singletonCImpl.provideStripeProvider.get());
      UserInfoPaymentFragment_MembersInjector.injectAccessibilityStateProvider(instance, (AccessibilityStateProvider) singletonCImpl.bindAccessibilityStateProvider$app_prodReleaseProvider.get());
      UserInfoPaymentFragment_MembersInjector.injectPaymentRepository(instance, (PaymentRepository) singletonCImpl.providePaymentRepositoryProvider.get());
      return instance;
    }

    private UserInfoPersonalFragment injectUserInfoPersonalFragment2(UserInfoPersonalFragment instance) {
      UserInfoPersonalFragment_MembersInjector.injectAnalytics(instance, (Analytics) singletonCImpl.provideAnalyticsProvider.get());
      UserInfoPersonalFragment_MembersInjector.injectCartRepository(instance, (CartRepository) singletonCImpl.provideCartRepositoryProvider.get());
      UserInfoPersonalFragment_MembersInjector.injectTrackTriggeredErrorEventUseCase(instance, (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
      return instance;
    }

    private RedeemRewardItemFragment injectRedeemRewardItemFragment2(
        RedeemRewardItemFragment instance) {
      // The application comes out of provideAppProvider and is cast to StorefrontApplication.
      RedeemRewardItemFragment_MembersInjector.injectApplication(instance, (StorefrontApplication) singletonCImpl.provideAppProvider.get());
      RedeemRewardItemFragment_MembersInjector.injectRewardDetailsLauncher(instance, singletonCImpl.rewardDetailsLauncherImpl());
      return instance;
    }
  }

  /**
   * fragment() must be called with a non-null Fragment before build(). Skipping it makes
   * checkBuilderRequirement throw.
   */
  private static final class FragmentCBuilder implements ConsumerApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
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
    public ConsumerApp_HiltComponents.FragmentC build() {
      // Fails if fragment() was never called. Null was already rejected by the setter.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Service components hang directly off the singleton component, with no activity or retained
   * parent.
   */
  private static final class ServiceCBuilder implements ConsumerApp_HiltComponents.ServiceC.Builder {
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
    public ConsumerApp_HiltComponents.ServiceC build() {
      // Fails if service() was never called, so ServiceCImpl is never built without a service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ServiceCImpl extends ConsumerApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectSliceFirebaseMessagingService(SliceFirebaseMessagingService service) {
      injectSliceFirebaseMessagingService2(service);
    }

    /**
     * Every member of the messaging service comes from a singleton-component provider, so it
     * depends on no activity.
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
   * Bindings are reached by id through SwitchingProvider rather than through one provider class
   * per binding.
   */
  private static final class SingletonCImpl extends ConsumerApp_HiltComponents.SingletonC {

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      /**
       * Integer division picks the block: id 42 goes to get0(), id 137 to get1(), and id 200 or
       * higher hits the default and throws an AssertionError carrying the id. Java division
       * truncates toward zero, so ids -1 to -99 also land in block 0, while -100 and below throw.
       */
      @Override
      public T get() {
        // Bindings are split into blocks of 100 ids, one getter per block
        switch (id / 100) {
          case 0:
            return get0();
          case 1:
            return get1();
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The two provider fields are set once in initialize() and hold DoubleCheck wrappers, so callers
   * share one instance of each per retained component.
   */
  private static final class ActivityRetainedCImpl extends ConsumerApp_HiltComponents.ActivityRetainedC {
    Provider provideActivityRetainedLifecycleProvider;

    Provider provideSnackbarHostStateProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder holder) {
      this.singletonCImpl = singletonCImpl;
      // Runs after singletonCImpl is assigned, because the providers created here are handed that
      // field; swapping the two lines would give them null.
      initialize(holder);
    }

    private void initialize(SavedStateHandleHolder holder) {
      // DoubleCheck keeps the first value it gets, so each of these two bindings is built at most
      // once per ActivityRetainedCImpl. Ids 0 and 1 choose which binding the SwitchingProvider
      // builds.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 0));
      this.provideSnackbarHostStateProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 1));
    }

    /**
     * Each call returns a new ActivityCBuilder bound to this retained component and to the
     * singleton.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }
  }
}
