/*
 * Supplies SystemNotificationsPermissionProvider objects to Dagger: create wraps a Context
 * provider, and each get asks that provider for a Context and hands it to newInstance, which runs
 * the constructor, so every get returns a new object.
 */
package com.torrovik.feature.notifications.data.provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SystemNotificationsPermissionProvider_Factory implements Factory<SystemNotificationsPermissionProvider> {
  private final Provider<android.content.Context> contextProvider;

  /**
   * Private; create is the only entry point.
   */
  private SystemNotificationsPermissionProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemNotificationsPermissionProvider get() {
    return newInstance(contextProvider.get());
  }

  public static SystemNotificationsPermissionProvider_Factory create(
      Provider<Context> contextProvider) {
    return new SystemNotificationsPermissionProvider_Factory(contextProvider);
  }

  public static SystemNotificationsPermissionProvider newInstance(Context context) {
    return new SystemNotificationsPermissionProvider(context);
  }
}
