/*
 * Supplies a RemoteConfigCache from the RemoteConfigModule singleton. It needs no dependencies, so
 * create() returns the single factory held lazily in InstanceHolder.
 */
package com.torrovik.storefront.di;

import com.torrovik.managers.remoteconfig.RemoteConfigCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvideRemoteConfigCacheFactory implements Factory<RemoteConfigCache> {
  @Override
  public RemoteConfigCache get() {
    return provideRemoteConfigCache();
  }

  public static RemoteConfigModule_ProvideRemoteConfigCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigCache provideRemoteConfigCache() {
    // A null from the module raises an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.provideRemoteConfigCache());
  }

  private static final class InstanceHolder {
    private static final RemoteConfigModule_ProvideRemoteConfigCacheFactory INSTANCE = new RemoteConfigModule_ProvideRemoteConfigCacheFactory();
  }
}
