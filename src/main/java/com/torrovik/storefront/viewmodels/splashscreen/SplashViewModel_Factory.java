/*
 * Builds SplashViewModel instances for Dagger by holding one Provider per dependency and resolving
 * them only when a view model is requested. create() wraps the supplied providers in a factory.
 * get() asks each provider for a value and hands the values to newInstance. newInstance calls the
 * SplashViewModel constructor directly, so wiring code that already holds concrete objects can
 * skip the providers. The factory keeps no mutable state beyond its final provider references, and
 * every get() call constructs a new SplashViewModel from whatever the providers return at that
 * moment.
 */
package com.torrovik.storefront.viewmodels.splashscreen;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.usecases.address.RequestCurrentAddressUseCase;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.managers.deeplinking.DeepLinkingManager;
import com.torrovik.managers.honestpricing.repositories.FeeDisclosureRepository;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.managers.videomanager.VideoManager;
import com.torrovik.managers.videomanager.exoPlayer.ExoPlayerState;
import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.repositories.config.ConfigRepository;
import com.torrovik.storage.local.preferences.LocalStorage;
import com.torrovik.storefront.deeplinks.WebToAppTransitionDelegate;
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandler;
import com.torrovik.storefront.usecases.splash.TrackCompletedSplashScreenEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Locale;

/**
 * Suppresses these warning categories for the whole class, including the nullness checker's
 * uninitialized-field check; each field is still assigned in the private constructor before any
 * method can run.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // None of the provider fields is read until get(), so building the factory never resolves a
  // dependency; resolution happens once per get() call.
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<StripeProvider> stripeProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  private final Provider<FeeDisclosureRepository> feeDisclosureRepositoryProvider;

  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  private final Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider;

  // The provider is keyed on the full generic type VideoManager<ExoPlayerState>, so the component
  // must bind that exact parameterization for this field to be satisfied.
  private final Provider<VideoManager<ExoPlayerState>> videoManagerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TrackCompletedSplashScreenEventUseCase> trackCompletedProvider;

  private final Provider<RequestCurrentAddressUseCase> requestCurrentAddressUseCaseProvider;

  private final Provider<OrdersRepository> orderRepositoryProvider;

  // A plain String provider; the value passed as packageName is whatever the component's binding
  // for this provider yields.
  private final Provider<String> packageNameProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<WebToAppTransitionDelegate> webToAppTransitionDelegateProvider;

  private final Provider<Locale> preferredLanguageProvider;

  // Private so instances come only from create(); it stores the references without checking them,
  // so a null provider only fails, with a NullPointerException, on the first get().
  private SplashViewModel_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<StripeProvider> stripeProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<FeeDisclosureRepository> feeDisclosureRepositoryProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider,
      Provider<VideoManager<ExoPlayerState>> videoManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<TrackCompletedSplashScreenEventUseCase> trackCompletedProvider,
      Provider<RequestCurrentAddressUseCase> requestCurrentAddressUseCaseProvider,
      Provider<OrdersRepository> orderRepositoryProvider, Provider<String> packageNameProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<WebToAppTransitionDelegate> webToAppTransitionDelegateProvider,
      Provider<Locale> preferredLanguageProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.stripeProvider = stripeProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
    this.feeDisclosureRepositoryProvider = feeDisclosureRepositoryProvider;
    this.deepLinkingManagerProvider = deepLinkingManagerProvider;
    this.deepLinkActionHandlerProvider = deepLinkActionHandlerProvider;
    this.videoManagerProvider = videoManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackCompletedProvider = trackCompletedProvider;
    this.requestCurrentAddressUseCaseProvider = requestCurrentAddressUseCaseProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.packageNameProvider = packageNameProvider;
    this.localStorageProvider = localStorageProvider;
    this.webToAppTransitionDelegateProvider = webToAppTransitionDelegateProvider;
    this.preferredLanguageProvider = preferredLanguageProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates these arguments left to right, so the providers are consulted in declaration
    // order, and if one throws, the providers after it are never called and no view model is
    // built. Whether repeated get() calls share dependency instances depends on each provider's
    // own binding, not on this method.
    return newInstance(featureFlagManagerProvider.get(), stripeProvider.get(), authRepositoryProvider.get(), configRepositoryProvider.get(), consumerShopRepositoryProvider.get(), feeDisclosureRepositoryProvider.get(), deepLinkingManagerProvider.get(), deepLinkActionHandlerProvider.get(), videoManagerProvider.get(), dispatchersProvider.get(), analyticsProvider.get(), trackCompletedProvider.get(), requestCurrentAddressUseCaseProvider.get(), orderRepositoryProvider.get(), packageNameProvider.get(), localStorageProvider.get(), webToAppTransitionDelegateProvider.get(), preferredLanguageProvider.get());
  }

  // Static entry point used in place of the constructor; the parameter order here must stay
  // identical to the constructor's, because the arguments are forwarded positionally and several
  // share compatible types only by position.
  public static SplashViewModel_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<StripeProvider> stripeProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<FeeDisclosureRepository> feeDisclosureRepositoryProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider,
      Provider<VideoManager<ExoPlayerState>> videoManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<TrackCompletedSplashScreenEventUseCase> trackCompletedProvider,
      Provider<RequestCurrentAddressUseCase> requestCurrentAddressUseCaseProvider,
      Provider<OrdersRepository> orderRepositoryProvider, Provider<String> packageNameProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<WebToAppTransitionDelegate> webToAppTransitionDelegateProvider,
      Provider<Locale> preferredLanguageProvider) {
    return new SplashViewModel_Factory(featureFlagManagerProvider, stripeProvider, authRepositoryProvider, configRepositoryProvider, consumerShopRepositoryProvider, feeDisclosureRepositoryProvider, deepLinkingManagerProvider, deepLinkActionHandlerProvider, videoManagerProvider, dispatchersProvider, analyticsProvider, trackCompletedProvider, requestCurrentAddressUseCaseProvider, orderRepositoryProvider, packageNameProvider, localStorageProvider, webToAppTransitionDelegateProvider, preferredLanguageProvider);
  }

  // Creates the view model directly from already resolved objects, with no provider involved;
  // tests or hand-written wiring can call it with concrete instances, and it is also the single
  // place get() funnels through.
  public static SplashViewModel newInstance(FeatureFlagManager featureFlagManager,
      StripeProvider stripeProvider, AuthRepository authRepository,
      ConfigRepository configRepository, ConsumerShopRepository consumerShopRepository,
      FeeDisclosureRepository feeDisclosureRepository, DeepLinkingManager deepLinkingManager,
      DeepLinkActionHandler deepLinkActionHandler,
      VideoManager<ExoPlayerState> videoManager, DispatchersProvider dispatchersProvider,
      Analytics analytics,
      TrackCompletedSplashScreenEventUseCase trackCompletedSplashScreenEventUseCase,
      RequestCurrentAddressUseCase requestCurrentAddressUseCase,
      OrdersRepository ordersRepository, String packageName, LocalStorage localStorage,
      WebToAppTransitionDelegate webToAppTransitionDelegate, Locale preferredLanguage) {
    // Arguments are passed positionally to the SplashViewModel constructor, so reordering that
    // constructor's parameters requires changing this call to match.
    return new SplashViewModel(featureFlagManager, stripeProvider, authRepository, configRepository, consumerShopRepository, feeDisclosureRepository, deepLinkingManager, deepLinkActionHandler, videoManager, dispatchersProvider, analytics, trackCompletedSplashScreenEventUseCase, requestCurrentAddressUseCase, ordersRepository, packageName, localStorage, webToAppTransitionDelegate);
  }
}
