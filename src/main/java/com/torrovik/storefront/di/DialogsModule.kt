/*
 * Binds three UI helper interfaces, for error alerts, tooltips and the clear-cart dialog, to
 * implementations from the storefront package.
 */
package com.torrovik.storefront.di

import com.torrovik.core.ui.tooltip.TooltipHandler
import com.torrovik.feature.dialog.presentation.ClearCartDialogDelegate
import com.torrovik.feature.launchers.dialogs.ErrorAlertDialogLauncher
import com.torrovik.storefront.delegates.dialog.ClearCartDialogDelegateImpl
import com.torrovik.storefront.view.ErrorAlertDialogLauncherImpl
import com.torrovik.storefront.viewmodels.util.TooltipHandlerImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DialogsModule {

    @Singleton
    @Binds
    abstract fun provideErrorAlertDialog(dialog: ErrorAlertDialogLauncherImpl): ErrorAlertDialogLauncher

    @Singleton
    @Binds
    abstract fun provideTooltipHandler(impl: TooltipHandlerImpl): TooltipHandler

    @Singleton
    @Binds
    internal abstract fun provideClearCartDialogDelegate(
        delegate: ClearCartDialogDelegateImpl
    ): ClearCartDialogDelegate
}
