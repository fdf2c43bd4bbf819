/*
 * Builds OrderTrackingConfigurableContactUsButtonDelegate objects for Dagger, giving each one the
 * RemoteExperimentsAndVariables instance returned by the stored provider.
 */
package com.torrovik.storefront.delegates.tracking;

import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTrackingConfigurableContactUsButtonDelegate_Factory implements Factory<OrderTrackingConfigurableContactUsButtonDelegate> {
  /**
   * Kept as a Provider, not a resolved value, so the remote config object is looked up only when a
   * delegate is built.
   */
  private final Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider;

  public OrderTrackingConfigurableContactUsButtonDelegate_Factory(
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider) {
    this.remoteExperimentsAndVariablesProvider = remoteExperimentsAndVariablesProvider;
  }

  @Override
  public OrderTrackingConfigurableContactUsButtonDelegate get() {
    return newInstance(remoteExperimentsAndVariablesProvider.get());
  }

  public static OrderTrackingConfigurableContactUsButtonDelegate_Factory create(
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider) {
    // Unlike the no-dependency factories, this returns a new factory on every call, because each
    // factory holds the provider it was given.
    return new OrderTrackingConfigurableContactUsButtonDelegate_Factory(remoteExperimentsAndVariablesProvider);
  }

  public static OrderTrackingConfigurableContactUsButtonDelegate newInstance(
      RemoteExperimentsAndVariables remoteExperimentsAndVariables) {
    return new OrderTrackingConfigurableContactUsButtonDelegate(remoteExperimentsAndVariables);
  }
}
