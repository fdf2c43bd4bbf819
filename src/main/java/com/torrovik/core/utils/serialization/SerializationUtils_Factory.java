/*
 * Builds SerializationUtils around a Gson instance obtained from a stored Provider.
 */
package com.torrovik.core.utils.serialization;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SerializationUtils_Factory implements Factory<SerializationUtils> {
  private final Provider<Gson> gsonProvider;

  private SerializationUtils_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SerializationUtils get() {
    // Gson is fetched on each call, so whether two SerializationUtils share one Gson depends on
    // the provider's scope.
    return newInstance(gsonProvider.get());
  }

  public static SerializationUtils_Factory create(Provider<Gson> gsonProvider) {
    return new SerializationUtils_Factory(gsonProvider);
  }

  public static SerializationUtils newInstance(Gson gson) {
    return new SerializationUtils(gson);
  }
}
