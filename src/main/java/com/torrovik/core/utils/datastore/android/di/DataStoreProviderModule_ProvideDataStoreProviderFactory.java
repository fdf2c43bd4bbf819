/*
 * Supplies the DataStoreProvider by passing an injected Context to the provideDataStoreProvider
 * method of DataStoreProviderModule.INSTANCE.
 */
package com.torrovik.core.utils.datastore.android.di;

import android.content.Context;

import com.torrovik.core.utils.datastore.core.DataStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataStoreProviderModule_ProvideDataStoreProviderFactory implements Factory<DataStoreProvider> {
  private final Provider<Context> contextProvider;

  private DataStoreProviderModule_ProvideDataStoreProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreProvider get() {
    // The Context is taken from its provider on every call, and the module method is invoked again
    // each time.
    return provideDataStoreProvider(contextProvider.get());
  }

  public static DataStoreProviderModule_ProvideDataStoreProviderFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreProviderModule_ProvideDataStoreProviderFactory(contextProvider);
  }

  public static DataStoreProvider provideDataStoreProvider(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // method never hands back null.
    return Preconditions.checkNotNullFromProvides(DataStoreProviderModule.INSTANCE.provideDataStoreProvider(context));
  }
}
