/*
 * Supplies WebToAppTransitionDelegate instances from four providers: the deep-linking manager, the
 * deep-link action handler, the dispatchers and a parent coroutine scope. get() resolves all four
 * in declaration order and passes them to newInstance(), so every call yields a separate delegate.
 */
package com.torrovik.storefront.deeplinks;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.managers.deeplinking.DeepLinkingManager;
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class WebToAppTransitionDelegate_Factory implements Factory<WebToAppTransitionDelegate> {
  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  private final Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider;

  /**
   * This field holds the provider of dispatchers, not the dispatchers themselves. Its value is
   * read only when get() runs.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<CoroutineScope> parentScopeProvider;

  private WebToAppTransitionDelegate_Factory(
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CoroutineScope> parentScopeProvider) {
    this.deepLinkingManagerProvider = deepLinkingManagerProvider;
    this.deepLinkActionHandlerProvider = deepLinkActionHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.parentScopeProvider = parentScopeProvider;
  }

  @Override
  public WebToAppTransitionDelegate get() {
    // Each call queries all four providers once. An exception from an earlier provider stops the
    // later ones from being queried.
    return newInstance(deepLinkingManagerProvider.get(), deepLinkActionHandlerProvider.get(), dispatchersProvider.get(), parentScopeProvider.get());
  }

  public static WebToAppTransitionDelegate_Factory create(
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CoroutineScope> parentScopeProvider) {
    // The private constructor makes this the only entry point. No provider is queried while the
    // factory is being built.
    return new WebToAppTransitionDelegate_Factory(deepLinkingManagerProvider, deepLinkActionHandlerProvider, dispatchersProvider, parentScopeProvider);
  }

  public static WebToAppTransitionDelegate newInstance(DeepLinkingManager deepLinkingManager,
      DeepLinkActionHandler deepLinkActionHandler, DispatchersProvider dispatchersProvider,
      CoroutineScope parentScope) {
    // This bypasses the providers entirely. Callers must supply the four values in the
    // constructor's order.
    return new WebToAppTransitionDelegate(deepLinkingManager, deepLinkActionHandler, dispatchersProvider, parentScope);
  }
}
