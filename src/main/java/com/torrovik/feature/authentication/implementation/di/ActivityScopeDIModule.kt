/*
 * Binds Authenticator in the activity component to an AuthenticatorImpl built from the current
 * Activity and four collaborators taken from the graph. The module is an object, so Java callers
 * reach its method through ActivityScopeDIModule.INSTANCE.
 */
package com.torrovik.feature.authentication.implementation.di

import android.app.Activity
import com.torrovik.feature.authentication.domain.model.Authenticator
import com.torrovik.feature.authentication.implementation.auth0.AuthBuildersProvider
import com.torrovik.feature.authentication.implementation.auth0.AuthenticatorImpl
import com.torrovik.feature.authentication.implementation.auth0.LogInCallback
import com.torrovik.feature.authentication.implementation.auth0.LogOutCallback
import com.torrovik.feature.authentication.implementation.data.AuthRepositorySetter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The activity-bound Authenticator that the activities and fragments of the graph get injected
 * (DaggerConsumerApp_HiltComponents_SingletonC's ActivityCImpl.authenticator()).
 */
@Module
@InstallIn(ActivityComponent::class)
object ActivityScopeDIModule {

    @Provides
    @JvmName("providesAuthenticator\$implementation_prodRelease")
    internal fun providesAuthenticator(
        activity: Activity,
        logInCallback: LogInCallback,
        logOutCallback: LogOutCallback,
        authBuildersProvider: AuthBuildersProvider,
        authRepositorySetter: AuthRepositorySetter,
    ): Authenticator = AuthenticatorImpl(activity, logInCallback, logOutCallback, authBuildersProvider, authRepositorySetter)
}
