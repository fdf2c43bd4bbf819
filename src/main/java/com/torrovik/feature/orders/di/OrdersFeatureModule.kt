/*
 * Installs OrdersModule's bindings in SingletonComponent without declaring any bindings of its
 * own.
 */
package com.torrovik.feature.orders.di

import com.torrovik.feature.orders.data.di.OrdersModule
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module(
    includes = [
        OrdersModule::class
    ]
)
@InstallIn(SingletonComponent::class)
interface OrdersFeatureModule
