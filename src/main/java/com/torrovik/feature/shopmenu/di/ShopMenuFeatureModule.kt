/*
 * Installs ShopMenuRepositoryModule and ShopMenuStateFeatureModule bindings in SingletonComponent
 * without declaring any of its own.
 */
package com.torrovik.feature.shopmenu.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module(includes = [
    ShopMenuRepositoryModule::class,
    ShopMenuStateFeatureModule::class
])
@InstallIn(SingletonComponent::class)
interface ShopMenuFeatureModule
