/*
 * Builds a DeepLinkingManager for the injection graph from six dependencies: context, deep link
 * analytics, shop repository, a Braze instance, a DeepLinkHandler and a DeepLinksMediator. The
 * factory stores only providers. On each get() it resolves all six, in declaration order, and
 * passes them to DeepLinkingModule.INSTANCE.provideDeepLinkingManager. The static
 * provideDeepLinkingManager can also be called directly with ready-made objects, skipping the
 * providers.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.braze.Braze;
import com.torrovik.managers.deeplinking.DeepLinkingManager;
import com.torrovik.managers.deeplinking.DeepLinksMediator;
import com.torrovik.managers.deeplinking.analytics.DeepLinkingAnalyticsManager;
import com.torrovik.managers.deeplinking.handler.DeepLinkHandler;
import com.torrovik.repositories.shop.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DeepLinkingModule_ProvideDeepLinkingManagerFactory implements Factory<DeepLinkingManager> {
  // All six providers are stored as given and are not resolved until get(), so building the
  // factory does not touch any of them.
  private final Provider<Context> contextProvider;

  private final Provider<DeepLinkingAnalyticsManager> analyticsManagerProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<Braze> brazeProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<DeepLinksMediator> deepLinksMediatorProvider;

  public DeepLinkingModule_ProvideDeepLinkingManagerFactory(Provider<Context> contextProvider,
      Provider<DeepLinkingAnalyticsManager> analyticsManagerProvider,
      Provider<ShopRepository> shopRepositoryProvider, Provider<Braze> brazeProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<DeepLinksMediator> deepLinksMediatorProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.brazeProvider = brazeProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.deepLinksMediatorProvider = deepLinksMediatorProvider;
  }

  @Override
  public DeepLinkingManager get() {
    // Each provider is asked for a value on every call, in the same order as the parameters of
    // provideDeepLinkingManager. Reordering here without changing that method would pass the wrong
    // objects to any positions whose types happen to match.
    return provideDeepLinkingManager(contextProvider.get(), analyticsManagerProvider.get(), shopRepositoryProvider.get(), brazeProvider.get(), deepLinkHandlerProvider.get(), deepLinksMediatorProvider.get());
  }

  // This only wraps the constructor with the same six providers in the same order.
  public static DeepLinkingModule_ProvideDeepLinkingManagerFactory create(
      Provider<Context> contextProvider,
      Provider<DeepLinkingAnalyticsManager> analyticsManagerProvider,
      Provider<ShopRepository> shopRepositoryProvider, Provider<Braze> brazeProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<DeepLinksMediator> deepLinksMediatorProvider) {
    return new DeepLinkingModule_ProvideDeepLinkingManagerFactory(contextProvider, analyticsManagerProvider, shopRepositoryProvider, brazeProvider, deepLinkHandlerProvider, deepLinksMediatorProvider);
  }

  public static DeepLinkingManager provideDeepLinkingManager(Context context,
      DeepLinkingAnalyticsManager analyticsManager, ShopRepository shopRepository, Braze braze,
      DeepLinkHandler deepLinkHandler, DeepLinksMediator deepLinksMediator) {
    // checkNotNullFromProvides turns a null result from the module into an exception, so an
    // injection site never receives a null DeepLinkingManager.
    return Preconditions.checkNotNullFromProvides(DeepLinkingModule.INSTANCE.provideDeepLinkingManager(context, analyticsManager, shopRepository, braze, deepLinkHandler, deepLinksMediator));
  }
}
