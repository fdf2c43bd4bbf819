/*
 * Supplies SliceNavigationManager objects that need no dependencies, and each get call builds a
 * new one through newInstance.
 */
package com.torrovik.navigation;

import dagger.internal.Factory;

public final class SliceNavigationManager_Factory implements Factory<SliceNavigationManager> {
  @Override
  public SliceNavigationManager get() {
    return newInstance();
  }

  public static SliceNavigationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SliceNavigationManager newInstance() {
    return new SliceNavigationManager();
  }

  /**
   * Lazy holder: the single factory is created the first time create runs and is then returned on
   * every later call.
   */
  private static final class InstanceHolder {
    static final SliceNavigationManager_Factory INSTANCE = new SliceNavigationManager_Factory();
  }
}
