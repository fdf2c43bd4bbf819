/*
 * Hilt module in the singleton component that binds NotificationsPromptDelegateImpl wherever
 * NotificationPromptDelegate is injected; Hilt must be able to construct the implementation for
 * this binding to compile.
 */
package com.torrovik.feature.notifications.presentation.di

import com.torrovik.feature.notifications.presentation.utils.NotificationPromptDelegate
import com.torrovik.feature.notifications.presentation.utils.NotificationsPromptDelegateImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NotificationUtilsModule {
    @Binds
    abstract fun bindNotificationDelegate(
        notificationDelegate: NotificationsPromptDelegateImpl,
    ): NotificationPromptDelegate
}
