/*
 * Builds NotificationPermissionsPreferences objects for Dagger. create stores two providers; each
 * get call resolves only the SharedPreferences provider and passes the permission provider through
 * unresolved to newInstance, which calls the constructor, so every get returns a new object.
 */
package com.torrovik.feature.notifications.data.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationPermissionsPreferences_Factory implements Factory<NotificationPermissionsPreferences> {
  /**
   * Raw-typed provider; newInstance receives it as a javax.inject.Provider, so its element type is
   * not checked in this class.
   */
  private final Provider permissionProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Private, so instances come only from create.
   */
  private NotificationPermissionsPreferences_Factory(
      Provider permissionProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.permissionProvider = permissionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationPermissionsPreferences get() {
    // The permission provider itself is handed over, so it is resolved lazily
    return newInstance(permissionProvider, preferencesProvider.get());
  }

  public static NotificationPermissionsPreferences_Factory create(
      Provider permissionProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new NotificationPermissionsPreferences_Factory(permissionProvider, preferencesProvider);
  }

  public static NotificationPermissionsPreferences newInstance(
      javax.inject.Provider permissionProvider,
      SharedPreferences preferences) {
    return new NotificationPermissionsPreferences(permissionProvider, preferences);
  }
}
