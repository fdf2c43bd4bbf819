/*
 * Dagger Factory that builds a FeedDataTypeAdapterFactory from a RemoteExperimentsAndVariables
 * provider. create only wraps the provider. Each get call asks the provider for a value at that
 * moment and passes it to newInstance, so whether instances share one
 * RemoteExperimentsAndVariables depends on how the provider is scoped. newInstance also lets a
 * caller build one directly from a value it already holds.
 */
package com.torrovik.storefront.api;

import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedDataTypeAdapterFactory_Factory implements Factory<FeedDataTypeAdapterFactory> {
  private final Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider;

  public FeedDataTypeAdapterFactory_Factory(
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider) {
    this.remoteExperimentsAndVariablesProvider = remoteExperimentsAndVariablesProvider;
  }

  @Override
  public FeedDataTypeAdapterFactory get() {
    return newInstance(remoteExperimentsAndVariablesProvider.get());
  }

  public static FeedDataTypeAdapterFactory_Factory create(
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider) {
    return new FeedDataTypeAdapterFactory_Factory(remoteExperimentsAndVariablesProvider);
  }

  public static FeedDataTypeAdapterFactory newInstance(
      RemoteExperimentsAndVariables remoteExperimentsAndVariables) {
    return new FeedDataTypeAdapterFactory(remoteExperimentsAndVariables);
  }
}
