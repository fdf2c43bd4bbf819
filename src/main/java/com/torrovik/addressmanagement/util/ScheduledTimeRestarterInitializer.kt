/*
 * Startup initializer that fetches the app's ScheduledTimeRestarter from the Hilt component
 * through an entry point instead of constructing one.
 */
package com.torrovik.addressmanagement.util

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints

class ScheduledTimeRestarterInitializer : Initializer<ScheduledTimeRestarter> {
    interface InitializerEntryPoint {
        fun scheduledTimeRestarter(): ScheduledTimeRestarter
    }

    override fun create(context: Context): ScheduledTimeRestarter {
        val scheduledTimeRestarter = EntryPoints
            .get(context, InitializerEntryPoint::class.java)
            .scheduledTimeRestarter()

        return scheduledTimeRestarter
    }

    /**
     * Declares no prerequisite initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
