/*
 * Dagger binding that supplies SliceNavigationManager wherever NavigationManager is injected;
 * internal limits it to this compilation module.
 */
package com.torrovik.navigation.di

import com.torrovik.navigation.NavigationManager
import com.torrovik.navigation.SliceNavigationManager
import dagger.Binds
import dagger.Module

@Module
internal abstract class NavigationManagerModule {

    @Binds
    internal abstract fun bindNavigationManager(
        navigationManager: SliceNavigationManager
    ): NavigationManager

}
