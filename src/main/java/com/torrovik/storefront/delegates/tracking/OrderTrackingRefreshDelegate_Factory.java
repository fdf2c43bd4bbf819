/*
 * Builds OrderTrackingRefreshDelegate objects for Dagger from the StorefrontApplication and the
 * RemoteExperimentsAndVariables, both stored as providers and resolved in get.
 */
package com.torrovik.storefront.delegates.tracking;

import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables;
import com.torrovik.storefront.StorefrontApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTrackingRefreshDelegate_Factory implements Factory<OrderTrackingRefreshDelegate> {
  /**
   * Supplies the application object that is passed first to the delegate's constructor.
   */
  private final Provider<StorefrontApplication> applicationProvider;

  private final Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider;

  public OrderTrackingRefreshDelegate_Factory(
      Provider<StorefrontApplication> applicationProvider,
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteExperimentsAndVariablesProvider = remoteExperimentsAndVariablesProvider;
  }

  @Override
  public OrderTrackingRefreshDelegate get() {
    // The application is resolved before the remote config, matching the constructor's parameter
    // order; both providers are queried anew on every call, so any reuse of those objects depends
    // on how the providers are bound.
    return newInstance(applicationProvider.get(), remoteExperimentsAndVariablesProvider.get());
  }

  public static OrderTrackingRefreshDelegate_Factory create(
      Provider<StorefrontApplication> applicationProvider,
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider) {
    return new OrderTrackingRefreshDelegate_Factory(applicationProvider, remoteExperimentsAndVariablesProvider);
  }

  /**
   * Takes already-resolved values, so it can be called without any providers.
   */
  public static OrderTrackingRefreshDelegate newInstance(StorefrontApplication application,
      RemoteExperimentsAndVariables remoteExperimentsAndVariables) {
    return new OrderTrackingRefreshDelegate(application, remoteExperimentsAndVariables);
  }
}
