package com.torrovik.feature.notifications.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares nothing itself; only installs NotificationsBindingModule's bindings in
 * SingletonComponent.
 */
@Module(includes = [NotificationsBindingModule::class])
@InstallIn(SingletonComponent::class)
interface NotificationsFeatureModule
