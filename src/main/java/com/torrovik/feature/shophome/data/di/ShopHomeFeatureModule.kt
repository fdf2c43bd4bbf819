/*
 * Combines ShopHomeViewModelModule and ShopHomeDataSourceModule into SingletonComponent; it
 * declares no bindings of its own.
 */
package com.torrovik.feature.shophome.data.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module(
    includes = [
        ShopHomeViewModelModule::class,
        ShopHomeDataSourceModule::class
    ]
)
@InstallIn(SingletonComponent::class)
interface ShopHomeFeatureModule
