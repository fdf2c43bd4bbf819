/*
 * Constructs NotificationsRepositoryImpl objects on demand for Dagger. create keeps the
 * data-source provider, and get resolves it at call time and hands the result to newInstance,
 * which calls the constructor. A new repository is built on each get, so any reuse depends on
 * whoever calls get.
 */
package com.torrovik.feature.notifications.domain.repository;

import com.torrovik.feature.notifications.domain.datasource.NotificationPermissionsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  private final Provider<NotificationPermissionsDataSource> notificationPermissionsDataSourceProvider;

  private NotificationsRepositoryImpl_Factory(
      Provider<NotificationPermissionsDataSource> notificationPermissionsDataSourceProvider) {
    this.notificationPermissionsDataSourceProvider = notificationPermissionsDataSourceProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // The data source is fetched on every call, not cached in the factory.
    return newInstance(notificationPermissionsDataSourceProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(
      Provider<NotificationPermissionsDataSource> notificationPermissionsDataSourceProvider) {
    return new NotificationsRepositoryImpl_Factory(notificationPermissionsDataSourceProvider);
  }

  public static NotificationsRepositoryImpl newInstance(
      NotificationPermissionsDataSource notificationPermissionsDataSource) {
    return new NotificationsRepositoryImpl(notificationPermissionsDataSource);
  }
}
