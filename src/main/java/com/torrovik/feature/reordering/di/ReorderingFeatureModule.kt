package com.torrovik.feature.reordering.di

import com.torrovik.feature.reordering.data.di.ReorderingBindsModule
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares nothing itself; installs ReorderingBindsModule's bindings in SingletonComponent.
 */
@Module(includes = [ReorderingBindsModule::class])
@InstallIn(SingletonComponent::class)
interface ReorderingFeatureModule
