/*
 * Supplies SearchScreenLauncherImpl objects through Dagger's Factory interface, creating a new
 * launcher with no arguments on each get().
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class SearchScreenLauncherImpl_Factory implements Factory<SearchScreenLauncherImpl> {
  @Override
  public SearchScreenLauncherImpl get() {
    return newInstance();
  }

  /**
   * Every call returns the same lazily built factory rather than a new object.
   */
  public static SearchScreenLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchScreenLauncherImpl newInstance() {
    return new SearchScreenLauncherImpl();
  }

  private static final class InstanceHolder {
    static final SearchScreenLauncherImpl_Factory INSTANCE = new SearchScreenLauncherImpl_Factory();
  }
}
