package com.torrovik.storefront;

import android.app.Activity;
import com.google.gson.Gson;
import com.welsavik.feature.inappreview.InAppReviewManager;
import com.welsavik.feature.inappreview.usecase.ShowReviewFlowUseCase;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentActivity;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.authentication.domain.model.Authenticator;
import com.torrovik.feature.authentication.implementation.auth0.AuthBuildersProvider;
import com.torrovik.feature.authentication.implementation.auth0.LogInCallback;
import com.torrovik.feature.authentication.implementation.auth0.LogOutCallback;
import com.torrovik.feature.authentication.implementation.data.AuthRepositorySetter;
import com.torrovik.feature.authentication.implementation.di.ActivityScopeDIModule_ProvidesAuthenticator$implementation_releaseFactory;
import com.torrovik.feature.launchers.HomeLauncher;
import com.torrovik.feature.launchers.OnboardingSearchLauncher;
import com.torrovik.feature.launchers.SystemNotificationSettingsLauncher;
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
import com.torrovik.feature.utils.UrlLauncher;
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
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the component implementations that nest under the application-wide component: an
 * activity-retained component is built from a SingletonCImpl, and activity components hang off
 * that.
 */
public final class DaggerStorefrontApplication_HiltComponents_SingletonC {
    /**
     * Builder for the activity-retained component. A SavedStateHandleHolder must be supplied
     * before build(), and every component it builds shares the one SingletonCImpl it was created
     * with.
     */
    private static final class ActivityRetainedCBuilder implements StorefrontApplication_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;
        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // A null holder is rejected here, at the setter, so a bad value fails where it is
            // passed rather than later inside build().
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public StorefrontApplication_HiltComponents.ActivityRetainedC build() {
            // Throws if savedStateHandleHolder() was never called. This keeps build() from
            // creating a component without its required holder.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    private static final class ActivityRetainedCImpl extends StorefrontApplication_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;
        /**
         * Self-reference handed to child builders and providers so they can reach this component's
         * scoped bindings.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
                SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;

            // The holder parameter is accepted but not stored on this component; initialize() does
            // not read it either.
            initialize(savedStateHandleHolderParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // DoubleCheck caches the first result, so every call to getActivityRetainedLifecycle()
            // on this component returns the same lifecycle instance. Id 0 must match the case in
            // SwitchingProvider.get().
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder is created on each call; all activity components built from it share
            // this retained component.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Maps an integer id to one binding so a single class can serve several providers. The id
         * is fixed at construction and chosen by the code that creates the provider.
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
                // Only id 0 is handled. Any other id throws AssertionError, so a new binding
                // routed through this class needs both a new case and a matching id at its
                // creation site.
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Component for one Activity instance. Each factory method below builds a new object on every
     * call; scoped dependencies are read from SingletonCImpl's providers, so those parts are
     * shared across activities.
     */
    private static final class ActivityCImpl extends StorefrontApplication_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * The activity this component was created for; authenticator() passes it on when building
         * the Authenticator.
         */
        private final Activity activity;
        private final ActivityCImpl activityCImpl = this;
        ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activityParam;
        }

        @Override
        public void injectAddressAndOrderFulfillmentActivity(AddressAndOrderFulfillmentActivity activity) {
            injectAddressAndOrderFulfillmentActivity2(activity);
        }

        @Override
        public void injectMapActivity(MapActivity activity) {
            injectMapActivity2(activity);
        }

        @Override
        public void injectOnboardingActivity(OnboardingActivity activity) {
            injectOnboardingActivity2(activity);
        }

        @Override
        public void injectOrderDetailsActivity(OrderDetailsActivity activity) {
            injectOrderDetailsActivity2(activity);
        }

        @Override
        public void injectSavedAddressesActivity(SavedAddressesActivity activity) {
            injectSavedAddressesActivity2(activity);
        }

        @Override
        public void injectShopHomeActivity(ShopHomeActivity activity) {
            injectShopHomeActivity2(activity);
        }

        @Override
        public void injectAboutUsActivity(AboutUsActivity activity) {
            injectAboutUsActivity2(activity);
        }

        @Override
        public void injectAccountActivity(AccountActivity activity) {
            injectAccountActivity2(activity);
        }

        @Override
        public void injectBundleWizardFlowActivity(BundleWizardFlowActivity activity) {
            injectBundleWizardFlowActivity2(activity);
        }

        @Override
        public void injectCartActivity(CartActivity activity) {
            injectCartActivity2(activity);
        }

        @Override
        public void injectFeedSearchActivity(FeedSearchActivity activity) {
            injectFeedSearchActivity2(activity);
        }

        @Override
        public void injectOrdersHistoryActivity(OrdersHistoryActivity activity) {
            injectOrdersHistoryActivity2(activity);
        }

        @Override
        public void injectReviewOrderActivity(ReviewOrderActivity activity) {
            injectReviewOrderActivity2(activity);
        }

        @Override
        public void injectSearchActivity(SearchActivity activity) {
            injectSearchActivity2(activity);
        }

        @Override
        public void injectShopDealsActivity(ShopDealsActivity activity) {
            injectShopDealsActivity2(activity);
        }

        @Override
        public void injectShopsListActivity(ShopsListActivity activity) {
            injectShopsListActivity2(activity);
        }

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            injectSplashActivity2(activity);
        }

        @Override
        public void injectSupportActivity(SupportActivity activity) {
            injectSupportActivity2(activity);
        }

        @Override
        public void injectCheckoutActivity(CheckoutActivity activity) {
            injectCheckoutActivity2(activity);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call builds a new factory wrapper and a new ViewModelCBuilder, which is tied to
            // this activity's retained component.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        @Override
        public SystemNotificationSettingsLauncher getSystemNotificationSettingsLauncher() {
            // No caching: each call returns a new launcher instance.
            return new SystemNotificationSettingsLauncherImpl();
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

        LogInCallback logInCallback() {
            // A new callback is made on each call, but it wraps the shared auth repository. The
            // provider's value is cast to AuthRepositorySetter, so that binding must implement it
            // or a ClassCastException follows.
            return new LogInCallback((AuthRepositorySetter) singletonCImpl.authRepositoryImplProvider.get());
        }

        LogOutCallback logOutCallback() {
            return new LogOutCallback((AuthRepositorySetter) singletonCImpl.authRepositoryImplProvider.get());
        }

        Authenticator authenticator() {
            // logInCallback() and logOutCallback() are invoked here, so each Authenticator gets
            // its own fresh callback pair. The repository passed to them and to the authenticator
            // is the same provider's value.
            return ActivityScopeDIModule_ProvidesAuthenticator$implementation_releaseFactory.providesAuthenticator$implementation_release(activity, logInCallback(), logOutCallback(), (AuthBuildersProvider) singletonCImpl.provideBuildersProvider$implementation_releaseProvider.get(), (AuthRepositorySetter) singletonCImpl.authRepositoryImplProvider.get());
        }

        ShopHomeDeepLinkManager shopHomeDeepLinkManager() {
            // trackClickedViewMenuEventUseCase() is called as a method, not read through a
            // provider like the other arguments. Whether it returns a shared or a new instance
            // depends on that method.
            return new ShopHomeDeepLinkManager((DeepLinkingManager) singletonCImpl.appsFlyerDeepLinkingManagerProvider.get(), (DeepLinkActionHandler) singletonCImpl.deepLinkActionHandlerImplProvider.get(), (PromoRepository) singletonCImpl.providePromoRepositoryProvider.get(), (CartManager) singletonCImpl.cartManagerProvider.get(), (CoroutineScope) singletonCImpl.providesApplicationCoroutineScopeProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.trackClickedViewMenuEventUseCase(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
        }

        InAppReviewManager inAppReviewManager() {
            // A new manager is made on each call. Preferences, the review-flow use case and
            // analytics come from singleton-level providers.
            return new InAppReviewManager((UserSharedPreferences) singletonCImpl.provideUserPreferencesProvider.get(), (ShowReviewFlowUseCase) singletonCImpl.bindsShowReviewFlowUseCase$inappreview_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
        }

        LoyaltyAnalyticsDelegate loyaltyAnalyticsDelegate() {
            return new LoyaltyAnalyticsDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get(), (TrackTriggeredErrorEventUseCase) singletonCImpl.trackTriggeredErrorEventUseCaseProvider.get());
        }

        GetShopDeliveryAddressUseCase getShopDeliveryAddressUseCase() {
            // Shop and address data both come from singleton-level repositories, so use cases made
            // from separate calls read the same repositories.
            return new GetShopDeliveryAddressUseCase((ShopRepository) singletonCImpl.provideShopRepository$dataProvider.get(), (AddressRepository) singletonCImpl.addressRepositoryImplProvider.get());
        }

        DefaultPaymentProviderManagerFactory defaultPaymentProviderManagerFactory() {
            // The dispatchers, gateway repository and Stripe provider are taken fresh from their
            // providers on each call. Only the factory object itself is new each time.
            return new DefaultPaymentProviderManagerFactory((DispatchersProvider) singletonCImpl.provideDispatchersProvider.get(), (PaymentGatewayRepository) singletonCImpl.providePaymentGatewayRepository$repositories_releaseProvider.get(), (StripeProvider) singletonCImpl.provideStripeProvider.get());
        }

        RefreshLoyaltyUseCase refreshLoyaltyUseCase() {
            // Metadata and summary repositories are the bindings named bindMetaDataRepository$data
            // and bindSummaryRepository$data at singleton level.
            return new RefreshLoyaltyUseCase((MetaDataRepository) singletonCImpl.bindMetaDataRepository$dataProvider.get(), (SummaryRepository) singletonCImpl.bindSummaryRepository$dataProvider.get());
        }

        ReviewOrderAnalyticsDelegate reviewOrderAnalyticsDelegate() {
            return new ReviewOrderAnalyticsDelegate((Loyalty) singletonCImpl.bindLoyalty$presentation_releaseProvider.get(), (Analytics) singletonCImpl.provideAnalyticsProvider.get());
        }

        DisclosureFeesManager disclosureFeesManager() {
            // The feature-flag manager and Gson instance are read from singleton-level providers
            // on each construction.
            return new DisclosureFeesManager((FeatureFlagManager) singletonCImpl.provideFeatureFlagManagerProvider.get(), (Gson) singletonCImpl.provideGsonProvider.get());
        }
    }
}
