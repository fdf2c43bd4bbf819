/*
 * Connects androidx.startup to the Hilt graph so an AuthCallbackListener is created when the app
 * starts. create looks up the nested entry-point interface from the context and returns the
 * listener it provides.
 */
package com.torrovik.feature.authentication.implementation.di

import android.content.Context

import androidx.startup.Initializer

import com.torrovik.feature.authentication.domain.worker.AuthCallbackListener

import dagger.hilt.EntryPoints

class AuthDIInitializer : Initializer<AuthCallbackListener> {
    override fun create(context: Context): AuthCallbackListener =
        EntryPoints.get(context, AuthCallbackListenerInitializer::class.java).authCallbackListener()

    /**
     * An empty list means no other startup initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    interface AuthCallbackListenerInitializer {
        fun authCallbackListener(): AuthCallbackListener
    }
}
