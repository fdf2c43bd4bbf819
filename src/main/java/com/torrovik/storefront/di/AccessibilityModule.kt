/*
 * Tells Hilt to supply AccessibilityStateProviderImpl wherever an AccessibilityStateProvider is
 * injected, app-wide. Hilt must be able to build the implementation itself, for example through an
 * @Inject constructor.
 */
package com.torrovik.storefront.di

import com.torrovik.storefront.util.accessibility.AccessibilityStateProvider
import com.torrovik.storefront.util.accessibility.AccessibilityStateProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AccessibilityModule {
    @Binds
    internal abstract fun bindAccessibilityStateProvider(
        accessibilityStateProviderImpl: AccessibilityStateProviderImpl
    ): AccessibilityStateProvider
}
