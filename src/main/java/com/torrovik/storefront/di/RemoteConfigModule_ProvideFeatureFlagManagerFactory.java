/*
 * Produces a FeatureFlagManager from RemoteConfigModule.INSTANCE with no inputs. The factory holds
 * no state, so one shared instance serves every caller.
 */
package com.torrovik.storefront.di;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvideFeatureFlagManagerFactory implements Factory<FeatureFlagManager> {
  @Override
  public FeatureFlagManager get() {
    return provideFeatureFlagManager();
  }

  public static RemoteConfigModule_ProvideFeatureFlagManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureFlagManager provideFeatureFlagManager() {
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.provideFeatureFlagManager());
  }

  /**
   * The JVM initializes this holder class only on first access, so the single factory is created
   * lazily on the first create() call.
   */
  private static final class InstanceHolder {
    static final RemoteConfigModule_ProvideFeatureFlagManagerFactory INSTANCE = new RemoteConfigModule_ProvideFeatureFlagManagerFactory();
  }
}
