/*
 * Binds NotificationsRepositoryImpl as the singleton NotificationsRepository, so callers inject
 * the interface while Dagger builds the implementation.
 */
package com.torrovik.feature.notifications.domain.di

import com.torrovik.feature.notifications.domain.repository.NotificationsRepository
import com.torrovik.feature.notifications.domain.repository.NotificationsRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class NotificationsDomainModule {
    @Binds
    @Singleton
    internal abstract fun providePushNotificationRepository(
        repositoryImpl: NotificationsRepositoryImpl
    ): NotificationsRepository
}
