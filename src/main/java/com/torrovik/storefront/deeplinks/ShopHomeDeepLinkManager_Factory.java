/*
 * Builds ShopHomeDeepLinkManager objects for Dagger's dependency graph from eight dependency
 * providers: the deep-linking manager, the action handler, the promo repository, the cart manager,
 * a coroutine scope, analytics and two event-tracking use cases. create() stores the providers.
 * Each get() then asks every provider for a value and hands the eight values to newInstance(),
 * which calls the constructor. The factory keeps no built instance, so each get() returns a new
 * manager.
 */
package com.torrovik.storefront.deeplinks;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.managers.deeplinking.DeepLinkingManager;
import com.torrovik.repositories.promocode.PromoRepository;
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandler;
import com.torrovik.storefront.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ShopHomeDeepLinkManager_Factory implements Factory<ShopHomeDeepLinkManager> {
  /**
   * Each field is a source of values rather than a value, so nothing is resolved until get() runs.
   */
  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  private final Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TrackClickedViewMenuEventUseCase> trackClickedViewMenuEventUseCaseProvider;

  private final Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider;

  /**
   * The constructor is private, so create() is the only way to obtain a factory.
   */
  private ShopHomeDeepLinkManager_Factory(Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<CartManager> cartManagerProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TrackClickedViewMenuEventUseCase> trackClickedViewMenuEventUseCaseProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider) {
    this.deepLinkingManagerProvider = deepLinkingManagerProvider;
    this.deepLinkActionHandlerProvider = deepLinkActionHandlerProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackClickedViewMenuEventUseCaseProvider = trackClickedViewMenuEventUseCaseProvider;
    this.trackTriggeredErrorEventUseCaseProvider = trackTriggeredErrorEventUseCaseProvider;
  }

  @Override
  public ShopHomeDeepLinkManager get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If,
    // say, the fourth provider (cartManagerProvider) throws, the last four are never queried and
    // no manager is built.
    return newInstance(deepLinkingManagerProvider.get(), deepLinkActionHandlerProvider.get(), promoRepositoryProvider.get(), cartManagerProvider.get(), coroutineScopeProvider.get(), analyticsProvider.get(), trackClickedViewMenuEventUseCaseProvider.get(), trackTriggeredErrorEventUseCaseProvider.get());
  }

  /**
   * This only wraps the eight providers; none of them is called here, so building the factory has
   * no side effects on the graph.
   */
  public static ShopHomeDeepLinkManager_Factory create(
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<CartManager> cartManagerProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TrackClickedViewMenuEventUseCase> trackClickedViewMenuEventUseCaseProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider) {
    return new ShopHomeDeepLinkManager_Factory(deepLinkingManagerProvider, deepLinkActionHandlerProvider, promoRepositoryProvider, cartManagerProvider, coroutineScopeProvider, analyticsProvider, trackClickedViewMenuEventUseCaseProvider, trackTriggeredErrorEventUseCaseProvider);
  }

  /**
   * This lets a caller that already holds the eight dependencies build a manager without any
   * providers.
   */
  public static ShopHomeDeepLinkManager newInstance(DeepLinkingManager deepLinkingManager,
      DeepLinkActionHandler deepLinkActionHandler, PromoRepository promoRepository,
      CartManager cartManager, CoroutineScope coroutineScope, Analytics analytics,
      TrackClickedViewMenuEventUseCase trackClickedViewMenuEventUseCase,
      TrackTriggeredErrorEventUseCase trackTriggeredErrorEventUseCase) {
    // The arguments must stay in the constructor's parameter order. Every parameter has a distinct
    // type, so a swap would fail to compile rather than wire the wrong object.
    return new ShopHomeDeepLinkManager(deepLinkingManager, deepLinkActionHandler, promoRepository, cartManager, coroutineScope, analytics, trackClickedViewMenuEventUseCase, trackTriggeredErrorEventUseCase);
  }
}
