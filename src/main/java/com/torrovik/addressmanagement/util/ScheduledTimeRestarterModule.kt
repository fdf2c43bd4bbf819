/*
 * Returns the given restarter unchanged, typed as a ModuleInitializer.
 */
package com.torrovik.addressmanagement.util

import com.torrovik.core.utils.di.ModuleInitializer

object ScheduledTimeRestarterModule {

    fun provideScheduledTimeRestarter(initializer: ScheduledTimeRestarter): ModuleInitializer {
        return initializer
    }
}
