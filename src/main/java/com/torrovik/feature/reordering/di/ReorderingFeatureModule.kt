package com.torrovik.feature.reordering.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares nothing itself; installs ReorderingBindingModule's bindings in SingletonComponent.
 */
@Module(includes = [ReorderingBindingModule::class])
@InstallIn(SingletonComponent::class)
interface ReorderingFeatureModule
