/*
 * Makes Hilt supply one app-wide SnackbarDelegateImpl wherever a SnackbarDelegate is injected.
 */
package com.torrovik.core.ui.di

import com.torrovik.core.ui.snackbar.SnackbarDelegate
import com.torrovik.core.ui.snackbar.SnackbarDelegateImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ComponentsModule {

    /**
     * With Binds, Hilt must be able to build SnackbarDelegateImpl itself, and Singleton makes
     * every caller share that one object.
     */
    @Binds
    @Singleton
    abstract fun bindsSnackbarDelegate(
        delegateImpl: SnackbarDelegateImpl
    ): SnackbarDelegate
}
