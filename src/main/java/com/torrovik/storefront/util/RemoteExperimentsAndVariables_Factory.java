/*
 * Provider that creates RemoteExperimentsAndVariables from a single StorefrontAnalytics
 * dependency, resolving that provider anew on each get and returning a new object every time.
 * newInstance builds one directly from an analytics instance without any provider.
 */
package com.torrovik.storefront.util;

import javax.inject.Provider;

public final class RemoteExperimentsAndVariables_Factory implements Provider<RemoteExperimentsAndVariables> {
  private final Provider<StorefrontAnalytics> analyticsProvider;

  public RemoteExperimentsAndVariables_Factory(
      Provider<StorefrontAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RemoteExperimentsAndVariables get() {
    return newInstance(analyticsProvider.get());
  }

  public static RemoteExperimentsAndVariables_Factory create(
      Provider<StorefrontAnalytics> analyticsProvider) {
    return new RemoteExperimentsAndVariables_Factory(analyticsProvider);
  }

  public static RemoteExperimentsAndVariables newInstance(StorefrontAnalytics analytics) {
    return new RemoteExperimentsAndVariables(analytics);
  }
}
