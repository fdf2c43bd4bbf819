/*
 * Supplies SavedAddressesLauncherImpl objects through Dagger's Factory interface; with no
 * dependencies, each get() constructs a fresh launcher.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class SavedAddressesLauncherImpl_Factory implements Factory<SavedAddressesLauncherImpl> {
  @Override
  public SavedAddressesLauncherImpl get() {
    return newInstance();
  }

  public static SavedAddressesLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavedAddressesLauncherImpl newInstance() {
    return new SavedAddressesLauncherImpl();
  }

  /**
   * The stateless factory is kept once here and built only when create() first reads it.
   */
  private static final class InstanceHolder {
    static final SavedAddressesLauncherImpl_Factory INSTANCE = new SavedAddressesLauncherImpl_Factory();
  }
}
