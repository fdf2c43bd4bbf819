/*
 * Binds UrlLauncherImpl as the UrlLauncher implementation without a scope, so each injection gets
 * whatever lifetime UrlLauncherImpl declares.
 */
package com.torrovik.storefront.di

import com.torrovik.feature.launchers.utils.UrlLauncher
import com.torrovik.storefront.view.launchers.utils.UrlLauncherImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UtilLauncherModule {

    @Binds
    internal abstract fun bindUrlLauncher(launcherImpl: UrlLauncherImpl): UrlLauncher
}
