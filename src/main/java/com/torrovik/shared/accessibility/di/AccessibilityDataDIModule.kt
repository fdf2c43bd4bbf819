/*
 * Builds the app-wide AccessibilityProvider in the Hilt singleton component. It takes the
 * AccessibilityManager from the included object module and ties the provider to the lifecycle of
 * the whole process rather than to any one screen.
 */
package com.torrovik.shared.accessibility.di

import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.torrovik.shared.accessibility.domain.provider.AccessibilityProvider
import com.torrovik.shared.accessibility.provider.AccessibilityProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Including AccessibilityDIObject brings in the AccessibilityManager binding that the provider
 * method needs.
 */
@Module(includes = [AccessibilityDIObject::class])
@InstallIn(SingletonComponent::class)
class AccessibilityDataDIModule {
    /**
     * Singleton-scoped, so one provider with one process lifecycle observer is shared by all
     * injections.
     */
    @Provides
    @Singleton
    @JvmName("provideAccessibilityProvider\$data_release")
    internal fun provideAccessibilityProvider(
        accessibilityManager: AccessibilityManager,
    ): AccessibilityProvider {
        // ProcessLifecycleOwner starts and stops with the app as a whole, so the listener follows
        // foreground and background.
        return AccessibilityProviderImpl(
            accessibilityManager = accessibilityManager,
            processLifecycleOwner = ProcessLifecycleOwner.get(),
        )
    }
}
