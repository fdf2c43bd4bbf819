/*
 * Lets androidx.startup get the ConsumerShopManager held by Hilt's singleton component, reached
 * through an entry point looked up from the given context, instead of building a new one.
 */
package com.torrovik.feature.shophome.presentation.manager

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

// Provides the Hilt-managed ConsumerShopManager to androidx.startup
@Suppress("Unused")
class ConsumerShopManagerInitializer : Initializer<ConsumerShopManager> {
    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface InitializerEntryPoint {
        fun customerShopManager(): ConsumerShopManager
    }

    override fun create(context: Context): ConsumerShopManager {
        val hiltEntryPoint = EntryPoints.get(context, InitializerEntryPoint::class.java)
        return hiltEntryPoint.customerShopManager()
    }

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
