/*
 * Hands out a single shared factory that builds DiscoverFeedRefreshDelegate objects, which take no
 * dependencies.
 */
package com.torrovik.feature.discoverfeed.presentation.util;

import dagger.internal.Factory;

public final class DiscoverFeedRefreshDelegate_Factory implements Factory<DiscoverFeedRefreshDelegate> {
  @Override
  public DiscoverFeedRefreshDelegate get() {
    return newInstance();
  }

  public static DiscoverFeedRefreshDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoverFeedRefreshDelegate newInstance() {
    return new DiscoverFeedRefreshDelegate();
  }

  /**
   * The JVM initializes this holder only on first access from create(), so one factory is made
   * lazily and shared by all callers, while get() still builds a new delegate each time.
   */
  private static final class InstanceHolder {
    private static final DiscoverFeedRefreshDelegate_Factory INSTANCE = new DiscoverFeedRefreshDelegate_Factory();
  }
}
