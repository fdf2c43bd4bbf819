/*
 * Has androidx.startup obtain the OrdersManager from the Hilt graph at app start. It goes through
 * the nested entry-point interface, and no other initializer must run first.
 */
package com.torrovik.feature.orders.presentation.worker

import android.content.Context

import androidx.startup.Initializer

import dagger.hilt.EntryPoints

class OrdersManagerInitializer : Initializer<OrdersManager> {

    override fun create(context: Context): OrdersManager {
        return EntryPoints.get(context, InitializerEntryPoint::class.java).ordersManager()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    interface InitializerEntryPoint {
        fun ordersManager(): OrdersManager
    }
}
