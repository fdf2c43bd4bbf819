/*
 * Supplies the AppsFlyerDestination plugin by reading a Context and a DeepLinksMediator from their
 * providers and passing both to AnalyticsModule. The factory keeps no result, so each get() call
 * reads both providers and calls the module again.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.segment.analytics.kotlin.destinations.appsflyer.AppsFlyerDestination;
import com.torrovik.managers.deeplinking.DeepLinksMediator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAppsFlyerDestinationFactory implements Factory<AppsFlyerDestination> {
  private final Provider<Context> contextProvider;

  private final Provider<DeepLinksMediator> deepLinkMediatorProvider;

  private AnalyticsModule_ProvideAppsFlyerDestinationFactory(Provider<Context> contextProvider,
      Provider<DeepLinksMediator> deepLinkMediatorProvider) {
    this.contextProvider = contextProvider;
    this.deepLinkMediatorProvider = deepLinkMediatorProvider;
  }

  @Override
  public AppsFlyerDestination get() {
    // Context is read before the mediator because Java evaluates the arguments left to right.
    return provideAppsFlyerDestination(contextProvider.get(), deepLinkMediatorProvider.get());
  }

  public static AnalyticsModule_ProvideAppsFlyerDestinationFactory create(
      Provider<Context> contextProvider, Provider<DeepLinksMediator> deepLinkMediatorProvider) {
    // Only wraps the two providers; neither is read until get() runs.
    return new AnalyticsModule_ProvideAppsFlyerDestinationFactory(contextProvider, deepLinkMediatorProvider);
  }

  public static AppsFlyerDestination provideAppsFlyerDestination(Context context,
      DeepLinksMediator deepLinkMediator) {
    // A null from the module becomes a NullPointerException here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAppsFlyerDestination(context, deepLinkMediator));
  }
}
