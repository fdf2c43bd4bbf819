/*
 * Supplies DatePickerLauncherImpl objects through Dagger's Factory interface; no dependencies are
 * needed, so each get() returns a new launcher.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class DatePickerLauncherImpl_Factory implements Factory<DatePickerLauncherImpl> {
  @Override
  public DatePickerLauncherImpl get() {
    return newInstance();
  }

  public static DatePickerLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Shared by get() and by callers that want a launcher without going through the factory.
   */
  public static DatePickerLauncherImpl newInstance() {
    return new DatePickerLauncherImpl();
  }

  private static final class InstanceHolder {
    static final DatePickerLauncherImpl_Factory INSTANCE = new DatePickerLauncherImpl_Factory();
  }
}
