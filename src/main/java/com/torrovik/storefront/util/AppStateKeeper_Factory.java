/*
 * Supplies AppStateKeeper instances, which take no dependencies; create returns one shared factory
 * held lazily in InstanceHolder, yet each get still constructs a new keeper.
 */
package com.torrovik.storefront.util;

import javax.inject.Provider;

public final class AppStateKeeper_Factory implements Provider<AppStateKeeper> {
  @Override
  public AppStateKeeper get() {
    return newInstance();
  }

  public static AppStateKeeper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppStateKeeper newInstance() {
    return new AppStateKeeper();
  }

  private static final class InstanceHolder {
    private static final AppStateKeeper_Factory INSTANCE = new AppStateKeeper_Factory();
  }
}
