package com.torrovik.feature.notifications.di

import com.torrovik.feature.notifications.data.di.NotificationsDataBindsModule
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares nothing itself; only installs NotificationsDataBindsModule's bindings in
 * SingletonComponent.
 */
@Module(includes = [NotificationsDataBindsModule::class])
@InstallIn(SingletonComponent::class)
interface NotificationsFeatureModule
