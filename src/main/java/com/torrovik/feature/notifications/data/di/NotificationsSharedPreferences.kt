/*
 * Dagger qualifier that marks the SharedPreferences instance used for notification data.
 */
package com.torrovik.feature.notifications.data.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationsSharedPreferences
