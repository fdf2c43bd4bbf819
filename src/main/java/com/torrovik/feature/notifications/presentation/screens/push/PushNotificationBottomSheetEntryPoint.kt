/*
 * Hilt entry point that lets code without constructor injection fetch the singleton-component
 * SystemNotificationSettingsLauncher.
 */
package com.torrovik.feature.notifications.presentation.screens.push

import com.torrovik.feature.launchers.SystemNotificationSettingsLauncher
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface PushNotificationBottomSheetEntryPoint {
    val systemNotificationSettingsLauncher: SystemNotificationSettingsLauncher
}
