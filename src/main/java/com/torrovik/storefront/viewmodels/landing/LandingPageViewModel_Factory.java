/*
 * Builds LandingPageViewModel instances for Dagger from fifteen injected providers. The
 * constructor, or the static create, only stores the providers. Each get call resolves fourteen of
 * them at that moment and hands the results to newInstance, which calls the view model
 * constructor. The web-to-app transition delegate factory is passed on as the provider itself, not
 * resolved, so the view model decides when or whether to obtain one. newInstance can also be
 * called directly with ready values, bypassing the stored providers entirely.
 */
package com.torrovik.storefront.viewmodels.landing;

import android.content.Context;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.services.loyalty.LoyaltyService;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.managers.deeplinking.DeepLinkingManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.managers.remoteconfig.RemoteConfigManager;
import com.torrovik.managers.videomanager.VideoManager;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerState;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.repositories.config.ConfigRepository;
import com.torrovik.repositories.favoriting.FoodFavoritingRepository;
import com.torrovik.storefront.deeplinks.WebToAppTransitionDelegate;
import com.torrovik.storefront.managers.UserManager;
import com.torrovik.storefront.util.providers.LandingPageRouteProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask for a new LandingPageViewModel through get; the
 * only state it holds is the stored providers.
 */
public final class LandingPageViewModel_Factory implements Factory<LandingPageViewModel> {
  /**
   * Fields hold providers, not instances, so nothing is built until get runs, and each get
   * receives whatever each provider returns at that time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<StorefrontAnalytics> storefrontAnalyticsProvider;

  /**
   * A Provider of StripeProvider; its get yields the StripeProvider value passed to the view
   * model.
   */
  private final Provider<StripeProvider> stripeProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FoodFavoritingRepository> foodFavoritingRepositoryProvider;

  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  private final Provider<LandingPageRouteProvider> landingPageRouteProvider;

  private final Provider<VideoManager<ExoPlayerState>> videoManagerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Analytics is requested separately from StorefrontAnalytics; both are resolved and passed as
   * distinct constructor arguments.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoyaltyService> loyaltyServiceProvider;

  /**
   * Unlike every other field, this provider is forwarded itself to the view model instead of being
   * resolved in get.
   */
  private final Provider<WebToAppTransitionDelegate.Factory> webToAppTransitionDelegateFactoryProvider;

  public LandingPageViewModel_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<StripeProvider> stripeProvider, Provider<UserManager> userManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FoodFavoritingRepository> foodFavoritingRepositoryProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<LandingPageRouteProvider> landingPageRouteProvider,
      Provider<VideoManager<ExoPlayerState>> videoManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<LoyaltyService> loyaltyServiceProvider,
      Provider<WebToAppTransitionDelegate.Factory> webToAppTransitionDelegateFactoryProvider) {
    // Only stores references; no provider is called during construction, so a dependency that
    // cannot be built only surfaces when get is called.
    this.contextProvider = contextProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.storefrontAnalyticsProvider = storefrontAnalyticsProvider;
    this.stripeProvider = stripeProvider;
    this.userManagerProvider = userManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.foodFavoritingRepositoryProvider = foodFavoritingRepositoryProvider;
    this.deepLinkingManagerProvider = deepLinkingManagerProvider;
    this.landingPageRouteProvider = landingPageRouteProvider;
    this.videoManagerProvider = videoManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.webToAppTransitionDelegateFactoryProvider = webToAppTransitionDelegateFactoryProvider;
  }

  @Override
  public LandingPageViewModel get() {
    // Each call resolves all fourteen value providers anew and constructs a new view model, so
    // whether dependencies are shared between view models depends on each provider's own scope.
    // The last argument is passed without get.
    return newInstance(contextProvider.get(), remoteConfigManagerProvider.get(), featureFlagManagerProvider.get(), storefrontAnalyticsProvider.get(), stripeProvider.get(), userManagerProvider.get(), configRepositoryProvider.get(), foodFavoritingRepositoryProvider.get(), deepLinkingManagerProvider.get(), landingPageRouteProvider.get(), videoManagerProvider.get(), dispatchersProvider.get(), analyticsProvider.get(), loyaltyServiceProvider.get(), webToAppTransitionDelegateFactoryProvider);
  }

  /**
   * Static counterpart of the constructor, passing the providers through in the same order.
   */
  public static LandingPageViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<StripeProvider> stripeProvider, Provider<UserManager> userManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FoodFavoritingRepository> foodFavoritingRepositoryProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<LandingPageRouteProvider> landingPageRouteProvider,
      Provider<VideoManager<ExoPlayerState>> videoManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<LoyaltyService> loyaltyServiceProvider,
      Provider<WebToAppTransitionDelegate.Factory> webToAppTransitionDelegateFactoryProvider) {
    // Builds a new factory on every call; nothing is cached between calls.
    return new LandingPageViewModel_Factory(contextProvider, remoteConfigManagerProvider, featureFlagManagerProvider, storefrontAnalyticsProvider, stripeProvider, userManagerProvider, configRepositoryProvider, foodFavoritingRepositoryProvider, deepLinkingManagerProvider, landingPageRouteProvider, videoManagerProvider, dispatchersProvider, analyticsProvider, loyaltyServiceProvider, webToAppTransitionDelegateFactoryProvider);
  }

  /**
   * Takes resolved values plus the delegate factory provider and calls the constructor with the
   * same argument order. A change to the view model constructor must be mirrored here and in get.
   */
  public static LandingPageViewModel newInstance(Context context,
      RemoteConfigManager remoteConfigManager, FeatureFlagManager featureFlagManager,
      StorefrontAnalytics storefrontAnalytics, StripeProvider stripeProvider,
      UserManager userManager, ConfigRepository configRepository,
      FoodFavoritingRepository foodFavoritingRepository, DeepLinkingManager deepLinkingManager,
      LandingPageRouteProvider landingPageRouteProvider,
      VideoManager<ExoPlayerState> videoManager, DispatchersProvider dispatchersProvider,
      Analytics analytics, LoyaltyService loyaltyService,
      Provider<WebToAppTransitionDelegate.Factory> webToAppTransitionDelegateFactoryProvider) {
    // Creates a new view model on every call; no instance is kept here.
    return new LandingPageViewModel(context, remoteConfigManager, featureFlagManager, storefrontAnalytics, stripeProvider, userManager, configRepository, foodFavoritingRepository, deepLinkingManager, landingPageRouteProvider, videoManager, dispatchersProvider, analytics, loyaltyService, webToAppTransitionDelegateFactoryProvider);
  }
}
