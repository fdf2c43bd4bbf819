/*
 * Dagger factory that builds an AppsFlyerDeepLinkingManager from six providers: a Context, a
 * DeepLinkingAnalyticsManager, a ShopRepository, a Braze instance, a DeepLinkHandler and a
 * CoroutineScope. The static create method stores the providers. Each get call then pulls one
 * value from every provider and passes them in a fixed order to newInstance, which calls the
 * constructor. Whether a provider hands back a shared or a new object is decided by its binding,
 * not by this class.
 */
package com.torrovik.managers.deeplinking;

import android.content.Context;

import com.braze.Braze;
import com.torrovik.managers.deeplinking.analytics.DeepLinkingAnalyticsManager;
import com.torrovik.managers.deeplinking.handler.DeepLinkHandler;
import com.torrovik.repositories.shop.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppsFlyerDeepLinkingManager_Factory implements Factory<AppsFlyerDeepLinkingManager> {
  /**
   * Providers are held instead of values so nothing is resolved until get runs; each field matches
   * one constructor parameter.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DeepLinkingAnalyticsManager> analyticsManagerProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<Braze> brazeProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private AppsFlyerDeepLinkingManager_Factory(Provider<Context> contextProvider,
      Provider<DeepLinkingAnalyticsManager> analyticsManagerProvider,
      Provider<ShopRepository> shopRepositoryProvider, Provider<Braze> brazeProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.brazeProvider = brazeProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AppsFlyerDeepLinkingManager get() {
    // Arguments follow the constructor's order. All six types differ, so a mismatch fails to
    // compile. Java evaluates them left to right, so a provider that throws stops the ones after
    // it from being asked.
    return newInstance(contextProvider.get(), analyticsManagerProvider.get(), shopRepositoryProvider.get(), brazeProvider.get(), deepLinkHandlerProvider.get(), coroutineScopeProvider.get());
  }

  public static AppsFlyerDeepLinkingManager_Factory create(Provider<Context> contextProvider,
      Provider<DeepLinkingAnalyticsManager> analyticsManagerProvider,
      Provider<ShopRepository> shopRepositoryProvider, Provider<Braze> brazeProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AppsFlyerDeepLinkingManager_Factory(contextProvider, analyticsManagerProvider, shopRepositoryProvider, brazeProvider, deepLinkHandlerProvider, coroutineScopeProvider);
  }

  /**
   * Being public and static, newInstance lets the constructor be called with ready values and no
   * providers at all.
   */
  public static AppsFlyerDeepLinkingManager newInstance(Context context,
      DeepLinkingAnalyticsManager analyticsManager, ShopRepository shopRepository, Braze braze,
      DeepLinkHandler deepLinkHandler, CoroutineScope coroutineScope) {
    return new AppsFlyerDeepLinkingManager(context, analyticsManager, shopRepository, braze, deepLinkHandler, coroutineScope);
  }
}
