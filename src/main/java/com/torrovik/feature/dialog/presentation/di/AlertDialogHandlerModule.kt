/*
 * Tells Hilt to supply AlertDialogDisplayHandlerImpl wherever AlertDialogDisplayHandler is
 * requested, installed in the application-wide singleton component.
 */
package com.torrovik.feature.dialog.presentation.di

import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandlerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AlertDialogHandlerModule {

    @Binds
    fun bindAlertDialogHandler(alertDialogHandler: AlertDialogDisplayHandlerImpl): AlertDialogDisplayHandler
}
