/*
 * Supplies the system AccessibilityManager, taken from the injected Context, as one shared
 * instance for the dependency graph.
 */
package com.torrovik.shared.accessibility.di

import android.content.Context
import android.view.accessibility.AccessibilityManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AccessibilityDIObject {
    @Provides
    @Singleton
    fun provideAccessibilityManager(context: Context): AccessibilityManager {
        return context.getSystemService(AccessibilityManager::class.java)!!
    }
}
