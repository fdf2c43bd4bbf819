/*
 * Supplies one app-wide SnackbarHostState and a SnackbarManager built on that same state, so
 * messages sent through the manager reach whichever host renders it.
 */
package com.torrovik.core.ui.di

import androidx.compose.material3.SnackbarHostState
import com.torrovik.core.ui.snackbar.SnackbarManager
import com.torrovik.core.ui.snackbar.SnackbarManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SnackbarModule {

    @Provides
    @Singleton
    fun provideSnackbarHostState(): SnackbarHostState = SnackbarHostState()

    /**
     * hostState here is the singleton provided above, not a fresh instance.
     */
    @Provides
    @Singleton
    fun provideSnackbarManager(hostState: SnackbarHostState): SnackbarManager = SnackbarManagerImpl(hostState)
}
