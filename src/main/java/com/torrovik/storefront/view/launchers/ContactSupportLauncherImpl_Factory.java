/*
 * Supplies ContactSupportLauncherImpl objects through Dagger's Factory interface, creating a new
 * launcher with no arguments on every get().
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class ContactSupportLauncherImpl_Factory implements Factory<ContactSupportLauncherImpl> {
  @Override
  public ContactSupportLauncherImpl get() {
    return newInstance();
  }

  public static ContactSupportLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactSupportLauncherImpl newInstance() {
    return new ContactSupportLauncherImpl();
  }

  /**
   * The factory holds no state, so one lazily initialized instance serves every caller of
   * create().
   */
  private static final class InstanceHolder {
    static final ContactSupportLauncherImpl_Factory INSTANCE = new ContactSupportLauncherImpl_Factory();
  }
}
