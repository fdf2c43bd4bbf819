/*
 * Supplies SystemNotificationSettingsLauncherImpl objects through Dagger's Factory interface,
 * building a new launcher with no arguments on each get().
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class SystemNotificationSettingsLauncherImpl_Factory implements Factory<SystemNotificationSettingsLauncherImpl> {
  @Override
  public SystemNotificationSettingsLauncherImpl get() {
    return newInstance();
  }

  /**
   * Returns the single shared factory; it holds no state, so sharing it across callers changes
   * nothing.
   */
  public static SystemNotificationSettingsLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemNotificationSettingsLauncherImpl newInstance() {
    return new SystemNotificationSettingsLauncherImpl();
  }

  /**
   * Built lazily, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final SystemNotificationSettingsLauncherImpl_Factory INSTANCE = new SystemNotificationSettingsLauncherImpl_Factory();
  }
}
